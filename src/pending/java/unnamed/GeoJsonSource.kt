/*
 * Holds a GeoJSON style source's properties, seeded with type = geojson, and renders them as one
 * native Value map or as text. Subclasses supply the StyleSourceProvider members, and styleManager
 * throws if it is read before being assigned.
 */
package unnamed

import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxStyleManager

public abstract class GeoJsonSource(val sourceId: String) : StyleSourceProvider {
    lateinit var styleManager: MapboxStyleManager

    val properties: HashMap<String, PropertyValue<*>> by lazy {
        hashMapOf<String, PropertyValue<*>>("type" to PropertyValue("type", "geojson"))
    }

    val pending: HashMap<String, PropertyValue<*>> by lazy {
        HashMap<String, PropertyValue<*>>()
    }

    fun toValue(): Value {
        val map = HashMap<String, Value>()
        for (propertyValue in properties.values) {
            // Entries are keyed by each property's name, so properties that share a name collapse
            // into one.
            map[propertyValue.name] = propertyValue.nativeValue
        }
        return Value(map)
    }

    override fun toString(): String {
        val sb = StringBuilder("[sourceId = ")
        sb.append(this.sourceId)
        sb.append(", ")
        sb.append(properties.values.joinToString { propertyValue ->
            propertyValue.name + " = " + propertyValue.nativeValue
        })
        sb.append("}]")
        return sb.toString()
    }
}
