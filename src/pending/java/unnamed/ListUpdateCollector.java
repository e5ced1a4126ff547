/*
 * Keeps a shared list in step with a flow of PressRelease events and sets the sheet's expanded
 * state from it. A NoOpMarker event is appended, a DeleteEvent passes its id to remove, and other
 * events leave the list alone.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ListUpdateCollector<T> implements FlowCollector {
   public final SheetStateViewModel viewModel;

   public final ArrayList items;

   public ListUpdateCollector(ArrayList items, SheetStateViewModel viewModel) {
      this.items = items;
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      PressRelease event = (PressRelease) value;
      ArrayList items = this.items;
      if (event instanceof NoOpMarker) {
         items.add(event);
      } else if (event instanceof DeleteEvent) {
         items.remove(((DeleteEvent) event).id);
      }

      boolean hasItems = !items.isEmpty();
      SheetStateViewModel viewModel = this.viewModel;
      // Animations start only when the flag flips, e.g. the first add turns false to true, and a
      // second add does nothing.
      if (hasItems != viewModel.isExpanded) {
         viewModel.isExpanded = hasItems;
         viewModel.startAnimations();
      }

      return Unit.INSTANCE;
   }
}
