/*
 * True when the view model's environment value and current state value are the identical object.
 */
package unnamed
import androidx.compose.runtime.MutableState

class SelectedStateCheck(private val holder: ColumnScope3) : () -> Boolean {
    override fun invoke(): Boolean {
        return holder.viewModel().appContext.getEnvironment() === (holder.viewModel().state as MutableState).value
    }
}
