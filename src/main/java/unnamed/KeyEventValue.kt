/*
 * Wraps a KeyEvent in an inline value class with a labelled toString.
 */
package unnamed

import android.view.KeyEvent

@JvmInline
value class KeyEventValue(val keyEvent: KeyEvent) {
    override fun toString(): String = "KeyEvent(nativeKeyEvent=$keyEvent)"
}
