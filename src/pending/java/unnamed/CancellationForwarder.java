package unnamed;

public final class CancellationForwarder implements CancelListener {
    public final StatusCallback2 target;

    public CancellationForwarder(StatusCallback2 statusCallback2) {
        this.target = statusCallback2;
    }

    @Override
    public final void onCanceled() {
        // target and its task must be non-null when cancel arrives.
        this.target.task.cancel();
    }
}
