package unnamed

import kotlinx.serialization.Serializable

/**
 * The stored values of one form, keyed by field index.
 */
@Serializable
data class FieldEntry(
    val formId: String,
    val fields: MutableMap<Int, String> = mutableMapOf(),
)
