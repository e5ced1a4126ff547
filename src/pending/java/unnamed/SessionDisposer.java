/*
 * On dispose, closes the session currently held in the holder's state; a null session means
 * nothing happens.
 */
package unnamed;

public final class SessionDisposer implements Disposable2 {
    public final SessionHolder session;

    public SessionDisposer(SessionHolder holder) {
        this.session = holder;
    }

    @Override
    public final void dispose() {
        SessionHolder.Session value = (SessionHolder.Session) ((MutableValueState) session.state).getValue();
        if (value != null) {
            value.close();
        }
    }
}
