package unnamed

import com.dalnoren.sdk.domain.repository.UserRepository

/**
 * Zero-argument function chosen by kind. Kind 0 starts target as a PendingTask and returns Unit.
 * Any other kind resolves a UserRepository from target as a DependencyScope, passing null.
 */
class RepositoryLookup(
    val target: Any?,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (target as PendingTask).start()
                return Unit
            }
            else -> {
                val scope = target as DependencyScope
                val repoClass = UserRepository::class
                return scope.resolve(repoClass, null) as UserRepository
            }
        }
    }
}
