/*
 * Maps a theme plus configuration flags to ImageVector entries held through weak references, so an
 * entry can be collected once nothing else uses it and a lookup then finds a cleared reference.
 */
package unnamed

import android.content.res.Resources
import java.lang.ref.WeakReference

class ImageVectorCache {
    val cache: HashMap<ThemeKey, WeakReference<ImageVectorEntry>> = HashMap()

    data class ImageVectorEntry(val imageVector: androidx.compose.ui.graphics.vector.ImageVector, val configFlags: Int)

    data class ThemeKey(val theme: Resources.Theme, val configFlags: Int) {
        override fun toString(): String = "Key(theme=" + theme + "" + configFlags + ')'
    }
}
