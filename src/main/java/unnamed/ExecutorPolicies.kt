package unnamed

import java.lang.reflect.Method
import java.util.concurrent.ScheduledThreadPoolExecutor

/**
 * Reflective policy setters for executors.
 */
object ExecutorPolicies {
    /**
     * ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy, or null where it cannot be found.
     */
    @JvmField
    val policySetter: Method? = try {
        ScheduledThreadPoolExecutor::class.java.getMethod("setRemoveOnCancelPolicy", Boolean::class.javaPrimitiveType)
    } catch (e: Throwable) {
        null
    }
}
