/*
 * Keeps each atmosphere setting of a map style in its own Compose MutableState, starting from the
 * value type's INITIAL constant. Every setting also has a transition state, and the three colors
 * also have a theme state. Getters read the current state values. When composed, Content passes
 * every state with a hyphenated style key to ApplyPropertyState through one setter bound to
 * properties, so state values reach the AtmosphereSource held there. equals and hashCode combine
 * properties with every current state value, while toString prints only the state values.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Holds the atmosphere properties of a map style as Compose state.
 */
public class AtmosphereState {
  /**
   * Provides access to all atmosphere properties.
   */
  internal val properties: AtmosphereSource = AtmosphereSource(PropertyDefaults.INITIAL)

  /**
   * Each color setting is split into value, theme flag and transition states so each part has its
   * own key and can be applied alone; high color and space color repeat this triple.
   */
  private val color: MutableState<ColorValue> = mutableStateOf(ColorValue.INITIAL)
  private val colorUseTheme: MutableState<ThemeValue> = mutableStateOf(ThemeValue.INITIAL)
  private val colorTransition: MutableState<TransitionSpec> = mutableStateOf(TransitionSpec.INITIAL)

  private val highColor: MutableState<ColorValue> = mutableStateOf(ColorValue.INITIAL)
  private val highColorUseTheme: MutableState<ThemeValue> = mutableStateOf(ThemeValue.INITIAL)
  private val highColorTransition: MutableState<TransitionSpec> = mutableStateOf(TransitionSpec.INITIAL)

  private val spaceColor: MutableState<ColorValue> = mutableStateOf(ColorValue.INITIAL)
  private val spaceColorUseTheme: MutableState<ThemeValue> = mutableStateOf(ThemeValue.INITIAL)
  private val spaceColorTransition: MutableState<TransitionSpec> = mutableStateOf(TransitionSpec.INITIAL)

  /**
   * Horizon blend, range, star intensity and vertical range have only a value and a transition,
   * with no theme state.
   */
  private val horizonBlend: MutableState<ScalarValue> = mutableStateOf(ScalarValue.INITIAL)
  private val horizonBlendTransition: MutableState<TransitionSpec> = mutableStateOf(TransitionSpec.INITIAL)

  /**
   * range and verticalRange share RangeValue, so the type checker does not catch it if the two are
   * mixed up.
   */
  private val range: MutableState<RangeValue> = mutableStateOf(RangeValue.INITIAL)
  private val rangeTransition: MutableState<TransitionSpec> = mutableStateOf(TransitionSpec.INITIAL)

  private val starIntensity: MutableState<ScalarValue> = mutableStateOf(ScalarValue.INITIAL)
  private val starIntensityTransition: MutableState<TransitionSpec> = mutableStateOf(TransitionSpec.INITIAL)

  private val verticalRange: MutableState<RangeValue> = mutableStateOf(RangeValue.INITIAL)
  private val verticalRangeTransition: MutableState<TransitionSpec> = mutableStateOf(TransitionSpec.INITIAL)

  /**
   * Reading .value of a Compose state inside composition or a snapshot observer records the read,
   * so composables that call these getters are re-run when the state changes.
   */
  public fun getColor(): ColorValue = color.value

  public fun getColorTransition(): TransitionSpec = colorTransition.value

  public fun getColorUseTheme(): ThemeValue = colorUseTheme.value

  public fun getHighColor(): ColorValue = highColor.value

  public fun getHighColorTransition(): TransitionSpec = highColorTransition.value

  public fun getHighColorUseTheme(): ThemeValue = highColorUseTheme.value

  public fun getSpaceColor(): ColorValue = spaceColor.value

  public fun getSpaceColorTransition(): TransitionSpec = spaceColorTransition.value

  public fun getSpaceColorUseTheme(): ThemeValue = spaceColorUseTheme.value

  public fun getHorizonBlend(): ScalarValue = horizonBlend.value

  public fun getHorizonBlendTransition(): TransitionSpec = horizonBlendTransition.value

  public fun getRange(): RangeValue = range.value

  public fun getRangeTransition(): TransitionSpec = rangeTransition.value

  public fun getStarIntensity(): ScalarValue = starIntensity.value

  public fun getStarIntensityTransition(): TransitionSpec = starIntensityTransition.value

  public fun getVerticalRange(): RangeValue = verticalRange.value

  public fun getVerticalRangeTransition(): TransitionSpec = verticalRangeTransition.value

