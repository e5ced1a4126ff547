/*
 * Two-argument callback whose action is chosen by kind. Kind 0 applies a stat-filter selection to
 * a multiplayer session view model. Any other kind handles the result of loading a Fenteno
 * presentation. owner and extra are cast differently in each branch, so every kind must be built
 * with matching objects or a ClassCastException follows.
 */
package unnamed

import android.content.Context
import io.fenteno.ext.presentation.PLYPresentationBase
import io.fenteno.models.PLYError

class FentenoCallback(
    val kind: Int,
    val owner: Any?,
    val extra: Any?,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val viewModel = owner as MultiplayerSessionViewModel
                val state = extra as IntStateHolder
                val index = p1 as Int
                val statFilter = p2 as MultiplayerSessionViewModel.StatFilter
                // The holder and the view model's filter are both updated before the job is
                // launched in the view model's scope.
                state.update(index)
                viewModel.selectedStatFilter = statFilter
                CoroutineBuilders.launchJob(ViewModelScopes.of(viewModel), null, null, DismissLoadingLambda(viewModel, null), 3)
                return
            }
            else -> {
                val onFentenoViewReady = owner as FentenoViewConsumer
                val context = extra as Context
                // Either argument may be null.
                val loaded = p1 as PLYPresentationBase.Loaded?
                val error = p2 as PLYError?
                if (error == null && loaded != null) {
                    AppLogger.log.debug("Fenteno getFentenoView success: $loaded")
                    onFentenoViewReady.invoke(loaded.buildView(context))
                    return
                }
                // Reached on an error or when nothing was loaded, so error is null here if both
                // arguments were null.
                AppLogger.log.error(error, "Fenteno getFentenoView error")
            }
        }
    }
}
