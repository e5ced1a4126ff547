/*
 * Converts a PointerIconSpec into a system pointer icon and writes it to the view only when it
 * differs from the current icon.
 */
package unnamed

import android.view.PointerIcon
import android.view.View

public object PointerIconApplier {
  /**
   * Setzt das Zeigersymbol des [view] nur, wenn es sich vom aktuellen unterscheidet.
   */
  public fun applyPointerIcon(view: View, pointerIcon: PointerIconSpec) {
    val context = view.context
    val icon = when (pointerIcon) {
      is PointerIconNone -> {
        // PointerIconNone results in no icon at all, rather than a system icon.
        null
      }

      is PointerIconType -> {
        PointerIcon.getSystemIcon(context, pointerIcon.type)
      }

      else -> {
        PointerIcon.getSystemIcon(context, PointerIcon.TYPE_ARROW)
      }
    }

    if (view.pointerIcon != icon) {
      view.pointerIcon = icon
    }
  }
}
