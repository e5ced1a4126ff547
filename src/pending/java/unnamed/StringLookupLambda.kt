/*
 * Looks up repository by queryHolder's diskCacheKey; the cast throws unless queryHolder is a
 * SuccessImageResult.
 */
package unnamed

class StringLookupLambda(val repository: StringRepository, val queryHolder: ImageProvider) {
    suspend operator fun invoke() =
        repository.lookup((queryHolder as SuccessImageResult).diskCacheKey)
}
