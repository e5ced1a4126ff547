package unnamed

import com.mapbox.bindgen.Value
import java.util.Objects

internal data class DoubleValue(override val value: Value) : ValueState {
    companion object {
        internal val INITIAL = DoubleValue(Value("DoubleValue.INITIAL"))

        init {
            // Built once when the class loads; the instance is not kept.
            DoubleValue(Objects.requireNonNull(Value.nullValue()))
        }
    }

    /**
     * This is an identity check, so only INITIAL itself counts as unset. An equal copy counts as
     * set.
     */
    override fun isSet(): Boolean = this !== INITIAL
}
