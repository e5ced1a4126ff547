/*
 * Abstract toolbar surface. Subclasses must supply the title, icon, home button, progress, display
 * options, background, shortcut handling, popup dismissal and context. The state queries default
 * to false, onDetach does nothing, and createActionMenuPresenter returns null unless a subclass
 * overrides it.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.ViewGroup;

public abstract class ToolbarImpl {
    /**
     * Until overridden, the toolbar reports itself hidden, not expanded and with no overflow
     * showing.
     */
    public boolean isShowing() {
        return false;
    }
    public boolean isExpanded() {
        return false;
    }

    public void onDetach() {
    }

    public abstract boolean canShowOverflowMenu();
    public abstract void dismissPopupMenus();
    public abstract int getDisplayOptions();
    public abstract void setBackgroundDrawable(ColorDrawable drawable);
    public abstract Context getContext();

    public boolean isOverflowShowing() {
        return false;
    }

    public abstract boolean performShortcut(int keyCode, KeyEvent event);

    public abstract void setHomeAsUpEnabled(boolean enabled);

    public abstract void setHomeButtonEnabled(boolean enabled);

    public abstract void setIconDrawable(Drawable drawable);

    /**
     * Default false, reporting the key event as unhandled.
     */
    public boolean onKeyShortcut(KeyEvent event) {
        return false;
    }

    public abstract void setProgressVisible(boolean visible);

    public o7 createActionMenuPresenter(df0.e callback) {
        return null;
    }

    public abstract void setTitleVisible(boolean visible);

    /**
     * Margin layout params extended with a gravity value that starts at 0.
     */
    public static class ToolbarLayoutParams extends ViewGroup.MarginLayoutParams {
        public int gravity;

        /**
         * Copy constructor: super copies the margins, and the gravity reset to 0 is immediately
         * replaced by the source's gravity.
         */
        public ToolbarLayoutParams(ToolbarLayoutParams source) {
            super(source);
            gravity = 0;
            this.gravity = source.gravity;
        }

        /**
         * Generic params carry no gravity, so it starts at 0.
         */
        public ToolbarLayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            gravity = 0;
        }

        public ToolbarLayoutParams(int width, int height) {
            super(width, height);
        }

        /**
         * Inflated params read their margins from attrs; gravity is not read here and stays 0.
         */
        public ToolbarLayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }

    public interface ToolbarCallback {
        void onAction();
    }

    public abstract void setTitle(CharSequence title);
}
