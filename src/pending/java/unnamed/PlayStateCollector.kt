/*
 * Mirrors a back gesture onto navigation state. When states holds at least two entries, it resets
 * frame, passes the last two entries to navigator, and then forwards each event's progress to
 * frame while keeping loading raised.
 */
package unnamed

import androidx.activity.BackEventCompat

import java.util.concurrent.CancellationException

suspend fun Flow6<BackEventCompat>.collectPlayState(navigator: kl4, states: upe<List<SelectedItem>>, frame: loe, loading: upe<Boolean>) {
    var selected : SelectedItem? = null

    if (states.value.size > 1) {
        frame.v(0f)

        selected = states.value.last()
        navigator.b().e(selected)
        val selected2 = states.value[states.value.size - 2]
        navigator.b().e(selected2)
    }
    try {
        collect {

            if (states.value.size > 1) {
                loading.value = true
                frame.v(it.progress)
            }
        }

        // When collection completes normally, loading is cleared and navigator.f is called with
        // the entry captured before collecting.
        if (states.value.size > 1) {
            loading.value = false
            navigator.f(selected!!, false)
        }
    } catch (e: CancellationException) {
        // Clear the loading flag when collection is cancelled
        if (states.value.size > 1) {
            // On cancellation, loading is cleared and navigator.f is not called.
            loading.value = false

        }

    }
}
