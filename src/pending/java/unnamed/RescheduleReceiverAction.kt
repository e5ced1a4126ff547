/*
 * Suspend function object that passes its flag to ComponentStateUtils.setEnabled together with
 * WorkManager's RescheduleReceiver class, so callers toggle that receiver by invoking it.
 */
package unnamed

import android.content.Context

import androidx.work.impl.background.systemalarm.RescheduleReceiver

class RescheduleReceiverAction(private val context: Context) : suspend (Boolean) -> Unit {
    override suspend operator fun invoke(enabled: Boolean) {
        ComponentStateUtils.setEnabled(context, RescheduleReceiver::class.java, enabled)
    }
}
