/*
 * Two visibility modes, each with a string value and a visible flag; as an IconProvider2, both
 * show the same eye icon, report no badge count, and are enabled only when visible.
 */
package unnamed;

import com.jalrilia.training.R;

public enum VisibilityMode3 implements IconProvider2 {
    FULL("full", true),
    HIDE("hide", false);

    public final boolean visible;
    public final String value;

    VisibilityMode3(String str, boolean visible) {
        this.value = str;
        this.visible = visible;
    }

    @Override
    public final int getIcon() {
        return R.drawable.ic_eye;
    }

    @Override
    public final Integer getBadgeCount() {
        return null;
    }

    @Override
    public final boolean isEnabled() {
        return this.visible;
    }
}
