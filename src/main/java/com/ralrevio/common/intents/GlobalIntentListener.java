package com.ralrevio.common.intents;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Receives system-wide broadcasts between start() and stop(). Subclasses name their actions in
 * populateFilter and handle them in onReceive.
 */
public abstract class GlobalIntentListener {

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                GlobalIntentListener.this.onReceive(action, intent);
            }
        }
    };

    private Context mStartContext;

    public static void sendGlobalBroadcast(Context context, Intent intent) {
        context.sendBroadcast(intent);
    }

    /**
     * The context given to start(), or null while stopped.
     */
    protected synchronized Context getStartContext() {
        return mStartContext;
    }

    public abstract void onReceive(String action, Intent intent);

    public abstract void populateFilter(IntentFilter intentFilter);

    /**
     * A second start() without stop() is ignored.
     */
    public synchronized void start(Context context) {
        if (mStartContext != null) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        populateFilter(filter);
        mStartContext = context;
        context.registerReceiver(mReceiver, filter);
    }

    public synchronized void stop() {
        if (mStartContext == null) {
            return;
        }
        mStartContext.unregisterReceiver(mReceiver);
        mStartContext = null;
    }
}
