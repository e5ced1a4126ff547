package unnamed

import kotlin.jvm.internal.Lambda

/** Kind 0 ignores its argument and returns [Unit]; any other kind returns an empty list. */
public class ContextListLambda(
    arity: Int,
    private val kind: Int,
) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Any kind other than 0 returns an empty list.
        return when (kind) {
            0 -> Unit
            else -> emptyList<Any>()
        }
    }

    /**
     * Neither instance holds per-call state, so these two shared instances serve every caller.
     */
    companion object {
        @JvmField
        val UNIT_RESULT = ContextListLambda(1, 0)

        @JvmField
        val EMPTY_LIST_RESULT = ContextListLambda(1, 1)
    }
}
