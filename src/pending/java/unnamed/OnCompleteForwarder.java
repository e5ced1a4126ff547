package unnamed;

import j$.util.Objects;

public final class OnCompleteForwarder implements TaskCompleteListener {
    public final StatusCallback2 taskSource;

    public OnCompleteForwarder(StatusCallback2 statusCallback2) {
        this.taskSource = statusCallback2;
    }

    @Override
    public final void onComplete(adm task) {
        // Only failures are forwarded, and they must carry an exception. Success is ignored.
        if (!task.isSuccessful()) {
            Exception e = task.getException();
            Objects.requireNonNull(e);
            this.taskSource.setException(e);
        }
    }
}
