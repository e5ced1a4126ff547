package unnamed

/**
 * All fields are non-null; absent text must arrive as empty strings.
 */
data class TopicEntity(
    val id: String,
    val parentId: String,
    val createdAt: Long,
    val updatedAt: Long,
    val localeLanguage: String,
    val status: ModerationStatus,
    val name: String,
    val description: String
)
