/*
 * Defines the call states CALL and UNKNOWN and binds them to a name-based serializer that falls
 * back to UNKNOWN.
 */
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
}
