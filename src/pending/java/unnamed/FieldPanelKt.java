/*
 * Compose section that starts a NullStateEmitter effect keyed on the profile, then shows a
 * full-width ConfirmationContent, a spacer sized by SpacingTokens.getSpacing(composer, 16) and a
 * ProfileLabel. Each of the three lambdas is rebuilt and handed to composer.s when its inputs
 * check true or composer.y yields the empty marker; otherwise the cached object is reused.
 * Finally, a LabeledItemRenderer holding the original arguments is stored on the scope from
 * composer.b0 when that scope is not null.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.a$a_2$a;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FieldPanelKt
{
    public static final void FieldPanel(final ButtonStyle style, final String text, final JalriliaProfile profile, final FlowEmitter flowEmitter, final Function0 onContinueHandler, final androidx.compose.runtime.a parentComposer, final int changed) {
        // These getClass calls throw NullPointerException for a null flowEmitter or
        // onContinueHandler before any composer work.
        flowEmitter.getClass();
        onContinueHandler.getClass();
        final androidx.compose.runtime.c composer = parentComposer.j(-515573391);
        // Each argument takes two bits, the higher one when its composer check is true; for
        // example, text adds 32 or 16, and 0xC00 is added as is.
        final int dirty = changed | (composer.e(style.ordinal()) ? 4 : 2) | (composer.M(text) ? 32 : 16) | (composer.z(profile) ? 256 : 128) | 0xC00 | (composer.M(flowEmitter) ? 16384 : 8192) | (composer.z(onContinueHandler) ? 131072 : 65536);
        // With changed 0 and every check false, dirty is 0x12C92 and its masked value 0x12492, so
        // the second argument is false.
        if (composer.r(dirty & 1, (dirty & 0x12493) != 0x12492)) {
            final Context context = (Context)composer.O(CompositionLocals.localContext);
            final AnalyticsTracker2 analyticsTracker2 = (AnalyticsTracker2)composer.O(AnalyticsLocals.localTracker);
            final boolean z = composer.z(profile);
            boolean b = true;
            // b is true only when the flowEmitter bits under 0xE000 equal 0x4000, for example when
            // composer.M(flowEmitter) was true and changed adds nothing there.
            if ((dirty & 0xE000) != 0x4000) {
                b = false;
            }
            Object f = composer.y();
            final a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if ((z | b) || f == empty) {
                f = new NullStateEmitter(profile, flowEmitter, null);
                composer.s(f);
            }
            SideEffectRunner.launchEffect(composer, profile, (Function2)f);
            composer.N(-642616872);
            final Modifier.ModifierCompanion companion = Modifier.ModifierCompanion.INSTANCE;
            final Modifier p2 = PaddingModifier.fillWidth(companion, 1.0f);
            final boolean z2 = composer.z(context) | composer.z(analyticsTracker2) | composer.e(style.ordinal());
            Object f2 = composer.y();
            if (z2 || f2 == empty) {
                f2 = new FieldPanelClickAction(context, analyticsTracker2, style);
                composer.s(f2);
            }
            final Function0 function2 = (Function0)f2;
            final boolean z3 = composer.M(onContinueHandler);
            Object f3 = composer.y();
            if (z3 || f3 == empty) {
                f3 = new FieldPanelContinueAction(onContinueHandler);
                composer.s(f3);
            }
            ConfirmationContentKt.ConfirmationContent(p2, function2, (Function0)f3, composer, 0);
            SpacerComposable.Spacer(PaddingModifier.size(companion, SpacingTokens.getSpacing(composer, 16)), composer);
            ProfileLabelKt.ProfileLabel(text, profile, false, null, null, null, composer, 384, 56);
            composer.Z(false);
        }
        else {
            composer.G();
        }
        final androidx.compose.runtime.f scope = composer.b0();
        if (scope != null) {
            scope.d = new LabeledItemRenderer(style, text, profile, flowEmitter, onContinueHandler, changed);
        }
    }
}
