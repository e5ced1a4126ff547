package unnamed;

/**
 * Carries the two parsed values to the read callback (onVideoSizeChanged) when run on the
 * thread it was posted to.
 */
public final class ReadRunnable implements Runnable {
	   public final int first;
	   public final int second;
	   public final PlayerCallbacks callbacks;
	   public ReadRunnable(PlayerCallbacks callbacks, int i, int j) {
	      this.callbacks = callbacks;
	      this.first = i;
	      this.second = j;
	   }
	   @Override
	   public final void run() {
	      this.callbacks.onVideoSizeChanged(first, second);
	   }
}
