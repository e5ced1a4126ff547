/*
 * Writes newValue into stateHolder only when its selection or composition differs from the held
 * value; differences in other fields alone never cause a write.
 */
package unnamed

public class ColorStateSync(
    private val newValue: DraftUiState,
    private val stateHolder: StateHolder<DraftUiState>,
) : () -> Unit {
    override fun invoke() {
        val current = newValue
        if (current.selection != stateHolder.value.selection || current.composition != stateHolder.value.composition) {
            stateHolder.value = current
        }
    }
}
