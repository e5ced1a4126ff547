/*
 * Two composables wrap f5m drawing calls in Compose's restart-group protocol. Each builds a
 * changed-bit mask from its arguments and skips when nothing changed. Otherwise it fills defaulted
 * parameters from theme and card defaults, draws, and registers a restart lambda holding the final
 * argument values. drawToggle also uses a remembered gesture callback and picks colors by its
 * enabled state.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambda;

public final class SegmentControlKt {

    /**
     * Each parameter owns a three-bit slot in i (14, 112, 896, 7168, 57344, 458752), whose low two
     * bits carry changed state, and bit 0 forces recomposition. modifier2 flags defaulted
     * parameters: 2 for interactionSource, 4 for after, 8 for shape, 16 for to.
     */
    public static final void drawSegment(Modifier modifier, TimelineFactory interactionSource, do2 after, FourFloatState shape, CardBorder to, ComposableLambda timestamp, Composer composer, int i, int modifier2) {
        Composer restartComposer = composer.startRestartGroup(1359693790);
        int offset;
        // A slot the caller left unknown is computed here, with the higher bit meaning changed and
        // the lower unchanged. For example, an unchanged modifier with i = 0 gives offset 2.
        if ((i & 6) == 0) {
            offset = (restartComposer.changed(modifier) ? 4 : 2) | i;
        } else {
            offset = i;
        }
        if ((i & 48) == 0) {
            // A defaulted argument is reported unchanged without comparison, because it is
            // replaced below.
            offset |= (modifier2 & 2) == 0 && restartComposer.changed(interactionSource) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            offset |= (modifier2 & 4) == 0 && restartComposer.changed(after) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            offset |= (modifier2 & 8) == 0 && restartComposer.changed(shape) ? 2048 : 1024;
        }
        int transitionType = modifier2 & 16;
        if (transitionType != 0) {
            // A defaulted to sets both bits of its slot, so it is never compared.
            offset |= 24576;
        } else if ((i & 24576) == 0) {
            offset |= restartComposer.changed(to) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            offset |= restartComposer.changedInstance(timestamp) ? 131072 : 65536;
        }
        // 74898 is every slot's unchanged bit with bit 0 clear. The body is skipped only when all
        // six inputs are unchanged, no recomposition is forced, and the composer allows it.
        if (restartComposer.shouldExecute((offset & 74899) != 74898, offset & 1)) {
            restartComposer.startDefaults();
            // With bit 0 set and valid defaults, earlier values are reused and defaults are not
            // recomputed. Only the slots of defaulted parameters are cleared (-113, -897, -7169).
            if ((i & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((modifier2 & 2) != 0) {
                    offset &= -113;
                }
                if ((modifier2 & 4) != 0) {
                    offset &= -897;
                }
                if ((modifier2 & 8) != 0) {
                    offset &= -7169;
                }
            } else {
                if ((modifier2 & 2) != 0) {
                    // Missing arguments come from the theme and card defaults: the interaction
                    // source is resolved from vw8.b, the colors from the local spacing, the
                    // elevation from fixed defaults, and to becomes null.
                    interactionSource = ShapeResolver.resolve(vw8.b, restartComposer);
                    offset &= -113;
                }
                if ((modifier2 & 4) != 0) {
                    after = CardStyles.colors((Spacing) restartComposer.consume(ThemeKeys.localSpacing));
                    offset &= -897;
                }
                if ((modifier2 & 8) != 0) {
                    shape = CardStyles.elevation(0.0f, 0.0f, 63);
                    offset &= -7169;
                }
                if (transitionType != 0) {
                    to = null;
                }
            }
            restartComposer.endDefaults();
            // The flags pass the modifier and interactionSource slots (14, 112) through unchanged.
            // The to slot moves up six bits, from 57344 into 3670016, and the fixed 12582912 is
            // added. stateFor receives the shape slot shifted down three bits, plus 54.
            f5m.a(modifier, interactionSource, after.a, after.b, 0.0f, ((h97) shape.stateFor(true, null, restartComposer, (offset >> 3 & 896) | 54).getValue()).b, to, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-97109725, true, new SegmentContentLambda(timestamp), restartComposer, 54), restartComposer, (offset & 14) | 12582912 | (offset & 112) | (offset << 6 & 3670016), 16);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the resolved values but the original i and modifier2, so
            // defaults are evaluated again on restart unless the reuse path applies.
            scope.updateScope(new SegmentRestartLambda(modifier, interactionSource, after, shape, to, timestamp, i, modifier2));
        }
    }

    /**
     * The same three-bit slot layout applies here. The defaults flags are 4 for enabled, 8 for
     * deselectedColor, 16 for shape, 32 for checkmark and 64 for content. The enabled slot is
     * fixed at 384 and checkmark at unchanged 65536 without comparison, and slot 12582912 is fixed
     * too.
     */
    public static final void drawToggle(Function0 toggleableState, Modifier selectedColor, boolean enabled, TimelineFactory deselectedColor, do2 shape, FourFloatState checkmark, CardBorder content, ComposableLambda composable, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(2136075085);
        int fill;
        if ((changed & 6) == 0) {
            fill = (restartComposer.changedInstance(toggleableState) ? 4 : 2) | changed;
        } else {
            fill = changed;
        }
        if ((changed & 48) == 0) {
            fill |= restartComposer.changed(selectedColor) ? 32 : 16;
        }
        int continuation = fill | 384;
        if ((changed & 3072) == 0) {
            continuation |= (defaults & 8) == 0 && restartComposer.changed(deselectedColor) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            continuation |= (defaults & 16) == 0 && restartComposer.changed(shape) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            continuation |= 65536;
        }
        int borderDefault = defaults & 64;
        if (borderDefault != 0) {
            continuation |= 1572864;
        } else if ((1572864 & changed) == 0) {
            continuation |= restartComposer.changed(content) ? 1048576 : 524288;
        }
        continuation |= 12582912;
        if ((100663296 & changed) == 0) {
            continuation |= restartComposer.changedInstance(composable) ? 67108864 : 33554432;
        }
        boolean enabled2 = true;
        FourFloatState checkmark2;
        // 38347922 is the unchanged bit of every slot with bit 0 clear, so the skip test is the
        // same as in drawSegment.
        if (restartComposer.shouldExecute((continuation & 38347923) != 38347922, continuation & 1)) {
            restartComposer.startDefaults();
            int flags;
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    continuation &= -7169;
                }
                // -458753 always clears the checkmark slot, and -57345 also clears the shape slot
                // when shape is defaulted.
                flags = ((defaults & 16) != 0 ? continuation & -57345 : continuation) & -458753;
                enabled2 = enabled;
                checkmark2 = checkmark;
            } else {
                if ((defaults & 8) != 0) {
                    deselectedColor = ShapeResolver.resolve(vw8.b, restartComposer);
                    continuation &= -7169;
                }
                if ((defaults & 16) != 0) {
                    shape = CardStyles.colors((Spacing) restartComposer.consume(ThemeKeys.localSpacing));
                    continuation &= -57345;
                }
                // A defaulted enabled becomes true; for example, defaults = 4 with enabled false
                // gives enabled2 true.
                enabled2 = (defaults & 4) != 0 || enabled;
                // Outside the defaults-valid path, a defaulted checkmark2 takes the elevation default.
                checkmark2 = (defaults & 32) != 0 ? CardStyles.elevation(0.0f, 0.0f, 63) : checkmark;
                flags = continuation & -458753;
                if (borderDefault != 0) {
                    content = null;
                }
            }
            restartComposer.endDefaults();
            restartComposer.startReplaceGroup(1577885006);
            Object remembered = restartComposer.rememberedValue();
            // A value already remembered is reused. When the slot is empty,
            // InteractionSources.create builds one from the composer.
            GestureCallback gestureCallback = (GestureCallback) (remembered == Composer.Companion.getEmpty() ? InteractionSources.create(restartComposer) : remembered);
            restartComposer.endReplaceGroup();
            // enabled2 chooses shape.a and shape.b over shape.c and shape.d. The flags forward the
            // first four slots as they are (8190), and the content slot moves up six bits into
            // 234881024. The enabled slot is shifted down six bits for stateFor.
            f5m.c(toggleableState, selectedColor, enabled2, deselectedColor, enabled2 ? shape.a : shape.c, enabled2 ? shape.b : shape.d, 0.0f, ((h97) checkmark2.stateFor(enabled2, gestureCallback, restartComposer, flags >> 6 & 14).getValue()).b, content, gestureCallback, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1347531112, true, new ToggleContentLambda(composable), restartComposer, 54), restartComposer, (flags & 8190) | (flags << 6 & 234881024), 64);
        } else {
            restartComposer.skipToGroupEnd();
            // When the body is skipped, the restart lambda receives the incoming enabled and
            // checkmark unchanged.
            checkmark2 = checkmark;
            enabled2 = enabled;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleRestartLambda(toggleableState, selectedColor, enabled2, deselectedColor, shape, checkmark2, content, composable, changed, defaults));
        }
    }

}
