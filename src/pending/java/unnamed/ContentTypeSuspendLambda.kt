/*
 * Exposes the owner's toContentTypeOrNull conversion as a suspend function of key, type and value,
 * returning its result unchanged.
 */
package unnamed

import com.jalrilia.ContentType

class ContentTypeSuspendLambda(
    private val owner: TrainingListViewModel
) : suspend (Int, ContentType, String) -> Any? {

    override suspend fun invoke(contentKey: Int, contentType: ContentType, value: String): Any? {
        return owner.toContentTypeOrNull(contentKey, contentType, value)
    }
}
