package unnamed;

public final class SpacingDefaults2 {
    /**
     * The text size reuses ContainerDefaults.borderWidth.
     */
    public static final float defaultTextSize = ContainerDefaults.borderWidth;
    /**
     * The values 12, 0, 12, 0 are passed in tog's constructor order.
     */
    public static final tog defaultPadding = new tog(12.0f, 0.0f, 12.0f, 0.0f);
}
