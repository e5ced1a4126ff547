@file:Suppress("INVISIBLE_REFERENCE")

package unnamed


internal object CompositionLocals {

    @JvmField
    val LocalConfiguration = androidx.compose.ui.platform.LocalConfiguration

    @JvmField
    val LocalContext = androidx.compose.ui.platform.LocalContext

    @JvmField
    val LocalResources = androidx.compose.ui.platform.LocalResources

    @JvmField
    val LocalImageVectorCache = androidx.compose.ui.platform.LocalImageVectorCache

    @JvmField
    val LocalResourceIdCache = androidx.compose.ui.platform.LocalResourceIdCache

    @JvmField
    val LocalView = androidx.compose.ui.platform.LocalView

    /**
     * The locals above are compose-ui's own, which every ComposeView provides; this throw is for
     * a local that has no provider.
     */
    fun throwLocalNotPresent(name: String): Nothing {
        error("CompositionLocal $name not present")
    }
}
