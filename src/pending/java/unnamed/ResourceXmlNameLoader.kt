/*
 * Builds a coroutine block that resolves a resource, following references, and reports whether its
 * string value ends in .xml.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
import kotlinx.coroutines.CoroutineScope

internal fun isXmlResource(context: Context, resourceRef: ResourceRef): suspend CoroutineScope.() -> Boolean = {
  val value = TypedValue()
  context.resources.getValue(resourceRef.id, value, true)
  value.string.endsWith(".xml")
}
