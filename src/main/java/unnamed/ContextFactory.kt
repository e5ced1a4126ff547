/*
 * Function object that wraps each given Context in a new ContextHolder.
 */
package unnamed

import android.content.Context

object ContextFactory : (Context) -> ContextHolder {
    override fun invoke(context: Context) = ContextHolder(context)
}
