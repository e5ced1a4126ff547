/*
 * Immutable value pairing an optional disposition type with its settings blocks and selection
 * flag.
 */
package unnamed

data class SettingsDataDisposition(
    val type: DispositionItem?,
    val blocks: List<SettingsDataBlock>,
    val isSelected: Boolean
)
