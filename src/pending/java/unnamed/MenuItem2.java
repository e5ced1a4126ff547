/*
 * Menu entry hierarchy whose base holds title, description, an action callback that receives the
 * item, and an enabled flag. Button items add a label, launch type and icon; link items add a url
 * and icon. Divider and header items pass all four base values straight through.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class MenuItem2 {
    public final String title;
    public final String description;
    public final Function1<MenuItem2, Unit> onAction;
    public final boolean enabled;

    public MenuItem2(String label, String hint, Function1 onAction, boolean isOverlay) {
        this.title = label;
        this.description = hint;
        this.onAction = onAction;
        this.enabled = isOverlay;
    }

    public MenuItem2() {
        throw null;
    }

    public static final class ButtonItem extends MenuItem2 {
        public final String label;
        public final LaunchType launchType;
        public final MenuIcon icon;

        public ButtonItem(String title, String description, Function1<? super MenuItem2, Unit> onAction, String label, LaunchType launchType, MenuIcon icon) {
            // Button and link items both pass false as enabled, whatever the caller wants.
            super(title, description, onAction, false);
            // These getClass calls throw NullPointerException on a null title, description,
            // action, label or launch type, after super has already stored the base fields; icon
            // is not checked and may be null.
            title.getClass();
            description.getClass();
            onAction.getClass();
            label.getClass();
            launchType.getClass();
            this.label = label;
            this.launchType = launchType;
            this.icon = icon;
        }
    }

    public static final class LinkItem extends MenuItem2 {
        public final String url;
        public final MenuIcon icon;

        public LinkItem(String title, String description, Function1<? super MenuItem2, Unit> onAction, String url, MenuIcon icon) {
            super(title, description, onAction, false);
            title.getClass();
            description.getClass();
            onAction.getClass();
            // Same checks as ButtonItem, with url in place of label and launch type; icon may be
            // null.
            url.getClass();
            this.url = url;
            this.icon = icon;
        }
    }

    public static final class DividerItem extends MenuItem2 {
        public DividerItem(String label, String hint, Function1 onAction, boolean isOverlay) {
            super(label, hint, onAction, isOverlay);
        }
    }

    public static final class HeaderItem extends MenuItem2 {
        public HeaderItem(String label, String hint, Function1 onAction, boolean isOverlay) {
            super(label, hint, onAction, isOverlay);
        }
    }
}
