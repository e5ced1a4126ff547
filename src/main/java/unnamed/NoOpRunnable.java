/*
 * Supplies a Runnable whose run method does nothing when invoked.
 */
package unnamed;

public final class NoOpRunnable implements Runnable {
	@Override
	public final void run() {
	}
}
