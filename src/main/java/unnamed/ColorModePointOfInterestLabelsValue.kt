/*
 * Wraps a bindgen Value and offers shared instances: two built from the strings "default" and
 * "single", one holding a marker string, and a private one holding a null Value. Data-class
 * equality compares the wrapped Value.
 */
package unnamed

import com.mapbox.bindgen.Value

data class ColorModePointOfInterestLabelsValue(val value: Value) {
    constructor(value: String) : this(Value(value))

    companion object {
        val INITIAL: ColorModePointOfInterestLabelsValue = ColorModePointOfInterestLabelsValue(
            Value.valueOf("ColorModePointOfInterestLabelsValue.INITIAL")
        )
        private val NULL_VALUE: ColorModePointOfInterestLabelsValue = ColorModePointOfInterestLabelsValue(Value.nullValue())
        val DEFAULT: ColorModePointOfInterestLabelsValue = ColorModePointOfInterestLabelsValue("default")
        val SINGLE: ColorModePointOfInterestLabelsValue = ColorModePointOfInterestLabelsValue("single")
    }
}
