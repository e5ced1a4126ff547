/*
 * Composable row holding an icon button and a text input: the button runs function0, and the input
 * shows s and reports edits through function1. It emits a full-width, wrap-height, vertically
 * centred row with 8 padding. It then registers a ButtonLambda4 built from its arguments as the
 * scope's update callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

public final class ActionButtonKt {
  public static final void showActionButton(Modifier modifier, Function0 function0, String s, Function1 function1, Composer composer0, int v) {
    function0.getClass();
    function1.getClass();
    ComposerImpl composer1 = composer0.j(359438749);
    // Builds the changed-flags mask, one bit pair per parameter, with the higher bit set when the
    // composer reports a new value; for example, if only s changed, the mask holds 0x100 rather
    // than 0x80.
    int v2 = 6 | v | (composer1.z(function0) ? 0x20 : 16) | (composer1.M(s) ? 0x100 : 0x80) | (composer1.z(function1) ? 0x800 : 0x400);
    Modifier modifier1;
    // 0x493 masks the low bit of each pair plus the force bit, and 1170 (0x492) is the
    // all-unchanged pattern, so the body runs unless nothing changed and skipping is allowed.
    if(composer1.r(v2 & 1, (v2 & 0x493) != 1170)) {
      modifier1 = Modifier.Companion.INSTANCE;
      Modifier modifier2 = ModifiersKt.padding(PaddingModifier.fillMaxWidth(PaddingModifier.wrapContentHeight(modifier1, 3), 1.0f), 8.0f);
      MeasurePolicy measurePolicy0 = RampDialog.rowMeasurePolicy(ArrangementSpec.start, Alignment.Companion.getCenterVertically(), composer1, 0x30);
      long v4 = composer1.T;
      // Folds the 64-bit compound key into an int by XORing its high and low halves.
      int v5 = (int)(v4 ^ v4 >>> 0x20);
      CompositionLocalMap colorHolder0 = composer1.U();
      Modifier modifier3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer1, modifier2);
      UiNodeOps.companion.getClass();
      DefaultNodeFactory nodeComposer$1 = UiNodeOps.Setters.constructor;
      // Emitting the row node needs an applier; without one, invalidApplier is called and the
      // method goes no further.
      if(composer1.a_4 == null) {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
        throw null;
      }
      // Emit the row's layout node and apply its properties
      composer1.C();
      // While inserting, a new node is created from the factory; otherwise the existing node is
      // reused.
      if(composer1.S) {
        composer1.F(nodeComposer$1);
      }
      else {
        composer1.q();
      }
      ComposerSetters.set(composer1, measurePolicy0, UiNodeOps.Setters.setMeasurePolicy);
      ComposerSetters.set(composer1, colorHolder0, UiNodeOps.Setters.setLocalMap);
      ComposerSetters.setInt(composer1, v5, UiNodeOps.Setters.setCompositeKeyHash);
      ComposerSetters.update(composer1, UiNodeOps.Setters.initialize);
      ComposerSetters.set(composer1, modifier3, UiNodeOps.Setters.setModifier);
      // v2 >> 3 & 14 moves function0's change bits into IconButton's first parameter slot.
      IconButtonKt.IconButton(function0, null, false, null, null, ActionButtonIcons.icon, composer1, v2 >> 3 & 14 | 0x180000, 62);
      // v2 >> 3 & 0x3F0 shifts the change bits of s and function1 into TextInput's second and
      // third slots.
      TextInputKt.TextInput(null, s, function1, null, composer1, v2 >> 3 & 0x3F0, 9);
      composer1.Z(true);
    }
    else {
      // When skipped, the group is left as it is, and the passed modifier is handed on to the
      // update callback.
      composer1.G();
      modifier1 = modifier;
    }
    RecomposeScopeImpl scopeUpdateScope0 = composer1.b0();
    if(scopeUpdateScope0 != null) {
      scopeUpdateScope0.d = new ButtonLambda4(modifier1, function0, s, function1, v);
    }
  }
}
