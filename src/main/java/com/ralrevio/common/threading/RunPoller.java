/*
 * Poller that runs a fixed Runnable on every poll, on the caller's looper, a given looper, or the
 * main looper through main.
 */
package com.ralrevio.common.threading;

import android.os.Looper;

public class RunPoller extends Poller {

	private final Runnable runnable;

    public RunPoller(int pollTimeMs, final String prefix, final Runnable runnable) {
        super(pollTimeMs, prefix);
        this.runnable = runnable;
    }
    
    public RunPoller(int pollTimeMs, final Looper looper, final String prefix, final Runnable runnable) {
        super(pollTimeMs, looper, prefix);
        this.runnable = runnable;
    }
    
	/**
	 * Factory for running on Main Handler thread.
	 */
	public static RunPoller main(int pollTimeMs, final String prefix, final Runnable runnable) {
    	return new RunPoller(pollTimeMs, Looper.getMainLooper(), prefix, runnable);
    }
	
    @Override
    public final void onPoll() {
        // onPoll is final, so subclasses cannot replace the call to the supplied runnable.
        runnable.run();
    }
}
