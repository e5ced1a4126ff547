/*
 * Boolean operator enum that is serialized by name through EnumNameSerializer, which is given
 * every entry and UNKNOWN.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = BooleanOperator.Serializer::class)
enum class BooleanOperator {
    AND,
    UNKNOWN;

    object Serializer:EnumNameSerializer<BooleanOperator>(
            entries.toTypedArray(),
            UNKNOWN
    )
}
