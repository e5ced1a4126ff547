/*
 * Holds a shared filter that matches key input by its ctrl-pressed property.
 */
package unnamed

/**
 * Internal implementation detail.
 */
internal object KeyModifierFilters {
  val ctrlPressedFilter =
    ModifierFilter(filter = KeyPropertyFilter(property = KeyInput::isCtrlPressed))
  internal class ModifierFilter(val filter: KeyPropertyFilter)
}
