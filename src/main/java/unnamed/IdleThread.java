/*
 * Thread created in the given group with the given name that never does work and only sits in a
 * wait on its own monitor.
 */
package unnamed;

import android.os.Process;

public final class IdleThread extends Thread {
    public IdleThread(ThreadGroup threadGroup, String name) {
        super(threadGroup, name);
    }

    // Parks at lowest priority until the thread is interrupted
    @Override
    public final void run() {
        Process.setThreadPriority(19);
        synchronized (this) {
            try {
                while (true) {
                    // Looping on wait() absorbs spurious wakeups and notify calls, so only
                    // InterruptedException can leave the loop and end run.
                    wait();
                }
            } catch (InterruptedException e) {
            }
        }
    }
}
