/*
 * Turns font definitions into Typefaces, either suspending or blocking. Only ResourceFont produces
 * a typeface. The suspending path waits until FontLoadCallback resumes the coroutine. On API 26
 * and above, both paths then pass the typeface through FontVariations with the definition's
 * variation settings.
 */
package unnamed

import androidx.compose.ui.text.font.ResourceFont

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.TypedValue
import kotlinx.coroutines.suspendCancellableCoroutine

class FontLoader2(context: Context) {
    private val context: Context = context.applicationContext

    suspend fun loadFont(def: FontDefinition): Typeface? {
        return when (def) {
            is FontRequestFont -> throw NullPointerException()
            is ResourceFont -> {
                val resource = def.resId
                val typeface = suspendCancellableCoroutine<Typeface> { continuation ->
                    val callback = FontLoadCallback(continuation, def)
                    // A restricted context fails the callback at once with code -4 and does not
                    // start a load, so the coroutine still resumes through the callback.
                    if (context.isRestricted) {
                        callback.onFontRetrievalFailed(-4)
                    } else {
                        TypedValueCache.load(context, resource, TypedValue(), 0, callback, false, false)
                    }
                }

                // Variation settings are applied only on API 26 and above; older versions return
                // the loaded typeface unchanged.
                if (Build.VERSION.SDK_INT >= 26) {
                    FontVariations.applyVariationSettings(typeface, def.variation, context)
                } else {
                    typeface
                }
            }

            else -> {
                // If failUnknown returns instead of throwing, the result is null.
                TypeChecks.failUnknown(def, "Unknown font type: ")
                null
            }
        }
    }

    /**
     * The blocking variant reads the typeface straight from TypedValueCache and returns null, with
     * no report, for unknown definition types.
     */
    fun loadFontSync(def: FontDefinition): Typeface? {
        return when (def) {
            is FontRequestFont -> throw NullPointerException()
            is ResourceFont -> {
                val typeface = TypedValueCache.get(context, def.resId)

                if (Build.VERSION.SDK_INT >= 26) {
                    FontVariations.applyVariationSettings(typeface, def.variation, context)
                } else {
                    typeface
                }
            }

            else -> null
        }
    }
}
