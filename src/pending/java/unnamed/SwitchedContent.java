/*
 * Composable content lambda with three behaviours selected by $r8$classId, each reading its
 * captured objects from arg1 to arg3. Case 0 calls StateScreen.Content again with the captured
 * state, modifier and callback. Case 1 shows SectionText with two strings and a copied vararg
 * array. Any other id shows ActionButtons with a clearing callback, and only while the observed
 * text field is non-empty.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.tooling.PreviewActivity;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.input.TextFieldValue;

public final class SwitchedContent implements Function2 {
    public final int $r8$classId;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Typed constructor for case 0; it always sets the id to 0, whatever int is passed.
     */
    public SwitchedContent(ContentState contentState, ElementModifier modifier, Function0 function0, int i) {
        this.$r8$classId = 0;
        this.arg1 = contentState;
        this.arg2 = modifier;
        this.arg3 = function0;
    }

    public SwitchedContent(Object obj, Object obj2, Object obj3, int i) {
        this.$r8$classId = i;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = this.arg3;
        Object obj4 = this.arg2;
        Object obj5 = this.arg1;
        switch (this.$r8$classId) {
            case 0: {
                ContentState contentState = (ContentState) obj5;
                ElementModifier modifier = (ElementModifier) obj4;
                Function0 function0 = (Function0) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The changed flags are fixed at updateChangedFlags(55) rather than taken from
                // obj2, whose Integer is only null-checked.
                StateScreen.Content(contentState, modifier, function0, composer, RecomposeScopeImplKt.updateChangedFlags(55));
                return Unit.a;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                int i2 = PreviewActivity.g;
                // Example: flags 3 give the arguments 1 and true, while flags 2 give 0 and false
                // because 2 & 3 equals 2.
                if (composer.r(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // Arrays.copyOf hands the callee a new array, so changes to the vararg array
                    // cannot reach arg3's elements.
                    SectionText.show((String) obj5, (String) obj4, composer, Arrays.copyOf((Object[]) obj3, ((Object[]) obj3).length));
                } else {
                    composer.G();
                }
                return Unit.a;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                if (composer2.r(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    // The buttons appear only when PolylineUtils.isEmpty reports the draft text as
                    // non-empty; the empty branch calls composer2.N and composer2.H with nothing
                    // between them.
                    if (PolylineUtils.isEmpty(((TextFieldValue) ((ObservableState) obj5).getValue()).draft.text)) {
                        composer2.N(-1441236235);
                        composer2.H();
                    } else {
                        composer2.N(-1441727306);
                        boolean zM = composer2.M((ObservableState) obj5) | composer2.M((Function1) obj4) | composer2.M((Function1) obj3);
                        Object objY = composer2.y();
                        // A new callback is built and passed to composer2.s only when the OR of
                        // composer2.M over the state and both callbacks is true, or composer2.y()
                        // returned Composer.Companion.a; otherwise the returned one is reused.
                        if (zM || objY == Composer.Companion.a) {
                            // Uses the non-zero variant of SwitchedCallback2, which clears the
                            // state and sends "" to its callbacks: this.arg2 becomes its required
                            // callback and this.arg3 its optional one.
                            objY = new SwitchedCallback2((Function1) obj4, (Function1) obj3, (ObservableState) obj5, 1);
                            composer2.s(objY);
                        }
                        ActionButtons.show((Function0) objY, null, false, null, null, ComposableSlots.footerContent, composer2, 1572864, 62);
                        composer2.H();
                    }
                } else {
                    composer2.G();
                }
                return Unit.a;
            }
        }
    }
}
