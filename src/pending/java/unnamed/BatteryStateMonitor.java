/*
 * Reports whether the battery is in an acceptable state, as a Boolean, to its
 * BroadcastStateReceiver base. The first value comes from the sticky battery-changed intent, read
 * by registering a null receiver. Later changes arrive through the battery-okay and battery-low
 * broadcasts named by getFilter, which set true and false respectively.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class BatteryStateMonitor extends BroadcastStateReceiver {
    @Override
    public final Object readSystemState() {
        boolean z;
        IntentFilter intentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        // A null receiver registers nothing; the call only returns the last sticky battery intent,
        // or null if there is none.
        Intent registerReceiver = this.context.registerReceiver(null, intentFilter);
        if (registerReceiver != null) {
            int intExtra = registerReceiver.getIntExtra("status", -1);
            float intExtra2 = (float) registerReceiver.getIntExtra("level", -1) / registerReceiver.getIntExtra("scale", -1);
            // Level 10 of scale 100 gives 0.10, so any status other than 1 yields false. Level 50
            // gives 0.50 and true. Missing level and scale both default to -1, giving 1.0 and
            // true.
            if (intExtra != 1 && intExtra2 <= 0.15f) {
                z = false;
                return Boolean.valueOf(z);
            }
            z = true;
            return Boolean.valueOf(z);
        }
        WorkTagFactory.getInstance();
        // Without a sticky intent, the initial state is false.
        return Boolean.FALSE;
    }

    @Override
    public final IntentFilter getFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.BATTERY_OKAY");
        intentFilter.addAction("android.intent.action.BATTERY_LOW");
        return intentFilter;
    }

    @Override
    public final void onBroadcastReceive(Intent intent) {
        if (intent.getAction() == null) {
            return;
        }
        WorkTagFactory.getInstance();
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        // Switches on hashCode and then confirms with equals, so only these two exact action
        // strings change the state.
        switch (action.hashCode()) {
            case -1980154005:
                if (action.equals("android.intent.action.BATTERY_OKAY")) {
                    setState(Boolean.TRUE);
                    return;
                }
                return;
            case 490310653:
                if (action.equals("android.intent.action.BATTERY_LOW")) {
                    setState(Boolean.FALSE);
                    return;
                }
                return;
            default:
                return;
        }
    }

    public BatteryStateMonitor(Context context, StateListener stateListener) {
        super(context, stateListener);
    }
}
