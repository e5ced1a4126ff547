/*
 * Serializable author record in which every field has a default, so an empty input decodes to a
 * user author with a fresh random id.
 */
package unnamed

import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is fixed and differs from the class name, so the encoded form carries that
 * string.
 */
@Serializable
@SerialName("zendesk.conversationkit.android.model.Author")
data class Author2(
    val userId: String = UUID.randomUUID().toString(),
    val type: AuthorType = AuthorType.USER,
    val subtypes: List<Subtype> = emptyList(),
    val displayName: String = "",
    val avatarUrl: String? = null,
) {
    override fun toString(): String =
        "Author(userId=$userId, type=$type, subtypes=$subtypes, displayName=$displayName, avatarUrl=$avatarUrl)"
}
