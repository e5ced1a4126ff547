/*
 * Platform Handler subclass that tags its Logger with a caller-given prefix, logs itself when
 * constructed, and logs each message before dispatching it as usual. Each constructor mirrors a
 * platform constructor and adds the prefix. main binds a handler to the main looper so it can be
 * built from any thread.
 */
package com.ralrevio.common.threading;

import android.os.Looper;
import android.os.Message;

import com.ralrevio.common.log.Logger;

public class Handler extends android.os.Handler {
    
    
    private final Logger log = new Logger("Handler");
    
    
    public Handler(final String prefix) {
        super();
        log.setPrefix(prefix);
        log.v(this);
    }
    
    public Handler(Callback callback, final String prefix) {
        super(callback);
        log.setPrefix(prefix);
        log.v(this);
    }
    
    public Handler(Looper looper, Callback callback, final String prefix) {
        super(looper, callback);
        log.setPrefix(prefix);
        log.v(this);
    }
    
    public Handler(Looper looper, final String prefix) {
        super(looper);
        log.setPrefix(prefix);
        log.v(this);
    }
    
    @Override
    public void dispatchMessage(Message msg) {
        // Logged before delegating, so the entry appears even if handling the message throws.
        log.v("dispatchMessage");
        super.dispatchMessage(msg);
    }
    
    public static Handler main(String prefix) {
        return new Handler(Looper.getMainLooper(), prefix);
    }
}
