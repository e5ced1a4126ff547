package unnamed;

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
        // The corner radius is set once, when the class is first loaded.
        defaultCornerRadius = 16.0f;
    }

    /**
     * Resolves default values for most arguments, then hands everything to SheetLayout.
     */
    public static final void SheetContent(Modifier modifier, ComponentHolder controller, ComposableLambda header, Function2 body, Function3 footer, Function2 container, int contentColorOverride, boolean tonalElevation, TimelineFactory shape, float containerColor, long contentColor, long borderColor, long disabledContainerColor, long disabledContentColor, long disabledBorderColor, ComposableLambda disabledContentColorOverride, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c restartComposer = composer.j(1135600301);
        // A fixed pattern is ORed into dirty instead of comparing arguments, so skipping depends
        // only on the check below.
        int dirty = changed | 920349718;
        Modifier currentModifier;
        ComponentHolder currentController;
        Function2 currentBody;
        Function3 currentFooter;
        Function2 currentContainer;
        TimelineFactory currentShape;
        if (restartComposer.r(dirty & 1, (dirty & 306783379) != 306783378)) {
            restartComposer.B0();
            // The caller's arguments are kept only in this case. Otherwise the branch below
            // overwrites them with defaults.
            if ((changed & 1) != 0 && !restartComposer.h0()) {
                restartComposer.G();
                currentController = controller;
                currentBody = body;
                currentFooter = footer;
                currentContainer = container;
                currentShape = shape;
                currentModifier = modifier;
            } else {
                SheetPosition closed = SheetPosition.Closed;
                SheetDragState sheetState = SheetStateDefaults.rememberSheetState(restartComposer);
                // Each y()/s() pair stores an object the first time and hands it back on later
                // runs. The pairs are matched in call order, so ThemeState must stay before the
                // controller.
                Object rememberedThemeState = restartComposer.y();
                Object empty = androidx.compose.runtime.a.a_2.a;
                if (rememberedThemeState == empty) {
                    rememberedThemeState = new ThemeState();
                    restartComposer.s(rememberedThemeState);
                }
                ThemeState themeState = (ThemeState) rememberedThemeState;
                Object rememberedController = restartComposer.y();
                if (rememberedController == empty) {
                    // The controller is built only once, from the sheet state and the remembered
                    // ThemeState.
                    rememberedController = new ComponentHolder(sheetState, themeState);
                    restartComposer.s(rememberedController);
                }
                currentController = (ComponentHolder) rememberedController;
                ComposableLambda defaultBody = ComposableLambdas4.boxContentLambda;
                ComposableLambda defaultFooter = ComposableLambdas4.scaffoldLambda;
                ComposableLambda defaultContainer = ComposableLambdas4.rowContentLambda;
                Shape largeShape = ((ShapeSet) restartComposer.O(ShapeLocals.shapeSetKey)).large;
                // The default branch replaces these arguments even when the caller passed them.
                // Header and disabledContentColorOverride are the only ones always kept.
                containerColor = SpacingDefaults.DefaultPadding;
                StateFactory colorKey = LocalColorResolver.colorStateKey;
                contentColor = ((ThemeColors) restartComposer.O(colorKey)).primary();
                borderColor = LocalColorResolver.resolveColor(contentColor, restartComposer);
                // The disabled container uses the theme surface color blended at a factor of 0.32.
                disabledContainerColor = Color2.blend(((ThemeColors) restartComposer.O(LocalColorResolver.colorStateKey)).surface(), 14, 0.32f);
                disabledContentColor = ((Color2) ((ObservableValue) ((ThemeColors) restartComposer.O(colorKey)).colorState).getValue()).value;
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
            restartComposer.a0();
            // The two trailing flag words are constants, so SheetLayout compares none of the slots
            // they mark as settled.
            SheetLayout(InsetsFactory.fixed(14), currentModifier, currentController, header, currentBody, currentFooter, currentContainer, contentColorOverride, tonalElevation, currentShape, containerColor, contentColor, borderColor, disabledContainerColor, disabledContentColor, disabledBorderColor, disabledContentColorOverride, restartComposer, 920349744, 100663686);
        } else {
            // On the skip path the caller's values are kept, so a later restart starts from them.
            restartComposer.G();
            currentModifier = modifier;
            currentController = controller;
            currentBody = body;
            currentFooter = footer;
            currentContainer = container;
            currentShape = shape;
        }
        androidx.compose.runtime.f scope = restartComposer.b0();
        if (scope != null) {
            // The restart receives the resolved values but the original changed flags.
            scope.d = new StyledButtonContent(currentModifier, currentController, header, currentBody, currentFooter, currentContainer, contentColorOverride, tonalElevation, currentShape, containerColor, contentColor, borderColor, disabledContainerColor, disabledContentColor, disabledBorderColor, disabledContentColorOverride, changed);
        }
    }

    public static final void SheetLayout(final FixedInsets content, Modifier modifier, final ComponentHolder controller, ComposableLambda header, final Function2 body, final Function3 footer, final Function2 container, int contentColorOverride, boolean tonalElevation, final TimelineFactory shape, float containerColor, long contentColor, long borderColor, long disabledContainerColor, long disabledContentColor, long disabledBorderColor, final ComposableLambda disabledContentColorOverride, androidx.compose.runtime.a composer, int changed, int changed2) {
        androidx.compose.runtime.c restartComposer = composer.j(50073903);
        int dirty;
        // A field the caller already filled is trusted. Otherwise the argument is compared: 4
        // means it changed, 2 means it stayed the same.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.M(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.M(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.M(controller) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.z(header) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.z(body) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= restartComposer.z(footer) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= restartComposer.z(container) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= restartComposer.e(contentColorOverride) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            // These two fields compare the constants false and null, not any of the parameters.
            dirty |= restartComposer.b(false) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= restartComposer.z(null) ? 536870912 : 268435456;
        }
        int dirty2;
        if ((changed2 & 6) == 0) {
            dirty2 = (restartComposer.b(tonalElevation) ? 4 : 2) | changed2;
        } else {
            dirty2 = changed2;
        }
        if ((changed2 & 48) == 0) {
            dirty2 |= restartComposer.M(shape) ? 32 : 16;
        }
        if ((changed2 & 384) == 0) {
            dirty2 |= restartComposer.c(containerColor) ? 256 : 128;
        }
        if ((changed2 & 3072) == 0) {
            dirty2 |= restartComposer.f(contentColor) ? 2048 : 1024;
        }
        if ((changed2 & 24576) == 0) {
            dirty2 |= restartComposer.f(borderColor) ? 16384 : 8192;
        }
        if ((changed2 & 196608) == 0) {
            dirty2 |= restartComposer.f(disabledContainerColor) ? 131072 : 65536;
        }
        if ((changed2 & 1572864) == 0) {
            dirty2 |= restartComposer.f(disabledContentColor) ? 1048576 : 524288;
        }
        if ((changed2 & 12582912) == 0) {
            dirty2 |= restartComposer.f(disabledBorderColor) ? 8388608 : 4194304;
        }
        if ((changed2 & 100663296) == 0) {
            dirty2 |= restartComposer.z(disabledContentColorOverride) ? 67108864 : 33554432;
        }
        // Drawing is skipped only when every compared field in both words reports "same".
        if (restartComposer.r(dirty & 1, (dirty & 306783379) != 306783378 || (dirty2 & 38347923) != 38347922)) {
            restartComposer.B0();
            if ((changed & 1) != 0 && !restartComposer.h0()) {
                restartComposer.G();
            }
            restartComposer.a0();
            // The measure policy is rebuilt only when content's field reads 4 (changed), or when
            // nothing has been stored yet.
            boolean contentChanged = (dirty & 14) == 4;
            Object rememberedPolicy = restartComposer.y();
            if (contentChanged || rememberedPolicy == androidx.compose.runtime.a.a_2.a) {
                rememberedPolicy = new DelegatingMeasurePolicy(content);
                restartComposer.s(rememberedPolicy);
            }
            DelegatingMeasurePolicy delegatingMeasurePolicy = (DelegatingMeasurePolicy) rememberedPolicy;
            ComposableLambda layout = ComposeLambdas.composableLambda(-1236753028, new SheetLayoutLambda(delegatingMeasurePolicy, content, disabledContainerColor, disabledContentColor, contentColorOverride, header, disabledContentColorOverride, container, body, footer, controller), restartComposer);
            // This group is closed by Z(false) after the layout lambda runs.
            restartComposer.N(1400751284);
            // (dirty >> 3) & 14 moves modifier's two bits into the lambda's first field; 48 fills
            // the second field.
            layout.invoke(modifier, restartComposer, Integer.valueOf(((dirty >> 3) & 14) | 48));
            restartComposer.Z(false);
        } else {
            restartComposer.G();
        }
        androidx.compose.runtime.f scope = restartComposer.b0();
        if (scope != null) {
            scope.d = new ComponentComposable(content, modifier, controller, header, body, footer, container, contentColorOverride, tonalElevation, shape, containerColor, contentColor, borderColor, disabledContainerColor, disabledContentColor, disabledBorderColor, disabledContentColorOverride, changed, changed2);
        }
    }

    public static final void SheetOverlay(int displayDensity, ComposableLambda progressDrawable, final ComposableLambda scrollListenerCursor, ComposableLambda progressBarView, Function2 progressBackground, final WindowInsets item, Function2 progressPhase, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c restartComposer = composer.j(675142332);
        // The first field compares the constant false. Each later argument gets its own two-bit
        // field, as in SheetLayout.
        int dirty = changed | (restartComposer.b(false) ? 4 : 2) | (restartComposer.e(displayDensity) ? 32 : 16) | (restartComposer.z(progressDrawable) ? 256 : 128) | (restartComposer.z(scrollListenerCursor) ? 2048 : 1024) | (restartComposer.z(progressBackground) ? 131072 : 65536) | (restartComposer.M(item) ? 1048576 : 524288) | (restartComposer.z(progressPhase) ? 8388608 : 4194304);
        if (restartComposer.r(dirty & 1, (dirty & 4793491) != 4793490)) {
            // The pager state is created on the first run only and reused after that.
            Object rememberedState = restartComposer.y();
            Object empty = androidx.compose.runtime.a.a_2.a;
            if (rememberedState == empty) {
                rememberedState = new ContentStateHolder();
                restartComposer.s(rememberedState);
            }
            ContentStateHolder pagerState = (ContentStateHolder) rememberedState;
            // The content lambda is rebuilt when any compared field reads "changed". For example,
            // (dirty & 896) == 256 means progressDrawable differs.
            boolean inputsChanged = (dirty & 896) == 256
                    || (dirty & 3670016) == 1048576
                    || (dirty & 458752) == 131072
                    || (dirty & 112) == 32
                    || (dirty & 14) == 4
                    || (dirty & 29360128) == 8388608
                    || (dirty & 7168) == 2048;
            Object rememberedContent = restartComposer.y();
            if (inputsChanged || rememberedContent == empty) {
                SheetOverlayContent overlayContent = new SheetOverlayContent(progressDrawable, progressBarView, progressBackground, displayDensity, item, pagerState, progressPhase, scrollListenerCursor);
                restartComposer.s(overlayContent);
                rememberedContent = overlayContent;
            }
            CommentRowLayout.Layout(null, (Function2) rememberedContent, restartComposer, 0, 1);
        } else {
            restartComposer.G();
        }
        androidx.compose.runtime.f scope = restartComposer.b0();
        if (scope != null) {
            scope.d = new PaddingRecomposer(displayDensity, progressDrawable, scrollListenerCursor, progressBarView, progressBackground, item, progressPhase, changed);
        }
    }
}
