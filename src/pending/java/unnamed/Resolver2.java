package unnamed;

public interface Resolver2 {
    /**
     * Single-method contract: given an AttachedView, it returns the DetachCleanup for it.
     */
    DetachCleanup resolve(AttachedView rootProvider);
}
