/*
 * Formats an optional duration with the pattern and locale, then writes it into state as draft
 * text with the cursor at its end. A null value leaves state unchanged.
 */
package unnamed

import java.util.Locale

class DurationTextUpdater(
    private val value: Long?,
    private val formatter: DurationTextFormatter,
    private val durationFormat: DurationFormat,
    private val locale: Locale,
    private val state: upe<DraftUiState>
) {
    suspend operator fun invoke() {
        val value = value ?: return
        val pattern = durationFormat.pattern
        val pastText = formatter.format(value, pattern, locale).let {
            DraftUiState(
                text = it,
                selection = if (it.isEmpty()) TextSelectionRange.Zero else TextSelectionRange(
                    it.length, it.length
                )
            )
        }
        state.value = pastText
    }
}
