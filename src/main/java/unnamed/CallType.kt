/*
 * Enum of call kinds, serialized by CallTypeSerializer, which hands EnumNameSerializer every entry
 * plus UNKNOWN.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(CallType.CallTypeSerializer::class)
enum class CallType {
	CALL,
	UNKNOWN;

	object CallTypeSerializer : EnumNameSerializer<CallType>(
		entries.toTypedArray(),
		UNKNOWN
	)
}
