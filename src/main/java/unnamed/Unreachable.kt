package unnamed

/**
 * Reached only when no branch of an exhaustive when matched; always throws.
 */
object Unreachable {
    @JvmStatic fun fail(): Nothing = throw NoWhenBranchMatchedException()
}
