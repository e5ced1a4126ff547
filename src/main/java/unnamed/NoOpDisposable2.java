package unnamed;

/**
 * Disposable that does nothing when disposed.
 */
public final class NoOpDisposable2 implements Disposable2 {

    /**
     * Can be called any number of times and has no effect.
     */
    @Override
    public final void dispose()
    {
        return;
    }

}
