package unnamed;

/**
 * Initialized after Holder.INSTANCE, when Holder's static block reads DEFAULT.
 */
public final class HolderDependency {
    public static final HolderDependency DEFAULT = new HolderDependency();
}
