package unnamed

import kotlinx.coroutines.flow.StateFlow
import com.jalrilia.training.JalriliaSport
import com.jalrilia.video.Treasure

/**
 * ViewModel that queues training events and sends them in sorted batches.
 */
class EventViewModel2(
	val handle: StateController,
	val dispatcher: WorkDispatcher,
) : CloseableViewModel() {

	val stateFlow = InitialStateLambda(null).wrap()
	val state: StateFlow<Any?> = stateFlow.asReadOnly()
	var treasures: List<Treasure> = emptyList()
	var sport: JalriliaSport? = null
	var isCompleted = false
	var isPaused = false
	var isStopped = false
	var isStarted = false

	/**
	 * Capacity is set to Int.MAX_VALUE.
	 */
	val eventChannel: CommandChannel<TrainingEvent> = ChannelFactory.create(Int.MAX_VALUE)
	val pendingEvents = ArrayList<TrainingEvent>()
	val sendMutex = MutexFactory.create()
	var sendJob: ActiveJob? = null
	var session: DeviceInfo3? = null

	init {
		// Start the event processor and the training progress flow collector
		if (!isStarted) {
			isStarted = true
			CoroutineLauncher3.launch(
				scope = ViewModelScopes.getViewModelScope(
					viewModel = this,
				),
				context = dispatcher,
				block = ProcessEventsLambda(this),
			)
		}
		CoroutineLauncher3.launch(
			scope = ViewModelScopes.getViewModelScope(
				viewModel = this,
			),
			context = dispatcher,
			block = CollectTrainingProgressLambda(this),
		)
	}

	/**
	 * Each call restarts the flush. Events arriving within the 50 ms pause therefore go out
	 * together as one sorted batch.
	 */
	fun send(event: TrainingEvent) {
		CoroutineLauncher3.launch(
			scope = ViewModelScopes.getViewModelScope(
				viewModel = this,
			),
			context = dispatcher,
			block = {
				if (!isStarted) {
					isStarted = true
					CoroutineLauncher3.launch(
						scope = ViewModelScopes.getViewModelScope(
							viewModel = this@EventViewModel2,
						),
						context = dispatcher,
						block = ProcessEventsLambda(this@EventViewModel2),
					)
				}
				// Queue the event under the lock and restart the delayed flush, cancelling the pending one.
				sendMutex.load()
				try {
					pendingEvents.add(event)
					// Cancelling the pending flush drops no events, because they remain in
					// pendingEvents for the new flush.
					sendJob?.cancel(null)
					// The flush runs in this coroutine's own scope.
					sendJob = CoroutineLauncher3.launch(
						scope = this,
						block = SendQueuedEventsLambda(viewModel = this@EventViewModel2),
					)
				} finally {
					sendMutex.submit(owner = null)
				}
			},
		)
	}

	/**
	 * Closes the channel and cancels any pending flush, so events still queued are not sent.
	 */
	override fun onCleared() {
		eventChannel.close(null)
		sendJob?.cancel(null)
		super.onCleared()
	}
}
