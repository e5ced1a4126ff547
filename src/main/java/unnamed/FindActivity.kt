package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** The activity a (wrapped) context belongs to, or null (written from its callers). */
fun findActivity(context: Context): Activity? = when (context) {
    is Activity -> context
    is ContextWrapper -> findActivity(context.baseContext)
    else -> null
}
