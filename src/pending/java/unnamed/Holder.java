package unnamed;

/**
 * Class loading first creates INSTANCE, then initializes HolderDependency, in that textual order.
 */
public final class Holder {
    public static final HeldValue INSTANCE = new HeldValue();

    static {
        // Reading the field forces HolderDependency to be initialized.
        HolderDependency dependency = HolderDependency.DEFAULT;
    }
}
