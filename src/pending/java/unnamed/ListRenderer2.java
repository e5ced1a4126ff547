/*
 * Composable Function3 of (children list, composer, changed flags) with two bodies, chosen by
 * kind. Kind 0 renders the whole list through pjc.b, using an item lambda z98 bound to the zy6
 * navigator. Any other kind draws only the child at the nrg state's index l(), through gam.a.a.
 * Both bodies work out whether children changed, then skip when the composer allows it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ListRenderer2 implements Function3 {
   public final int kind;
   public final Object data;

   public ListRenderer2(Object data, int kind) {
      this.kind = kind;
      this.data = data;
   }

   public final Object invoke(Object childrenArg, Object composerArg, Object changedArg) {
      int kind = this.kind;
      Object data = this.data;
      boolean childrenChanged;
      switch(kind) {
      case 0: {
         zy6 navigator = (zy6)data;
         List children = (List)childrenArg;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         children.getClass();
         // Bits 1–2 at zero mean the caller did not know whether children changed, so it is
         // compared here; bit 8 chooses an instance comparison instead of changed().
         if ((changed & 6) == 0) {
            if ((changed & 8) == 0) {
               childrenChanged = composer.changed(children);
            } else {
               childrenChanged = composer.changedInstance(children);
            }

            // Records the outcome in the flags: 2 for unchanged, 4 for changed.
            changed |= !childrenChanged ? 2 : 4;
         }

         // The body is skipped only when changed & 19 equals 18 and the composer agrees; for
         // example, changed 18 may skip, while changed 20 (children changed) always executes.
         if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            // changed & 14 forwards only the children's flag bits 1–3 to pjc.b.
            pjc.b(children, null, null, mx3.d(-994651450, new z98(children, navigator), composer), composer, changed & 14 | 3072, 6);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      default: {
         nrg state = (nrg)data;
         List children = (List)childrenArg;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         children.getClass();
         if ((changed & 6) == 0) {
            if ((changed & 8) == 0) {
               childrenChanged = composer.changed(children);
            } else {
               childrenChanged = composer.changedInstance(children);
            }

            changed |= !childrenChanged ? 2 : 4;
         }

         if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            // An out-of-range index draws nothing but still opens and closes an empty replace
            // group, so the group structure stays consistent between recompositions.
            if (state.l() < children.size()) {
               composer.startReplaceGroup(-616158532);
               // Color read from the composition local yg3.a_4; it goes to gam.a.a together with
               // the modifier built from the chosen child.
               long color = ((ug3)composer.consume(yg3.a_4)).a;
               dam item = (dam)children.get(state.l());
               cab.a inspector = cab.a_4;
               fam factory = new fam(item);
               mae padded = o99.j(new sm4(inspector, factory), 16.0F, 0.0F, 2);
               gam.a.a(0.0F, 3072, 2, color, padded, composer);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-615879408);
               composer.endReplaceGroup();
            }
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