  /**
   * Applies every atmosphere property state to the style properties.
   */
  @Composable
  public fun Content() {
    // One bound reference to properties.setProperty is shared, so every key below is written into
    // the same AtmosphereSource instance.
    val setter = properties::setProperty
    // Keys are plain strings matched to states only by position in these calls, so the compiler
    // does not catch a misspelt key or a swapped state; the calls run in alphabetical key order
    // rather than field order.
    ApplyPropertyState(setter, color, "color")
    ApplyPropertyState(setter, colorTransition, "color-transition")
    ApplyPropertyState(setter, colorUseTheme, "color-use-theme")
    ApplyPropertyState(setter, highColor, "high-color")
    ApplyPropertyState(setter, highColorTransition, "high-color-transition")
    ApplyPropertyState(setter, highColorUseTheme, "high-color-use-theme")
    ApplyPropertyState(setter, horizonBlend, "horizon-blend")
    ApplyPropertyState(setter, horizonBlendTransition, "horizon-blend-transition")
    ApplyPropertyState(setter, range, "range")
    ApplyPropertyState(setter, rangeTransition, "range-transition")
    ApplyPropertyState(setter, spaceColor, "space-color")
    ApplyPropertyState(setter, spaceColorTransition, "space-color-transition")
    ApplyPropertyState(setter, spaceColorUseTheme, "space-color-use-theme")
    ApplyPropertyState(setter, starIntensity, "star-intensity")
    ApplyPropertyState(setter, starIntensityTransition, "star-intensity-transition")
    ApplyPropertyState(setter, verticalRange, "vertical-range")
    ApplyPropertyState(setter, verticalRangeTransition, "vertical-range-transition")
  }

  /**
   * Compares properties first, then every current state value; since the states are mutable, two
   * instances that are equal now can become unequal after one of them changes.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing javaClass rejects null, since other?.javaClass is then null, and also rejects
    // subclasses.
    if (javaClass != other?.javaClass) return false

    // The class check above guarantees this cast succeeds.
    other as AtmosphereState

    if (properties != other.properties) return false
    if (getColor() != other.getColor()) return false
    if (getColorTransition() != other.getColorTransition()) return false
    if (getColorUseTheme() != other.getColorUseTheme()) return false
    if (getHighColor() != other.getHighColor()) return false
    if (getHighColorTransition() != other.getHighColorTransition()) return false
    if (getHighColorUseTheme() != other.getHighColorUseTheme()) return false
    if (getHorizonBlend() != other.getHorizonBlend()) return false
    if (getHorizonBlendTransition() != other.getHorizonBlendTransition()) return false
    if (getRange() != other.getRange()) return false
    if (getRangeTransition() != other.getRangeTransition()) return false
    if (getSpaceColor() != other.getSpaceColor()) return false
    if (getSpaceColorTransition() != other.getSpaceColorTransition()) return false
    if (getSpaceColorUseTheme() != other.getSpaceColorUseTheme()) return false
    if (getStarIntensity() != other.getStarIntensity()) return false
    if (getStarIntensityTransition() != other.getStarIntensityTransition()) return false
    if (getVerticalRange() != other.getVerticalRange()) return false
    if (getVerticalRangeTransition() != other.getVerticalRangeTransition()) return false

    return true
  }

  /**
   * Hashes properties and every state value in a fixed order with contentHashCode, matching the
   * values equals compares. The result changes whenever a state is written, so an instance kept in
   * a hash-based collection should not have its states changed.
   */
  override fun hashCode(): Int {
    val result = arrayOf<Any?>(
      properties,
      getColor(),
      getColorTransition(),
      getColorUseTheme(),
      getHighColor(),
      getHighColorTransition(),
      getHighColorUseTheme(),
      getHorizonBlend(),
      getHorizonBlendTransition(),
      getRange(),
      getRangeTransition(),
      getSpaceColor(),
      getSpaceColorTransition(),
      getSpaceColorUseTheme(),
      getStarIntensity(),
      getStarIntensityTransition(),
      getVerticalRange(),
      getVerticalRangeTransition()
    ).contentHashCode()
    return result
  }

  /**
   * properties is left out here although equals compares it, so equal text does not imply equal
   * instances.
   */
  override fun toString(): String {
    return "AtmosphereState(color=${getColor()}, colorTransition=${getColorTransition()}, " +
      "colorUseTheme=${getColorUseTheme()}, highColor=${getHighColor()}, " +
      "highColorTransition=${getHighColorTransition()}, highColorUseTheme=${getHighColorUseTheme()}, " +
      "horizonBlend=${getHorizonBlend()}, horizonBlendTransition=${getHorizonBlendTransition()}, " +
      "range=${getRange()}, rangeTransition=${getRangeTransition()}, spaceColor=${getSpaceColor()}, " +
      "spaceColorTransition=${getSpaceColorTransition()}, spaceColorUseTheme=${getSpaceColorUseTheme()}, " +
      "starIntensity=${getStarIntensity()}, starIntensityTransition=${getStarIntensityTransition()}, " +
      "verticalRange=${getVerticalRange()}, verticalRangeTransition=${getVerticalRangeTransition()})"
  }
}
