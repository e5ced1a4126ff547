/*
 * Composable that shows an action button. It folds the changed and defaults bitmasks into a dirty
 * mask and substitutes defaults for omitted arguments. When the check on r passes, it builds and
 * remembers a ClickActionLambda from the callback and passes it with the display options to
 * ButtonKt.Button. Otherwise G is called and the arguments stay as passed. In both cases a
 * ComposableUpdateLambda holding the final arguments is stored on the scope returned by b0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionButtonKt2 {
    public static final void ActionButton(DisplayOptions displayOptions, Function0<Unit> function0, androidx.compose.runtime.a composer, int changed, int defaults) {
        DisplayOptions displayOptions2;
        Function0<Unit> function02;
        androidx.compose.runtime.c restartComposer = composer.j(-337120240);
        // Bit 1 of defaults marks displayOptions as omitted and bit 2 marks the callback as
        // omitted; an omitted value sets both of its dirty bits (6 or 48).
        int defaultDisplayOptions = defaults & 1;
        int dirty;
        if (defaultDisplayOptions != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.M(displayOptions) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int defaultFunction = defaults & 2;
        if (defaultFunction != 0) {
            dirty |= 48;
        } else {
            dirty |= restartComposer.z(function0) ? 32 : 16;
        }
        if (restartComposer.r(dirty & 1, (dirty & 19) != 18)) {
            DisplayOptions displayOptions3 = defaultDisplayOptions != 0 ? new DisplayOptions(7, false, false) : displayOptions;
            Function0<Unit> function03 = defaultFunction != 0 ? null : function0;
            // This is true only when the callback was not defaulted and z returned true (32 rather
            // than 16). So a new lambda is built then, or when nothing is stored yet.
            boolean functionChanged = (dirty & 112) == 32;
            Object remembered = restartComposer.y();
            if (functionChanged || remembered == androidx.compose.runtime.a.a_2.a) {
                remembered = new ClickActionLambda(1, function03);
                restartComposer.s(remembered);
            }
            // Shifting by 6 moves the displayOptions bits from mask 6 to mask 384, and & 896 keeps
            // that range for Button's third argument.
            ButtonKt.Button((Function0) remembered, null, displayOptions3, ComposableDefaults.DEFAULT, restartComposer, ((dirty << 6) & 896) | 3072, 2);
            displayOptions2 = displayOptions3;
            function02 = function03;
        } else {
            restartComposer.G();
            displayOptions2 = displayOptions;
            function02 = function0;
        }
        androidx.compose.runtime.f recomposeScope = restartComposer.b0();
        if (recomposeScope != null) {
            recomposeScope.d = new ComposableUpdateLambda(displayOptions2, function02, changed, defaults);
        }
    }
}
