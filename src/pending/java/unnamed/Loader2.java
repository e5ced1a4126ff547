/*
 * Draws a clickable chip on a Surface. Chip fills in the modifier, the theme's chip shape, default
 * colors and content padding, then hands off to BaseChip. BaseChip computes change flags and
 * obtains an interaction source and a semantics block. It tracks the content and background colors
 * as updated state, derives the shadow elevation and composes Surface with a ChipContent lambda.
 * Afterwards it registers a ChipRecomposeAction holding its arguments.
 */
package unnamed;

import androidx.compose.material3.ChipColors;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class Loader2 {
	public static final void BaseChip(Function0 onClick, Modifier modifier, ChipElevation elevation, ChipShape shape, ChipBorder border, ChipColors colors, ChipPadding padding, ComposableLambda content, Composer composer, int changed) {
		Composer restartComposer = composer.startRestartGroup(-1084573925);
		int dirty;
		// Each parameter has its own bit pair in dirty. A pair is filled from the composer only
		// when the caller left it zero, and the third and fourth pairs test the constants true and
		// null.
		if ((changed & 6) == 0) {
			dirty = (restartComposer.changedInstance(onClick) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}

		if ((changed & 0x30) == 0) {
			dirty |= restartComposer.changed(modifier) ? 32 : 16;
		}

		if ((changed & 0x180) == 0) {
			dirty |= restartComposer.changed(true) ? 256 : 128;
		}

		if ((changed & 0xc00) == 0) {
			dirty |= restartComposer.changed(null) ? 2048 : 1024;
		}

		if ((changed & 0x6000) == 0) {
			dirty |= restartComposer.changed(elevation) ? 16384 : 8192;
		}

		if ((0x30000 & changed) == 0) {
			dirty |= restartComposer.changed(shape) ? 131072 : 65536;
		}

		if ((0x180000 & changed) == 0) {
			dirty |= restartComposer.changed(border) ? 1048576 : 524288;
		}

		if ((0xc00000 & changed) == 0) {
			dirty |= restartComposer.changed(colors) ? 8388608 : 4194304;
		}

		if ((0x6000000 & changed) == 0) {
			dirty |= restartComposer.changed(padding) ? 67108864 : 33554432;
		}

		if ((changed & 0x30000000) == 0) {
			dirty |= restartComposer.changedInstance(content) ? 536870912 : 268435456;
		}

		// The body runs when shouldExecute accepts the masked comparison of dirty and bit 0;
		// otherwise skipToGroupEnd keeps the earlier output.
		if (restartComposer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
			restartComposer.startDefaults();
			if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
				restartComposer.skipToGroupEnd();
			}

			restartComposer.endDefaults();
			restartComposer.startReplaceGroup(497772480);
			Object remembered = restartComposer.rememberedValue();
			Object emptyMarker = Composer.Companion.getEmpty();
			// The source comes from the remembered slot, or from InteractionSources.create when
			// that slot holds the empty marker. The same source feeds both the elevation and the
			// Surface.
			InteractionSourceHolder interactionSource = (InteractionSourceHolder) (remembered == emptyMarker ? InteractionSources.create(restartComposer) : remembered);
			restartComposer.endReplaceGroup();
			int shifted = dirty >> 6;
			colors.getClass();
			restartComposer.startReplaceGroup(-2133647540);
			long contentColor = colors.contentColor;
			// rememberUpdatedState lets the reused content lambda and the Surface read the latest
			// content color after the colors change.
			ValueHolder contentColorState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(new ColorValue(contentColor), restartComposer);
			restartComposer.endReplaceGroup();
			Object semanticsBlock = restartComposer.rememberedValue();
			// The semantics block is created once and stored, so the semantics modifier gets the
			// same function instance on every recomposition.
			if (semanticsBlock == emptyMarker) {
				semanticsBlock = new ChipSemantics();
				restartComposer.updateRememberedValue(semanticsBlock);
			}

			Modifier semanticModifier = SemanticsModifierKt.semantics(modifier, false, (Function1) semanticsBlock);
			restartComposer.startReplaceGroup(-655254499);
			long backgroundColor = colors.backgroundColor;
			ValueHolder backgroundColorState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(new ColorValue(backgroundColor), restartComposer);
			restartComposer.endReplaceGroup();
			long surfaceColor = ((ColorValue) backgroundColorState.getValue()).value;
			long surfaceContentColor = ColorValue.withAlpha(((ColorValue) contentColorState.getValue()).value, 14, 1.0F);
			AnimatedValue shadow;
			// Each branch opens a replace group with its own key, so switching between a null and
			// a non-null elevation swaps groups instead of misaligning remembered state. A null
			// elevation yields a shadow of 0.0F.
			if (elevation == null) {
				restartComposer.startReplaceGroup(498179137);
				restartComposer.endReplaceGroup();
				shadow = null;
			} else {
				restartComposer.startReplaceGroup(1401543616);
				shadow = elevation.shadowElevation(interactionSource, restartComposer, shifted & 0x38e);
				restartComposer.endReplaceGroup();
			}

			SurfaceKt.Surface(onClick, semanticModifier, shape, surfaceColor, surfaceContentColor, border, shadow != null ? ((DpValue) shadow.getValue()).value : 0.0F, interactionSource,
					ComposableLambdaKt.rememberComposableLambda(-20345758, true, new ChipContent(contentColorState, padding, content), restartComposer, 54), restartComposer,
					dirty & 0xe | 0x30000000 | dirty & 0x380 | shifted & 0x1c00 | dirty & 0x380000);
		} else {
			restartComposer.skipToGroupEnd();
		}

		// A non-null scope receives a ChipRecomposeAction holding every argument and the original
		// changed flags.
		ScopeUpdateScope scope = restartComposer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new ChipRecomposeAction(onClick, modifier, elevation, shape, border, colors, padding, content, changed));
		}
	}

	/**
	 * Bit 2 of defaults selects the empty Modifier and bit 128 selects ChipDefaults.colors.
	 * Elevation and border are null here, and the mask 0x7ffffffe clears bit 0 and the sign bit of
	 * changed before forwarding.
	 */
	public static final void Chip(Function0 onClick, Modifier modifier, ChipColors colors, ComposableLambda content, Composer composer, int changed, int defaults) {
		BaseChip(onClick, (defaults & 2) != 0 ? Modifier.Modifier.Companion : modifier, null, ((ShapeSet) composer.consume(ShapeLocals.LocalShapes)).chip, null,
				(defaults & 128) != 0 ? ChipDefaults.colors(0L, composer, 7) : colors, ChipDefaults.contentPadding, content, composer, changed & 0x7ffffffe);
	}
}
