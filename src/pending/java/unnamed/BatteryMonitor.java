/*
 * Watches battery broadcasts for a capture activity and tells a PowerStatusCallback whether the
 * device runs on battery. The receiver posts each result through a Handler created on the
 * constructing thread. stop clears pending posts before it unregisters the receiver.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.journeyapps.barcodescanner.CaptureActivity;

public final class BatteryMonitor {
   public final CaptureActivity activity;
   public final BatteryMonitor.BatteryReceiver receiver;
   public final Handler handler;
   public final PowerStatusCallback listener;
   public boolean receiverRegistered;
   /**
    * Guards unregisterReceiver so that stop can be called more than once.
    */
   public boolean registered = false;

   public BatteryMonitor(CaptureActivity activity, PowerStatusCallback listener) {
      this.activity = activity;
      this.listener = listener;
      this.receiver = new BatteryReceiver();
      this.handler = new Handler();
   }

   public final void stop() {
      // Drops queued PowerStatusTask posts so that no status arrives after stopping.
      this.handler.removeCallbacksAndMessages((Object)null);
      if (this.registered) {
         this.activity.unregisterReceiver(this.receiver);
         this.registered = false;
      }

   }

   public final class BatteryReceiver extends BroadcastReceiver {
      @Override
      public final void onReceive(Context context, Intent intent) {
         if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
            // true when no power source is plugged in
            boolean onBattery = intent.getIntExtra("plugged", -1) <= 0;
            BatteryMonitor.this.handler.post(new PowerStatusTask(this, onBattery));
         }

      }
   }
}
