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

    val LocalConfiguration = compositionLocalOf<Configuration> { throwLocalNotPresent("LocalConfiguration") }

    val LocalContext = staticCompositionLocalOf<Context> { throwLocalNotPresent("LocalContext") }

    /**
     * Reading LocalConfiguration makes these resources recompute when the configuration changes,
     * though only the context's resources are returned.
     */
    val LocalResources = compositionLocalWithComputedDefaultOf {
        LocalConfiguration.currentValue
        LocalContext.currentValue.resources
    }

    val LocalImageVectorCache = staticCompositionLocalOf<ImageVectorCache> { throwLocalNotPresent("LocalImageVectorCache") }

    val LocalResourceIdCache = staticCompositionLocalOf<ResourceIdCache> { throwLocalNotPresent("LocalResourceIdCache") }

    val LocalView = staticCompositionLocalOf<View> { throwLocalNotPresent("LocalView") }

    /**
     * Every default throws, so a missing provider fails at first read instead of supplying a
     * value.
     */
    fun throwLocalNotPresent(name: String): Nothing {
        error("CompositionLocal $name not present")
    }
}
