/*
 * Composable content lambda that renders DistanceInput for a form field, passing the stored state
 * and label plus adapter objects built around the three callbacks. Each adapter is remembered in
 * the composer, so a recomposition reuses it while its callback stays the same.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.a$a_2$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class FormFieldLambda implements Function3 {
    public final FormScreenConfig state;
    public final String label;
    public final Function1 onValueChange;
    public final Function0 onAction;
    public final Function1 onDismiss;

    public FormFieldLambda(final FormScreenConfig state, final String label, final Function1 onValueChange, final Function0 onAction, final Function1 onDismiss) {
        this.state = state;
        this.label = label;
        this.onValueChange = onValueChange;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
    }

    public Object invoke(final Object object, final Object object2, final Object object3) {
        final FormFieldScope layoutScope = (FormFieldScope)object;
        final Composer composer = (Composer)object2;
        final int intValue = ((Integer)object3).intValue();
        // getClass throws NullPointerException for a null scope.
        layoutScope.getClass();
        // shouldExecute decides from whether bits 0x11 differ from 0x10 and from the low bit; when
        // it returns false the group is skipped.
        final boolean shouldExecute = composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1);
        if (shouldExecute) {
            final Function1 onValueChange = this.onValueChange;
            final boolean m = composer.changed(onValueChange);
            final Object y = composer.rememberedValue();
            final a$a_2$a a = androidx.compose.runtime.a.a_2.a;
            final Function1 function1;
            // A new adapter is made and stored when composer.changed reports a different callback
            // or when the remembered value is the object a.
            if (m || y == a) {
                final ValueChangeAdapter s = new ValueChangeAdapter(onValueChange, 1);
                composer.updateRememberedValue(s);
                function1 = s;
            }
            else {
                function1 = (Function1)y;
            }
            // The three remember steps must keep this fixed order, since each reads and writes the
            // next composer slot in turn.
            final Function0 onAction = this.onAction;
            final boolean m2 = composer.changed(onAction);
            final Object y2 = composer.rememberedValue();
            final Function0 p2;
            if (m2 || y2 == a) {
                p2 = new ActionAdapter(onAction, 1);
                composer.updateRememberedValue(p2);
            }
            else {
                p2 = (Function0)y2;
            }
            final Function1 onDismiss = this.onDismiss;
            final boolean m3 = composer.changed(onDismiss);
            final Object y3 = composer.rememberedValue();
            final Function1 s2;
            if (m3 || y3 == a) {
                s2 = new DismissAdapter(onDismiss, 3);
                composer.updateRememberedValue(s2);
            }
            else {
                s2 = (Function1)y3;
            }
            // The remembered adapters, not the raw callbacks, are what DistanceInput receives.
            DistanceInputKt.DistanceInput(this.state, this.label, function1, p2, s2, composer, 0);
        }
        else {
            composer.skipToGroupEnd();
        }
        // Returns Unit in both branches, as Function3 needs an Object result.
        return Unit.INSTANCE;
    }
}
