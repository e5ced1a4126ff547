/*
 * Owns a background HandlerThread and its Handler, plus an optional Poller on the same looper that
 * calls onPoll at a fixed interval. start creates the thread and handler, startPolling must come
 * after it, and stop tears both down. post and postDelayed return false instead of posting while
 * there is no handler. Every read and write of the thread, handler and poller is synchronized on
 * the single MustLock instance, so these methods can be called from any thread.
 */
package com.ralrevio.common.threading;

import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

import com.ralrevio.common.log.Logger;

/**
 * Utility for posting Runnables to a HandlerThread queue and OR optionally polling.
 */
public class HandlerThreadPoster {

    private static final Logger LOG = new Logger("HandlerThreadPoster");
    
    /**
     * Holds all mutable state; it is touched only while synchronized on the instance in lock.
     */
    public static class MustLock {
        HandlerThread handlerThread;
        android.os.Handler handler;
        com.ralrevio.common.threading.Poller poller;
    }
    
    private final MustLock lock = new MustLock();
    
    private final String mName;
    
    /**
     * Process thread priority given to the HandlerThread; the one-argument constructor uses
     * THREAD_PRIORITY_BACKGROUND.
     */
    private final int mPriority;

    public HandlerThreadPoster(String name) {
        this(name, Process.THREAD_PRIORITY_BACKGROUND);
    }

    public HandlerThreadPoster(String name, int priority) {
        mName = name;
        mPriority = priority;
    }
    
    /**
     * @return the handler associated with this HandlerThread or null
     */
    public android.os.Handler getHandler() {
        synchronized (lock) {
            return lock.handler;
        }
    }
    
    /**
     * @return the looper associated with this HandlerThread or null
     */
    public Looper getLooper() {
    	synchronized (lock) {
    		if (lock.handlerThread == null) {
    			return null;
    		}
    		else {
    			// On a started HandlerThread, getLooper waits until the thread's looper is ready.
    			return lock.handlerThread.getLooper();
    		}
    	}
    }
    
    public boolean isStarted() {
        synchronized (lock) {
            return lock.handlerThread != null;
        }
    }

    /**
     * Overrideable method called while "polling".
     */
    public void onPoll(long pollTimeMs) { }

    /**
     * Overrideable method called to post a runnable to the Handler.
     */
    public boolean post(Runnable runnable) {
        synchronized (lock) {
            // Read under the lock so stop cannot clear the handler between the check and the post.
            android.os.Handler tmpHandler = lock.handler; 
            if (tmpHandler == null) {
                LOG.e("post no handler");
                return false;
            } else {
                return tmpHandler.post(runnable);   
            }
        }
    }
    
    public boolean postDelayed(Runnable runnable, long delayMillis) {
    	synchronized (lock) {
            android.os.Handler tmpHandler = lock.handler; 
            if (tmpHandler == null) {
                LOG.e("post no handler");
                return false;
            } else {
                return tmpHandler.postDelayed(runnable, delayMillis);   
            }
    	}
	}

    /**
     * Start this HandlerThread.
     */
    public HandlerThreadPoster start() {
        synchronized (lock) {
            if (lock.handlerThread == null) {
                // The thread must be started before getLooper returns its looper; the handler is
                // built on that looper, so every posted runnable runs on this thread.
                lock.handlerThread = new HandlerThread(mName, mPriority);
                lock.handlerThread.start();
                lock.handler = new android.os.Handler(lock.handlerThread.getLooper()); 
            }
            else {
                LOG.w("start already started");
            }
            
            return this;
        }
    }
    
    public void startPolling(int pollTimeMs) {
    	// Fetched before taking the lock again; if start has not run, polling is refused with an
    	// assertion.
    	Looper looper = getLooper();
    	if (looper == null) {
    		Logger.assert_("Forget to call start()");
    		return;
    	}
    	
        synchronized (lock) {
            if (lock.poller == null) {
                LOG.d("startPolling", pollTimeMs);
                // The poller runs on the HandlerThread's looper and passes pollCount × pollTimeMs
                // to onPoll; e.g. the 5th poll at 200 ms reports 1000.
                lock.poller = new Poller(pollTimeMs, looper, mName) {
                    @Override
                	public void onPoll() {
                    	HandlerThreadPoster.this.onPoll(getPollCountMs());
                    }
                };
                // Poller.start() schedules the first poll one interval later rather than
                // immediately.
                lock.poller.start();
            }
            else {
                LOG.d("startPolling", pollTimeMs, "already enabled");
            }
        }
    }
    
    /**
     * Stop polling and quit the handlerThread.
     */
    public void stop() {
    	synchronized (lock) {
    		// Polling stops first, while its looper is still running.
    		stopPolling();
			
    		if (lock.handlerThread != null) {
				// quit discards pending messages, so runnables that were posted but have not yet
				// run never execute.
				lock.handlerThread.quit();
				lock.handlerThread = null;
				lock.handler = null;
			}
    		else {
				LOG.w("stop already stopped");
			}
    	}
	}
    
    public void stopPolling() {
        synchronized (lock) {
            Poller tmpPoller = lock.poller;
            if (tmpPoller == null) {
                LOG.d("stopPolling already stopped");
            }
            else {
            	// Stopping removes the poller's pending run; clearing the field lets startPolling
            	// create a fresh poller later.
            	tmpPoller.stop();
            	lock.poller = null;
            }
        }
    }
    
}
