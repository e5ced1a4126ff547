/*
 * Companion helpers do three jobs: uppercase hex encoding of byte arrays, polymorphic serializer
 * lookups that fall through to PolymorphicErrors.throwNotRegistered when the lookup finds nothing,
 * and a composable that remembers a saveable ZoomableState and refreshes its inputs on each call.
 * The instance side only supplies flags from a lazily held provider.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.Encoder

public class HexUtils : FlagsSupplier {
    public companion object {
        @JvmField
        public val scaffoldPreview: ComposableContent4 = ComposableContent4(ScaffoldPreviewLambda(), false, -1409010633)
        @JvmField
        public val upperHexDigits: CharArray = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F')
        @JvmField
        public val lowerHexDigits: CharArray = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

        @JvmStatic
        public fun toHexString(bytes: ByteArray): String {
            val size = bytes.size
            // Capacity is exactly two characters per byte, so an empty array gives an empty
            // string.
            val sb = StringBuilder(size + size)
            for (i in 0..size - 1) {
                val b = bytes[i].toInt()
                // The high nibble comes first, then the low one, and the masks drop sign
                // extension: byte -1 becomes Int -1, and both nibbles give 15, so it encodes as
                // "FF".
                sb.append(upperHexDigits[b ushr 4 and 0xF])
                sb.append(upperHexDigits[b and 0xF])
            }
            return sb.toString()
        }

        @JvmStatic
        public fun requirePolymorphicSerializer(lookup: PolymorphicLookup, decoder: StructureDecoder, serializedClassName: String?): ValueSerializer {
            val serializer = lookup.findDeserializerOrNull(decoder, serializedClassName)
                ?: PolymorphicErrors.throwNotRegistered(serializedClassName, lookup.baseClass)
            return serializer
        }

        @JvmStatic
        public fun requireSerializerForValue(lookup: PolymorphicLookup, encoder: Encoder, value: Any): SerializationStrategy<Any> {
            val strategy = lookup.findSerializerOrNull(encoder, value)
                ?: PolymorphicErrors.throwNotRegistered(value::class.simpleName ?: value::class.toString(), lookup.baseClass)
            return strategy
        }

        @Composable
        @JvmStatic
        public fun rememberDefaultState(spec: ZoomSpec = ZoomSpec(2.0f, 6), enabled: Boolean = true, options: ZoomOptions = ZoomOptions(3)): ZoomableState {
            val specValue = ResolvedZoomSpec(spec)
            val state = SaveableRemember.rememberSaved(arrayOf<Any>(), ZoomableState.Saver) {
                ZoomableState(enabled)
            } as ZoomableState
            // These four values are written on every composition, not only when the state is first
            // created, so they always track the latest spec, options, layout direction and
            // density.
            state.spec.value = specValue
            state.options.value = options
            state.layoutDirection.value = LocalLayoutDirection.current
            state.density.value = LocalDensity.current
            return state
        }
    }

    public override fun flags(): Any {
        val registeredFlags = ExperimentFlags.registered
        // Reads the flags from the instance held by LazyHolder each time this is called.
        return LazyHolder.instance.get().currentFlags()
    }
}
