/*
 * Pairs a named value with its Mapbox Value, converted once at construction.
 */
package unnamed

import com.mapbox.bindgen.Value

internal class PropertyValue<T>(
    val name: String,
    val value: T
) {
    val nativeValue: Value = try {
        ValueConverter.toValue(value)
    } catch (e: IllegalArgumentException) {
        // Conversion failures become an error naming the property.
        ArgumentErrors.throwIllegalArgument(
            "Incorrect property value for $name: ${e.message}",
            e.cause
        )
    }

    override fun toString(): String {
        return "%s: %s".format(name, value)
    }
}
