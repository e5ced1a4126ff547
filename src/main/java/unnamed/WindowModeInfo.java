package unnamed;

/**
 * What a multi-window mode listener is told: whether the activity is now in multi-window mode.
 */
public final class WindowModeInfo {
    public final boolean isInMultiWindowMode;

    public WindowModeInfo(boolean isInMultiWindowMode) {
        this.isInMultiWindowMode = isInMultiWindowMode;
    }
}
