/*
 * Represents user-visible text as a literal, an Android string resource with format arguments, or
 * a list of texts joined by a separator. It turns that text into a String either inside Compose or
 * with a Context. Both resolvers recurse in the same way, so a nested structure gives the same
 * text on either path.
 */
package unnamed

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

sealed class TextResource {
    data class DynamicString(val value: String) : TextResource()

    data class StringResource(
        val resId: Int,
        val formatArgs: List<Any> = emptyList()
    ) : TextResource()

    data class JoinedResource(
        val values: ArrayList<TextResource>,
        val separator: String = ", "
    ) : TextResource()

    @Composable
    fun resolveComposable(): String = when (this) {
        is StringResource -> {
            // Format arguments that are themselves TextResources are resolved first, and the rest
            // pass through unchanged. For example, a DynamicString("5") argument becomes "5"
            // before formatting.
            val args = formatArgs.map { (it as? TextResource)?.resolveComposable() ?: it }
            stringResource(resId, *args.toTypedArray())
        }
        is JoinedResource -> values
            .map { it.resolveComposable() }
            .joinToString(separator = separator)
        is DynamicString -> value
    }

    fun resolve(context: Context): String = when (this) {
        is StringResource -> {
            // This mirrors resolveComposable, but uses the Context, so it also works outside
            // composition.
            val args = formatArgs.map { (it as? TextResource)?.resolve(context) ?: it }
            context.getString(resId, *args.toTypedArray())
        }
        is JoinedResource -> values.joinToString(
            separator = separator,
            transform = { it.resolve(context) }
        )
        is DynamicString -> value
    }
}
