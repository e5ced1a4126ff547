/*
 * Dispatches on kind to one of three callbacks over a single target. Kind 0 copies a selected
 * value into a list, kind 1 refreshes a view model, and any other kind tests a frame against a
 * preview node.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionLambda2 implements Function1 {
   public final int kind;
   public final Object target;

   /**
    * This constructor fixes kind to 2 and stores only node as the target.
    */
   public ActionLambda2(SurfaceOwner owner, PreviewSurfaceNode node) {
      this.kind = 2;
      this.target = node;
   }

   @Override
   public final Object invoke(Object o) {
      int kind = this.kind;
      boolean result = false;
      Object target = this.target;
      switch (kind) {
      case 0: {
         SelectionState state = (SelectionState) target;
         List list = (List) o;
         // Returns true only when a value was appended to the list.
         if (state.current.getValue() != null) {
            SelectedEntry entry = state.current.getValue();
            list.add(entry.value);
            result = true;
         }

         return result;
      }
      case 1: {
         EquipmentDetailsViewModel viewModel = (EquipmentDetailsViewModel) target;
         viewModel.refresh();
         return Unit.INSTANCE;
      }
      default: {
         PreviewSurfaceNode node = (PreviewSurfaceNode) target;
         FrameInfo frame = (FrameInfo) o;
         // True when node is null or the duration is negative, for example -0.5. A duration of 0.0
         // with a node present gives false.
         return node == null || ((FrameDuration) frame.duration).getValue() < 0.0F ? true : result;
      }
      }
   }

   public ActionLambda2(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }
}
