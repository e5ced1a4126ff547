package unnamed;

public interface LifecycleOwner3 {
    /**
     * Single accessor for the LifecycleOwner2 that implementers expose.
     */
    LifecycleOwner2 getLifecycle();
}
