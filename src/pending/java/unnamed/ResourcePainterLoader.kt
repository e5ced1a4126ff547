/*
 * Turns a drawable resource id into a Compose painter. Resources whose resolved path ends in .xml
 * are parsed as vectors, and all others are decoded as bitmaps. Parsed vectors are kept per theme
 * and id behind weak references, so an entry the garbage collector has cleared is parsed again on
 * next use. The bitmap result is remembered across recompositions, keyed on the resource path, id
 * and theme.
 */
package unnamed

import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.ResourceResolutionException
import java.lang.ref.WeakReference
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

@Composable
fun painterResource(id: Int): ResourcePainter {
    val context = LocalContext.current
    val res = LocalResources.current
    val valueCache = LocalResourceValueCache.current
    // Resolved values are cached per resource id; the cache is shared, so access is synchronized
    val value = synchronized(valueCache) {
        var cached = valueCache.map.get(id)
        if (cached == null) {
            cached = TypedValue()
            // Passing true follows resource references, so the value describes the final file
            // rather than an alias.
            res.getValue(id, cached, true)
            val index = valueCache.map.findInsertIndex(id)
            valueCache.map.keys[index] = id
            valueCache.map.values[index] = cached
        }
        cached
    }
    // For example, a path ending in .png fails this test and takes the bitmap branch. A null
    // string also counts as non-vector.
    val isVectorResource = value.string?.endsWith(".xml") == true
    val theme = context.theme
    return if (isVectorResource) {
        val imageVectorCache = LocalImageVectorCache.current
        val cacheKey = VectorResourceCache.Key(theme, id)
        var imageVectorEntry = imageVectorCache.map[cacheKey]?.get()
        if (imageVectorEntry == null) {
            val parser = res.getXml(id)
            // Skip ahead to the root element of the document
            var type = parser.next()
            while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                type = parser.next()
            }
            if (type != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }
            if (parser.name != "vector") {
                throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
            }
            imageVectorEntry = loadVectorResource(theme, res, parser, value.changingConfigurations)
            imageVectorCache.map[cacheKey] = WeakReference(imageVectorEntry)
        }
        val painter = rememberVectorPainter(imageVectorEntry.imageVector)
        painter
    } else {
        val data = remember(value.string, id, theme) {
            try {
                // A drawable that is not a BitmapDrawable fails the cast. That failure, and any
                // load error, is rethrown with the resource path.
                BitmapPainterData((res.getDrawable(id, null) as BitmapDrawable).bitmap)
            } catch (exception: Exception) {
                throw ResourceResolutionException("Error attempting to load resource: ${value.string}", exception)
            }
        }
        val painter = BitmapPainterWrapper(data)
        painter
    }
}
