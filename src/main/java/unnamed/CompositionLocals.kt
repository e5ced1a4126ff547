@file:Suppress("INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.res.ImageVectorCache
import androidx.compose.ui.res.ResourceIdCache

internal object CompositionLocals {

    @JvmField
    val LocalConfiguration = compositionLocalOf<Configuration> { throwLocalNotPresent("LocalConfiguration") }

    @JvmField
    val LocalContext = staticCompositionLocalOf<Context> { throwLocalNotPresent("LocalContext") }

    /**
     * Reading LocalConfiguration makes these resources recompute when the configuration changes,
     * though only the context's resources are returned.
     */
    @JvmField
    val LocalResources = compositionLocalWithComputedDefaultOf {
        LocalConfiguration.currentValue
        LocalContext.currentValue.resources
    }

    @JvmField
    val LocalImageVectorCache = staticCompositionLocalOf<ImageVectorCache> { throwLocalNotPresent("LocalImageVectorCache") }

    @JvmField
    val LocalResourceIdCache = staticCompositionLocalOf<ResourceIdCache> { throwLocalNotPresent("LocalResourceIdCache") }

    @JvmField
    val LocalView = staticCompositionLocalOf<View> { throwLocalNotPresent("LocalView") }

    /**
     * Every default throws, so a missing provider fails at first read instead of supplying a
     * value.
     */
    fun throwLocalNotPresent(name: String): Nothing {
        error("CompositionLocal $name not present")
    }
}
