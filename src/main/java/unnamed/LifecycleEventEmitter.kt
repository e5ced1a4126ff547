/*
 * Turns process foreground and background changes and screen creation callbacks into a stream of
 * lifecycle events. emitEvent pushes events into a shared flow. Each eventsFlow collector forwards
 * that flow and also registers its own process lifecycle observer, which sends app, octopus and
 * community start and stop events straight to that collector. The observer reads and sets
 * inBackground, octopusScreenCount and communityScreenVisible, which the screen callbacks also
 * update, and the init loop checks inBackground before each AppAlive.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dalnoren.sdk.domain.event.LifecycleEvents
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class LifecycleEventEmitter : LifecycleEvents {

    /**
     * With no replay and no buffer, events emitted while no eventsFlow collector is active are
     * dropped, and emit suspends until every active collector has taken the event.
     */
    private val eventFlow = MutableSharedFlow<LifecycleEvents.Event>()
    private val sharedEvents = eventFlow.asSharedFlow()

    /**
     * Only the lifecycle observer changes this, so while there is no eventsFlow collector it stays
     * false and AppAlive keeps firing.
     */
    private var inBackground = false
    /**
     * A count, not a flag: create, create, destroy emits one OctopusStarted and no OctopusStopped
     * until the second destroy brings the count back to 0.
     */
    private var octopusScreenCount = 0
    private var communityScreenVisible = false

    init {
        // Start emitting app alive beep signal when app is active (not in background)
        ProcessLifecycleOwner.get().lifecycleScope
            .launch {
                while (isActive) {
                    delay(LifecycleEvents.APP_ALIVE_UPDATE_INTERVAL)
                    if (!inBackground) emitEvent(LifecycleEvents.Event.AppAlive)
                }
            }
    }

    override fun emitEvent(event: LifecycleEvents.Event) {
        // Launched in its own coroutine so callers never suspend, even though the shared flow's
        // emit waits for subscribers.
        ProcessLifecycleOwner.get().lifecycleScope.launch { eventFlow.emit(event) }
    }

    override fun onOctopusScreenCreated() {
        octopusScreenCount++
        if (octopusScreenCount == 1) {
            emitEvent(LifecycleEvents.Event.OctopusStarted)
        }
    }

    override fun onOctopusScreenDestroyed() {
        octopusScreenCount--
        if (octopusScreenCount == 0) {
            emitEvent(LifecycleEvents.Event.OctopusStopped)
        }
    }

    override fun onCommunityScreenCreated() {
        // A flag, not a count: every call emits, and one destroy after two creates already marks
        // the screen as not visible.
        communityScreenVisible = true
        emitEvent(LifecycleEvents.Event.CommunityStarted)
    }

    override fun onCommunityScreenDestroyed() {
        communityScreenVisible = false
        emitEvent(LifecycleEvents.Event.CommunityStopped)
    }


    override suspend fun startCollecting() {
        TODO("Not yet implemented")
    }

    override val eventsFlow: Flow<LifecycleEvents.Event>
        get() = callbackFlow {
            val handler = Handler(Looper.getMainLooper())
            // This observer sends only into this collector's channel, so its start and stop events
            // bypass eventFlow and reach no other collector.
            val observer = LifecycleObserver(this@LifecycleEventEmitter, this@callbackFlow)
            // Adding an observer while the process is already started makes the lifecycle call
            // onStart at once, so a new collector gets AppStarted as soon as it registers.
            handler.post(object : Runnable {
                override fun run() {
                    // Lifecycle observers have to be registered on the main thread
                    ProcessLifecycleOwner.get().lifecycle
                        .addObserver(observer)
                }
            })
            // Collecting a shared flow never ends normally, so the finally runs only when this
            // collector is cancelled, and it then unregisters the observer on the main thread.
            try {
                sharedEvents.collect(object : FlowCollector<LifecycleEvents.Event> {
                    override suspend fun emit(event: LifecycleEvents.Event) {
                        send(event)
                    }
                })
            } finally {
                handler.post {
                    ProcessLifecycleOwner.get().lifecycle.removeObserver(observer)
                }
            }
        }

    private class LifecycleObserver(
        private val emitter: LifecycleEventEmitter,
        private val channel: ProducerScope<LifecycleEvents.Event>
    ) : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            ProcessLifecycleOwner.get().lifecycleScope.launch {
                emitter.inBackground = false
                channel.send(LifecycleEvents.Event.AppStarted)
                if (emitter.octopusScreenCount > 0) channel.send(LifecycleEvents.Event.OctopusStarted)
                if (emitter.communityScreenVisible) channel.send(LifecycleEvents.Event.CommunityStarted)
            }
        }

        override fun onStop(owner: LifecycleOwner) {
            // NonCancellable keeps the stop sends running to the end even if the scope is
            // cancelled; they mirror onStart in reverse order: community, then octopus, then
            // AppStopped.
            ProcessLifecycleOwner.get().lifecycleScope.launch(NonCancellable) {
                emitter.inBackground = true
                if (emitter.communityScreenVisible) channel.send(LifecycleEvents.Event.CommunityStopped)
                if (emitter.octopusScreenCount > 0) channel.send(LifecycleEvents.Event.OctopusStopped)
                channel.send(LifecycleEvents.Event.AppStopped)
            }
        }

        override fun onCreate(owner: LifecycleOwner) {
            // no-op
        }

        override fun onPause(owner: LifecycleOwner) {
            // no-op
        }

        override fun onResume(owner: LifecycleOwner) {
            // no-op
        }

        override fun onDestroy(owner: LifecycleOwner) {
            // no-op
        }
    }
}
