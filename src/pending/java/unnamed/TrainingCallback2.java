package unnamed;

public interface TrainingCallback2 extends ErrorHolder {
    /**
     * Each dispatch receives both the lifecycle owner and the loader callbacks.
     */
    void dispatchCallback(LifecycleOwner3 lifecycleOwner3, LifecycleOwner2.LoaderCallbacks loaderCallbacks);
}
