/*
 * Runs onPoll repeatedly at pollTimeMs intervals on a Handler and counts polls while running.
 * start arms the first run either at once or after one interval. Each run reschedules itself
 * before calling onPoll, and stop clears the running flag and removes the pending run. The state
 * in MustLock is read and written only under that lock, and many public methods also synchronize
 * on the Poller itself.
 */
package com.ralrevio.common.threading;

import android.os.Looper;

/**
 * Utility for running a Runnable on a repeated basis.
 */
public abstract class Poller {

    public static class MustLock {
        int pollTimeMs;
        long pollCount = 0;
        boolean running = false;
    }
    
    private final MustLock lock = new MustLock();
    private final Handler mPollHandler;

    /**
     * Overrideable method when polling.
     */
    public abstract void onPoll();
    
    /**
     * Builds its Handler on the calling thread's looper.
     */
    @Deprecated
    public Poller(int pollTimeMs) {
        lock.pollTimeMs = pollTimeMs;
        mPollHandler = new Handler("Poller");
    }
    
    public Poller(int pollTimeMs, final String prefix) {
        lock.pollTimeMs = pollTimeMs;
        mPollHandler = new Handler(prefix);
    }
    
    public Poller(int pollTimeMs, final Looper looper, final String prefix) {
        lock.pollTimeMs = pollTimeMs;
        mPollHandler = new Handler(looper, prefix);
    }
    
    private final Runnable mPollRunnable = new Runnable() {
        @Override public synchronized void run() {
            boolean wasRunning;
            synchronized (lock) {
                // running is checked under the lock so a run that was already queued when stop
                // happened does nothing; the next run is scheduled before onPoll, so intervals are
                // measured from the start of each run.
                wasRunning = lock.running;
                if (wasRunning) {
                    lock.pollCount++;
                    schedulePoll();
                }
            }
            if (wasRunning) {
                // Called after the lock is released, so other threads can query or stop the poller
                // while onPoll is still running.
                onPoll();
            }
        }
    };
    
    public synchronized long getPollCount() {
        synchronized (lock) {
            return lock.pollCount;
        }
    }

	public synchronized long getPollCountMs() {
		synchronized (lock) {
			// Elapsed polling time at the current interval; setPollTimeMs restarts and resets the
			// count, so the product stays consistent.
			return lock.pollCount * lock.pollTimeMs;
		}
	}
    
    public synchronized long getPollCountSec() {
    	return getPollCountMs() / 1000;
    }
    
    public synchronized boolean isPolling() {
        synchronized (lock) {
            return lock.running;
        }
    }
    
    public synchronized void resetPollCount() {
        synchronized (lock) {
            lock.pollCount = 0;
        }
    }
    
    public synchronized void restart(boolean triggerPoll) {
    	synchronized (lock) {
	        // start sets pollCount back to 0, so a restart begins counting afresh.
	        stop();
	        start(triggerPoll);
    	}
    }
    
    public void schedulePoll() {
        synchronized (lock) {
            // Removing first keeps at most one run pending, so repeated calls only push the next
            // poll back.
            mPollHandler.removeCallbacks(mPollRunnable);
            mPollHandler.postDelayed(mPollRunnable, lock.pollTimeMs);
        }
    }
    
    public synchronized void setPollTimeMs(int pollTimeMs) {
    	synchronized (lock) {
    		lock.pollTimeMs = pollTimeMs;
            // Takes effect at once by replacing the pending run with one at the new interval; this
            // also starts a poller that was stopped.
            restart();
    	}
    }
    
    public boolean start(boolean triggerPoll) {
    	synchronized (this) {
    		synchronized (lock) {
    			// A second start while running returns false and leaves the count and schedule
    			// alone.
    			if (lock.running) {
    				return false;
    			}
    			else {
    				lock.running = true;
    				lock.pollCount = 0;
    				
    				if (triggerPoll) {
    					mPollHandler.post(mPollRunnable);
    				}
    				else {
    					schedulePoll();
    				}
    				
    				return true; 
    			}
    		}
		}
    }
    
    public synchronized boolean start() {
        return start(false);
    }
    
    public synchronized boolean stop() {
        synchronized (lock) {
            boolean ret = lock.running;
            lock.running = false;
            mPollHandler.removeCallbacks(mPollRunnable);
            return ret;
        }
    }
    
    public synchronized void restart() {
        restart(false);
    }
}
