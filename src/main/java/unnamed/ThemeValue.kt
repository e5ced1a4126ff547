/*
 * Wraps a Mapbox Value as a theme setting, built either from a Value or from a string.
 */
package unnamed

import com.mapbox.bindgen.Value
import java.util.Objects

data class ThemeValue(val value: Value) {
  public constructor(string: String) : this(Value(string))

  public companion object {
    // requireNonNull throws if valueOf returns null.
    @JvmField
    public val INITIAL: ThemeValue = ThemeValue(Objects.requireNonNull(Value.valueOf("ThemeValue.INITIAL")))

    init {
      ThemeValue("default")
      ThemeValue("faded")
      ThemeValue("monochrome")
    }
  }
}
