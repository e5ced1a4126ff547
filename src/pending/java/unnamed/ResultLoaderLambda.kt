/*
 * Loads resume data from the repository and stores it in the shared reference, where the caller
 * reads it.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ResultLoaderLambda(private val resultRef: Ref.ObjectRef<ResumeData?>, private val repository: ResumeSource) {
    suspend operator fun invoke() {
        resultRef.element = repository.load()
    }
}
