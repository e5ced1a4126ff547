/*
 * Wraps a Mapbox bindgen Value so that equality and hashing depend on the wrapped value alone; the
 * String constructor first wraps the string in a Value.
 */
package unnamed

import com.mapbox.bindgen.Value
import java.util.Objects

class PoiLabelsValue(@JvmField val value: Value) {

	constructor(value: String) : this(Value(value))

	override operator fun equals(other: Any?): Boolean {

		if (this === other) return true

		if (other !is PoiLabelsValue) return false

		if (value != other.value) return false

		return true
	}

	override fun hashCode(): Int = value.hashCode()

	override fun toString(): String = "BackgroundPointOfInterestLabelsValue(value=${value})"

	companion object {

		@JvmField
		val INITIAL = PoiLabelsValue(Objects.requireNonNull(Value.valueOf("BackgroundPointOfInterestLabelsValue.INITIAL")))

		init {

			Value.nullValue()
			PoiLabelsValue("circle")
			PoiLabelsValue("none")
		}
	}
}
