package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = CallState.CallStateSerializer::class)
enum class CallState {
    CALL,
    UNKNOWN;

    // Unrecognised values fall back to UNKNOWN
    object CallStateSerializer :
        EnumNameSerializer<CallState>(values(), UNKNOWN)

    companion object {
        /**
         * CallState.serializer() returns the fallback serializer, so unknown names decode as
         * UNKNOWN.
         */
        fun serializer(): KSerializer<CallState> = CallStateSerializer
    }
}
