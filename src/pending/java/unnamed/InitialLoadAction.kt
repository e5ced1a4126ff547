/*
 * Feeds remote display events into an EventCollector; logNavigation runs only after the collect
 * call returns.
 */
package unnamed

import com.jalrilia.trainingapps.helper.remotedisplay.RemoteDisplayManager

class InitialLoadAction(val manager: TrainingDevicesViewModel) {

    suspend fun run() {
        val messageListener = EventCollector(manager)
        val flow = wrap(RemoteDisplayManager.events)
        flow.source.collect(messageListener)

        Logger2.logNavigation()
    }
}
