/*
 * Content slot that renders a TreeNode for a ContentModel. When the node's payload value is null,
 * an empty LabelText stands in; otherwise the captured composable lambda draws the node inside its
 * own replace group.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ContentSlot4 implements Function4 {
   public final ComposableLambda content;

   public ContentSlot4(ComposableLambda content) {
      this.content = content;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2, Object o3) {
      ContentModel model = (ContentModel) o;
      TreeNode node = (TreeNode) o1;
      Composer composer = (Composer) o2;
      int changed = ((Number) o3).intValue();
      model.getClass();
      node.getClass();
      // When the caller left the node's bits unset, 32 or 16 is added depending on whether the
      // composer reports the node as changed.
      if ((changed & 48) == 0) {
         changed |= composer.changed(node) ? 32 : 16;
      }

      if ((changed & 145) == 144 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else if (node.payload.value == null) {
         composer.startReplaceGroup(-1162158177);
         LabelTextKt.LabelText("", null, null, null, 0, false, 0, 0, null, null, composer, 6, 1022);
         composer.endReplaceGroup();
      } else {
         composer.startReplaceGroup(-1162113134);
         // Shifting by 3 moves the node's bits into the lambda's first-parameter position: changed
         // 32 gives (32>>3)&14 = 4, and 16 gives 2.
         Integer contentFlags = changed >> 3 & 14;
         this.content.invoke(node, composer, contentFlags);
         composer.endReplaceGroup();
      }

      return Unit.INSTANCE;
   }
}
