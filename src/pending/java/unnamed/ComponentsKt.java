/*
 * Composable helpers that place content in popups, plus a cached pattern image. LabeledSwitch
 * chooses a start or end side from checked, layoutDirection and enabled, and remembers a
 * HandleSemantics for its semantics. It then hands a HandleContent lambda to TopBarAction, which
 * places that content in a popup positioned by a remembered HandlePositionProvider.
 * IconButtonBackground draws a 25 by 25 spacer with an IconBackgroundDrawer. createPatternBrush
 * redraws a pattern into an image and canvas kept in PatternCache across calls.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.Modifier;

public final class ComponentsKt {
    public static final void TopBarAction(PositionSource contentShape, PlacementAlignment alignment, ComposableBlock content, Composer composer, int changed) {
        Composer impl = composer.startRestartGroup(-1090171650);
        int dirty;
        // Each parameter owns three bits of changed. When the caller leaves a slot at zero, the
        // composer compares the value and writes 4 (changed) or 2 (unchanged) shifted into that
        // slot; bit 8 picks changedInstance over changed for contentShape.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(contentShape) : impl.changedInstance(contentShape)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(alignment) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(content) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bit of each of the three slots. The body may be skipped
        // only when these equal 146, meaning all three slots reported unchanged and bit 0 is
        // clear.
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // A new provider is built when alignment's slot says changed, when contentShape's slot
            // says changed, when bit 8 is set and changed() reports a difference, or when nothing
            // was remembered yet.
            int alignmentChanged = (dirty & 0x70) == 32 ? 1 : 0;
            boolean shapeChanged = (dirty & 0xe) == 4 || ((dirty & 8) != 0 && impl.changed(contentShape));
            int invalid = alignmentChanged | (shapeChanged ? 1 : 0);
            Object remembered = impl.rememberedValue();
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new HandlePositionProvider(alignment, contentShape);
                impl.updateRememberedValue(remembered);
            }
            HandlePositionProvider positionProvider = (HandlePositionProvider) remembered;
            PopupOptions options = new PopupOptions(false, true, SecureFlag.Inherit, false);
            // Shifts content's slot (0x380) up by three bits to 0x1c00, the slot of popup's fourth
            // argument, where content is passed.
            int flags = (dirty << 3) & 0x1c00;
            Popups.popup(positionProvider, null, options, content, impl, flags | 0x180, 2);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart object is given the original arguments and changed value for this scope.
            scope.updateScope(new TopBarActionRestart(contentShape, alignment, content, changed));
        }
    }

    public static final void LabeledSwitch(PositionSource contentShape, boolean checked, TextFlow layoutDirection, boolean enabled, long handleOffset, float handleSize, SelectionState selectionState, Composer composer, int changed) {
        Composer impl = composer.startRestartGroup(-466280168);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(contentShape) : impl.changedInstance(contentShape)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(checked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(layoutDirection.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(enabled) ? 2048 : 1024;
        }
        // When the caller left handleOffset's slot empty, it is marked unchanged without a
        // comparison.
        if ((changed & 0x6000) == 0) {
            dirty |= 8192;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= impl.changed(selectionState) ? 1048576 : 524288;
        }
        long offset;
        // 0x82493 covers bit 0 and the low bits of every compared slot, leaving out handleSize's
        // slot; skipping is possible only when all of them report unchanged.
        if (impl.shouldExecute((0x82493 & dirty) != 533650, dirty & 1)) {
            impl.startDefaults();
            int dirtyDefaults;
            boolean isLeftSide;
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                dirtyDefaults = dirty & ~0xe000;
            } else {
                dirtyDefaults = dirty & ~0xe000;
                // Unless bit 0 is set and impl.getDefaultsInvalid() is false, handleOffset is replaced with a
                // fixed constant. A caller's value survives only on the other path.
                handleOffset = 9205357640488583168L;
            }
            impl.endDefaults();
            // isLeftSide equals checked == (Ltr and not enabled, or Rtl and enabled). For example,
            // Ltr with enabled and checked both true gives false, so side becomes endSide.
            if (checked) {
                SemanticsKey<SelectionHandleInfo> handleKey = SelectionHandles.handleInfoKey;
                isLeftSide = layoutDirection == TextFlow.Ltr && !enabled || layoutDirection == TextFlow.Rtl && enabled;
            } else {
                SemanticsKey<SelectionHandleInfo> handleKey = SelectionHandles.handleInfoKey;
                if (layoutDirection == TextFlow.Ltr && !enabled || layoutDirection == TextFlow.Rtl && enabled) {
                    isLeftSide = false;
                } else {
                    isLeftSide = true;
                }
            }
            EdgeAlignment side = isLeftSide ? HandleAlignments.startSide : HandleAlignments.endSide;
            int shapeFlags = dirtyDefaults & 0xe;
            // The non-short-circuit | makes every changed() call run on each composition, keeping
            // the composer's recorded comparisons in the same order.
            boolean invalid = (dirtyDefaults & 0x70) == 32 | (shapeFlags == 4 || ((dirtyDefaults & 8) != 0 && impl.changedInstance(contentShape))) | impl.changed(isLeftSide);
            Object remembered = impl.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new HandleSemantics(contentShape, checked, isLeftSide);
                impl.updateRememberedValue(remembered);
            }
            Modifier semanticsModifier = SemanticsModifierKt.semantics(selectionState, false, (Function1) remembered);
            ViewConfig viewConfig = (ViewConfig) impl.consume(AppLocals.localViewConfig);
            // Both branches set offset, so the restart object receives the value actually used.
            offset = handleOffset;
            // contentShape is the first parameter in both functions, so its slot bits pass through
            // unchanged. The 0x180 lands in content's slot, and because (changed & 0x180) is then
            // nonzero, TopBarAction does not compare content.
            TopBarAction(contentShape, side, ComposableLambdaKt.composableLambda(impl, 1365123137, true, new HandleContent(viewConfig, offset, isLeftSide, semanticsModifier, contentShape)), impl, shapeFlags | 0x180);
        } else {
            impl.skipToGroupEnd();
            offset = handleOffset;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabeledSwitchRestart(contentShape, checked, layoutDirection, enabled, offset, handleSize, selectionState, changed));
        }
    }

    public static final void IconButtonBackground(int changed, Modifier modifier, Composer composer, Function0 onClick, boolean enabled) {
        Composer impl = composer.startRestartGroup(2111672474);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= impl.changed(modifier) ? 4 : 2;
        }
        // onClick and enabled are compared on every call, whatever the caller's bits say.
        dirty |= impl.changedInstance(onClick) ? 32 : 16;
        dirty |= impl.changed(enabled) ? 256 : 128;
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            SemanticsKey<SelectionHandleInfo> handleKey = SelectionHandles.handleInfoKey;
            Modifier sized = Sizes.size(modifier, 25.0f, 25.0f);
            IconBackgroundDrawer drawer = new IconBackgroundDrawer(onClick, enabled);
            Spacers.spacer(ComposedModifiers.compose(sized, InspectorDefaults.noInfo, drawer), impl);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconButtonBackgroundRestart(changed, modifier, onClick, enabled));
        }
    }

    public static final ImageData createPatternBrush(BrushDrawScope drawScope, float patternSize) {
        // The cast binds before the multiply: a patternSize of 10.3 gives ceil 11 and i = 22.
        int i = (int) (float) Math.ceil(patternSize) * 2;
        AndroidImage bitmap = PatternCache.image;
        ImageCanvas patternCanvas = PatternCache.canvas;
        PatternDrawer pattern = PatternCache.drawer;
        // Reuse the cached image only while it is large enough.
        if (bitmap == null || patternCanvas == null || i > bitmap.androidBitmap.getWidth() || i > bitmap.androidBitmap.getHeight()) {
            // A new i by i image and canvas replace the cache. The drawer survives, since it is
            // checked separately.
            bitmap = Images.create(i, i, 1, 24);
            PatternCache.image = bitmap;
            patternCanvas = Canvases.forImage(bitmap);
            PatternCache.canvas = patternCanvas;
        }
        Bitmap bitmap2 = bitmap.androidBitmap;
        if (pattern == null) {
            pattern = new PatternDrawer();
            PatternCache.drawer = pattern;
        }
        PatternDrawer.Target params = pattern.drawTarget;
        LayoutDir layoutDirection = drawScope.host.getLayoutDirection();
        float width = bitmap2.getWidth();
        float height = bitmap2.getHeight();
        // Packs the float bits of width into the high 32 bits and height into the low 32, the form
        // stored in params.size.
        long packedValue = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        // The drawer's target is saved here and restored after drawing, so whatever it pointed at
        // before the call is left as it was.
        DensitySpec oldDensity = params.density;
        LayoutDir oldLayoutDirection = params.layoutDirection;
        DrawCanvas oldCanvas = params.canvas;
        long oldSize = params.size;
        params.density = drawScope;
        params.layoutDirection = layoutDirection;
        params.canvas = patternCanvas;
        params.size = packedValue;
        patternCanvas.save();
        // Clears the whole bitmap, which may be larger than i if a bigger cached image was reused,
        // before the two shapes are drawn using the packed (patternSize, patternSize) value.
        DrawOps.drawRect(pattern, ColorConstants.transparent, 0L, pattern.drawContext.size(), 0.0f, null, null, 0, 58);
        DrawOps.drawRect(pattern, ColorFactory.fromArgb(4278190080L), 0L, (long) Float.floatToRawIntBits(patternSize) << 32 | Float.floatToRawIntBits(patternSize) & 0xffffffffL, 0.0f, null, null, 0, 120);
        DrawOps.drawCircle(pattern, ColorFactory.fromArgb(4278190080L), patternSize, (long) Float.floatToRawIntBits(patternSize) << 32 | Float.floatToRawIntBits(patternSize) & 0xffffffffL, null, 0, 120);
        patternCanvas.restore();
        params.density = oldDensity;
        params.layoutDirection = oldLayoutDirection;
        params.canvas = oldCanvas;
        params.size = oldSize;
        // The cached image itself is returned, so a later call redraws the same object.
        return bitmap;
    }
}
