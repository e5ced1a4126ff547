package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * The names the code calls for Compose's Updater.set / Updater.update on the node being emitted.
 */
object ComposerSetters {
    /** Runs block on the node when inserting or when value differs from the remembered one. */
    @JvmStatic fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) {
        Updater<T>(composer).set(value, block)
    }

    @JvmStatic fun <T> setInt(composer: Composer, value: Int, block: T.(Int) -> Unit) {
        Updater<T>(composer).set(value, block)
    }

    @JvmStatic fun <T> setKeyHash(composer: Composer, value: Int, block: T.(Int) -> Unit) {
        Updater<T>(composer).set(value, block)
    }

    /** Like set, but does not run block while the node is being inserted. */
    @JvmStatic fun <T, V> update(composer: Composer, value: V, block: T.(V) -> Unit) {
        Updater<T>(composer).update(value, block)
    }

    /** Runs block on the node at every composition (Updater.reconcile). */
    @JvmStatic fun <T> reconcile(composer: Composer, block: T.() -> Unit) {
        Updater<T>(composer).reconcile(block)
    }
}
