/*
 * Declares a ContentSpecHolder that also accepts a semantics handler and reports its visible,
 * checked and expanded state.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public interface PlayerControls extends ContentSpecHolder {
   void setHandler(SemanticsPropertyReceiver event);

   boolean isVisible();

   boolean isChecked();

   boolean isExpanded();
}
