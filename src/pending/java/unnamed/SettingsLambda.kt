/*
 * Acts as a one-argument function chosen by kind: kind 0 casts the argument to Boolean and returns
 * it. Any other kind casts it to IndoorSelectorSettings.a and returns Unit, and a failing cast
 * throws.
 */
package unnamed

import com.mapbox.maps.plugin.indoorselector.generated.IndoorSelectorSettings
import kotlin.jvm.internal.Lambda

class SettingsLambda(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                return o as Boolean
            }
            else -> {
                o as IndoorSelectorSettings.a
                return Unit
            }
        }
    }

    companion object {
        // Returns the given Boolean unchanged.
        @JvmField
        val BOOLEAN_IDENTITY = SettingsLambda(1, 0)

        // Accepts indoor selector settings without changing them.
        @JvmField
        val INDOOR_SELECTOR_NO_OP = SettingsLambda(1, 1)
    }
}
