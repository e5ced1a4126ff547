package unnamed

/**
 * The classic training screen's host as its training fragment sees it: told once the fragment has
 * restored a resumed training and set the session's first state (TrainingFragment.restoreResume).
 * Written from that caller: no file holds it.
 */
interface TrainingActivityListener {
    fun onTrainingReady()
}
