package unnamed;

/**
 * No-op callback used as a placeholder.
 * Only checks that the received `Event2` is not null.
 */
public final class EmptyCallback3 implements Observable2.Listener {

	@Override
	public final void invoke(final Object event) {
		// A non-Event2 argument throws ClassCastException; null passes the cast.
		Event2 evt = (Event2) event;
		evt.getClass();
	}
}
