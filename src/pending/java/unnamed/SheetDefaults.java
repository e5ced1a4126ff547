/*
 * Composable entry points built on the Compose restart protocol. SheetContent fills in defaults
 * from composition locals and remembered state, then delegates to SheetLayout. SheetLayout
 * computes per-argument change flags, remembers a measure policy and a content lambda, and invokes
 * that lambda with the modifier. SheetOverlay remembers a state holder and a SheetOverlayContent
 * and passes the latter to CommentRowLayout. Each function wraps its work in a restart group and,
 * when a scope comes back, stores an object holding its arguments and original flags.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.WindowInsets;

public final class SheetDefaults {
    public static final StateFactory defaultShape = new StateFactory(new ShapeFactory(2));
    public static final float defaultCornerRadius;

    static {
        defaultCornerRadius = 16.0f;
    }

    /**
     * Either keeps the caller's arguments or replaces them with theme and remembered defaults. The
     * defaults are computed unless bit 1 of changed is set and the composer's defaults are still
     * valid.
     */
    public static final void SheetContent(Modifier modifier, ComponentHolder controller, ComposableLambda header, Function2 body, Function3 footer, Function2 container, int contentColorOverride, boolean tonalElevation, Shape shape, float containerColor, long contentColor, long borderColor, long disabledContainerColor, long disabledContentColor, long disabledBorderColor, ComposableLambda disabledContentColorOverride, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1135600301);
        // No per-argument changed queries are made here; the dirty flags are just the caller's
        // bits ORed with a fixed mask.
        int dirty = changed | 920349718;
        Modifier currentModifier;
        ComponentHolder currentController;
        Function2 currentBody;
        Function3 currentFooter;
        Function2 currentContainer;
        Shape currentShape;
        // When shouldExecute returns false, the whole body is skipped and the last arguments are
        // reused as they are.
        if (restartComposer.shouldExecute((dirty & 306783379) != 306783378, dirty & 1)) {
            restartComposer.startDefaults();
            // Bit 1 of changed together with valid defaults means the values from an earlier pass
            // still apply, so the arguments are kept unchanged.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                currentController = controller;
                currentBody = body;
                currentFooter = footer;
                currentContainer = container;
                currentShape = shape;
                currentModifier = modifier;
            } else {
                SheetPosition closed = SheetPosition.Closed;
                SheetDragState sheetState = SheetStateDefaults.rememberSheetState(restartComposer);
                // Remembered slots are read by position, so ThemeState must be read before the
                // controller on every pass; swapping the two would hand each slot the other's
                // object.
                Object rememberedThemeState = restartComposer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // The Composer.Companion empty sentinel marks a slot never written, so ThemeState
                // is created only on the first composition and reused afterwards.
                if (rememberedThemeState == empty) {
                    rememberedThemeState = new ThemeState();
                    restartComposer.updateRememberedValue(rememberedThemeState);
                }
                ThemeState themeState = (ThemeState) rememberedThemeState;
                Object rememberedController = restartComposer.rememberedValue();
                if (rememberedController == empty) {
                    // Built from the first pass's sheetState and themeState; it replaces any
                    // controller the caller passed.
                    rememberedController = new ComponentHolder(sheetState, themeState);
                    restartComposer.updateRememberedValue(rememberedController);
                }
                currentController = (ComponentHolder) rememberedController;
                ComposableLambda defaultBody = ComposableLambdas4.boxContentLambda;
                ComposableLambda defaultFooter = ComposableLambdas4.scaffoldLambda;
                ComposableLambda defaultContainer = ComposableLambdas4.rowContentLambda;
                // On this path every argument except header and disabledContentColorOverride is
                // replaced, so caller values for them survive only the branch above.
                Shape largeShape = ((ShapeSet) restartComposer.consume(ShapeLocals.shapeSetKey)).large;
                containerColor = SpacingDefaults.DefaultPadding;
                StateFactory colorKey = LocalColorResolver.colorStateKey;
                contentColor = ((ThemeColors) restartComposer.consume(colorKey)).primary();
                // The two border colors are each derived from the color computed just before them
                // through LocalColorResolver.resolveColor.
                borderColor = LocalColorResolver.resolveColor(contentColor, restartComposer);
                disabledContainerColor = Color2.blend(((ThemeColors) restartComposer.consume(LocalColorResolver.colorStateKey)).surface(), 14, 0.32f);
                disabledContentColor = ((Color2) ((ObservableValue) ((ThemeColors) restartComposer.consume(colorKey)).colorState).getValue()).value;
                disabledBorderColor = LocalColorResolver.resolveColor(disabledContentColor, restartComposer);
                Modifier.Companion defaultModifier = Modifier.Companion;
                currentShape = largeShape;
                contentColorOverride = 2;
                currentModifier = defaultModifier;
                currentContainer = defaultContainer;
                currentFooter = defaultFooter;
                tonalElevation = true;
                currentBody = defaultBody;
            }
            // endDefaults pairs with startDefaults on both branches before any content is emitted.
            restartComposer.endDefaults();
            // The two trailing integers are fixed flag values for SheetLayout, not values computed
            // from dirty.
            SheetLayout(InsetsFactory.fixed(14), currentModifier, currentController, header, currentBody, currentFooter, currentContainer, contentColorOverride, tonalElevation, currentShape, containerColor, contentColor, borderColor, disabledContainerColor, disabledContentColor, disabledBorderColor, disabledContentColorOverride, restartComposer, 920349744, 100663686);
        } else {
            restartComposer.skipToGroupEnd();
            currentModifier = modifier;
            currentController = controller;
            currentBody = body;
            currentFooter = footer;
            currentContainer = container;
            currentShape = shape;
        }
        // When a scope is returned, it receives a StyledButtonContent holding the current values
        // and the original changed flags, for use when the scope is recomposed.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StyledButtonContent(currentModifier, currentController, header, currentBody, currentFooter, currentContainer, contentColorOverride, tonalElevation, currentShape, containerColor, contentColor, borderColor, disabledContainerColor, disabledContentColor, disabledBorderColor, disabledContentColorOverride, changed));
        }
    }

    /**
     * Each argument owns a 3-bit flag slot (masks 6, 48, 384, ...): ten slots live in changed and
     * nine in changed2, which is why two flag ints are taken.
     */
    public static final void SheetLayout(final FixedInsets content, Modifier modifier, final ComponentHolder controller, ComposableLambda header, final Function2 body, final Function3 footer, final Function2 container, int contentColorOverride, boolean tonalElevation, final Shape shape, float containerColor, long contentColor, long borderColor, long disabledContainerColor, long disabledContentColor, long disabledBorderColor, final ComposableLambda disabledContentColorOverride, Composer composer, int changed, int changed2) {
        Composer restartComposer = composer.startRestartGroup(50073903);
        int dirty;
        // A zero slot means the caller did not say whether the argument changed, so the composer
        // is asked. The slot gets the higher bit (4, 32, ...) for changed or the lower bit (2, 16,
        // ...) for the same. Slots the caller already filled are kept as given.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(controller) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changedInstance(header) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.changedInstance(body) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= restartComposer.changedInstance(footer) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= restartComposer.changedInstance(container) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= restartComposer.changed(contentColorOverride) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= restartComposer.changed(false) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= restartComposer.changedInstance(null) ? 536870912 : 268435456;
        }
        int dirty2;
        if ((changed2 & 6) == 0) {
            dirty2 = (restartComposer.changed(tonalElevation) ? 4 : 2) | changed2;
        } else {
            dirty2 = changed2;
        }
        if ((changed2 & 48) == 0) {
            dirty2 |= restartComposer.changed(shape) ? 32 : 16;
        }
        if ((changed2 & 384) == 0) {
            dirty2 |= restartComposer.changed(containerColor) ? 256 : 128;
        }
        if ((changed2 & 3072) == 0) {
            dirty2 |= restartComposer.changed(contentColor) ? 2048 : 1024;
        }
        if ((changed2 & 24576) == 0) {
            dirty2 |= restartComposer.changed(borderColor) ? 16384 : 8192;
        }
        if ((changed2 & 196608) == 0) {
            dirty2 |= restartComposer.changed(disabledContainerColor) ? 131072 : 65536;
        }
        if ((changed2 & 1572864) == 0) {
            dirty2 |= restartComposer.changed(disabledContentColor) ? 1048576 : 524288;
        }
        if ((changed2 & 12582912) == 0) {
            dirty2 |= restartComposer.changed(disabledBorderColor) ? 8388608 : 4194304;
        }
        if ((changed2 & 100663296) == 0) {
            dirty2 |= restartComposer.changedInstance(disabledContentColorOverride) ? 67108864 : 33554432;
        }
        // Runs the body unless every slot in both ints reports unchanged and the composer allows
        // skipping.
        if (restartComposer.shouldExecute((dirty & 306783379) != 306783378 || (dirty2 & 38347923) != 38347922, dirty & 1)) {
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
            }
            restartComposer.endDefaults();
            // Only the content slot decides whether the measure policy is rebuilt. For example,
            // dirty & 14 equal to 4 means content changed, so a new DelegatingMeasurePolicy
            // replaces the remembered one; 2 reuses it.
            boolean contentChanged = (dirty & 14) == 4;
            Object rememberedPolicy = restartComposer.rememberedValue();
            if (contentChanged || rememberedPolicy == Composer.Companion.getEmpty()) {
                rememberedPolicy = new DelegatingMeasurePolicy(content);
                restartComposer.updateRememberedValue(rememberedPolicy);
            }
            DelegatingMeasurePolicy delegatingMeasurePolicy = (DelegatingMeasurePolicy) rememberedPolicy;
            // Wraps a SheetLayoutLambda over the policy, content, colors and child lambdas as a
            // remembered composable lambda under a fixed key.
            ComposableLambda layout = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1236753028, true, new SheetLayoutLambda(delegatingMeasurePolicy, content, disabledContainerColor, disabledContentColor, contentColorOverride, header, disabledContentColorOverride, container, body, footer, controller), restartComposer, 54);
            restartComposer.startReplaceGroup(1400751284);
            // The modifier's slot bits are shifted down into the lambda's first slot. For example,
            // a changed modifier (32) gives (32 >> 3) & 14 = 4, and 4 | 48 = 52.
            layout.invoke(modifier, restartComposer, Integer.valueOf(((dirty >> 3) & 14) | 48));
            restartComposer.endReplaceGroup();
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // ComponentComposable stores every argument along with both original flag ints.
            scope.updateScope(new ComponentComposable(content, modifier, controller, header, body, footer, container, contentColorOverride, tonalElevation, shape, containerColor, contentColor, borderColor, disabledContainerColor, disabledContentColor, disabledBorderColor, disabledContentColorOverride, changed, changed2));
        }
    }

    /**
     * Computes change flags for every argument without checking the caller's slots, then remembers
     * a ContentStateHolder and a SheetOverlayContent and lays the latter out through
     * CommentRowLayout.Layout.
     */
    public static final void SheetOverlay(int displayDensity, ComposableLambda progressDrawable, final ComposableLambda scrollListenerCursor, ComposableLambda progressBarView, Function2 progressBackground, final WindowInsets item, Function2 progressPhase, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(675142332);
        int dirty = changed | (restartComposer.changed(false) ? 4 : 2) | (restartComposer.changed(displayDensity) ? 32 : 16) | (restartComposer.changedInstance(progressDrawable) ? 256 : 128) | (restartComposer.changedInstance(scrollListenerCursor) ? 2048 : 1024) | (restartComposer.changedInstance(progressBarView) ? 16384 : 8192) | (restartComposer.changedInstance(progressBackground) ? 131072 : 65536) | (restartComposer.changed(item) ? 1048576 : 524288) | (restartComposer.changedInstance(progressPhase) ? 8388608 : 4194304);
        if (restartComposer.shouldExecute((dirty & 4793491) != 4793490, dirty & 1)) {
            Object rememberedState = restartComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Created once and kept across recompositions, so a rebuilt SheetOverlayContent still
            // receives the same state holder.
            if (rememberedState == empty) {
                rememberedState = new ContentStateHolder();
                restartComposer.updateRememberedValue(rememberedState);
            }
            ContentStateHolder pagerState = (ContentStateHolder) rememberedState;
            // True if any argument's slot shows its changed bit; for example, (dirty & 112) == 32
            // when displayDensity changed. In that case a new SheetOverlayContent is built;
            // otherwise the remembered one is reused.
            boolean inputsChanged = (dirty & 896) == 256
                    || (dirty & 3670016) == 1048576
                    || (dirty & 458752) == 131072
                    || (dirty & 112) == 32
                    || (dirty & 14) == 4
                    || (dirty & 29360128) == 8388608
                    || (dirty & 7168) == 2048
                    || (dirty & 57344) == 16384;
            Object rememberedContent = restartComposer.rememberedValue();
            if (inputsChanged || rememberedContent == empty) {
                SheetOverlayContent overlayContent = new SheetOverlayContent(progressDrawable, progressBarView, progressBackground, displayDensity, item, pagerState, progressPhase, scrollListenerCursor);
                restartComposer.updateRememberedValue(overlayContent);
                rememberedContent = overlayContent;
            }
            CommentRowLayout.Layout(null, (Function2) rememberedContent, restartComposer, 0, 1);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // PaddingRecomposer holds the arguments and the original changed flags for use when
            // the scope is recomposed.
            scope.updateScope(new PaddingRecomposer(displayDensity, progressDrawable, scrollListenerCursor, progressBarView, progressBackground, item, progressPhase, changed));
        }
    }
}
