package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class Loader2 {
	/**
	 * Clickable Surface with colors, shape, border, optional shadow and padded content. changed
	 * has ten three-bit slots starting at bit 1. Two of them hold the constants true and null, so
	 * ChipRecomposeAction must pass arguments in this same order.
	 */
	public static final void BaseChip(Function0 onClick, Modifier modifier, ChipElevation elevation, ChipShape shape, ChipBorder border, ChipColors colors, ChipPadding padding, ComposableLambda content, Composer composer, int changed) {
		androidx.compose.runtime.c restartComposer = composer.j(-1084573925);
		int dirty;
		// For each slot left empty by the caller, the argument check sets the upper or lower bit
		// of that slot. For modifier this gives 32 or 16.
		if ((changed & 6) == 0) {
			dirty = (restartComposer.z(onClick) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}

		if ((changed & 0x30) == 0) {
			dirty |= restartComposer.M(modifier) ? 32 : 16;
		}

		if ((changed & 0x180) == 0) {
			dirty |= restartComposer.b(true) ? 256 : 128;
		}

		if ((changed & 0xc00) == 0) {
			dirty |= restartComposer.M(null) ? 2048 : 1024;
		}

		if ((changed & 0x6000) == 0) {
			dirty |= restartComposer.M(elevation) ? 16384 : 8192;
		}

		if ((0x30000 & changed) == 0) {
			dirty |= restartComposer.M(shape) ? 131072 : 65536;
		}

		if ((0x180000 & changed) == 0) {
			dirty |= restartComposer.M(border) ? 1048576 : 524288;
		}

		if ((0xc00000 & changed) == 0) {
			dirty |= restartComposer.M(colors) ? 8388608 : 4194304;
		}

		if ((0x6000000 & changed) == 0) {
			dirty |= restartComposer.M(padding) ? 67108864 : 33554432;
		}

		if ((changed & 0x30000000) == 0) {
			dirty |= restartComposer.z(content) ? 536870912 : 268435456;
		}

		// The mask keeps bit 0 and the lower bit of each slot (bits 1, 4, ..., 28). The compared
		// value, 0x12492492, is the same set without bit 0.
		if (restartComposer.r(dirty & 1, (0x12492493 & dirty) != 306783378)) {
			restartComposer.B0();
			if ((changed & 1) != 0 && !restartComposer.h0()) {
				restartComposer.G();
			}

			restartComposer.a0();
			restartComposer.N(497772480);
			Object remembered = restartComposer.y();
			Composer.a_2.a emptyMarker = Composer.a_2.a;
			// The stored interaction source is reused unless the slot holds the empty marker.
			InteractionSourceHolder interactionSource = (InteractionSourceHolder) (remembered == emptyMarker ? InteractionSources.create(restartComposer) : remembered);
			restartComposer.Z(false);
			// Shifting by 6 moves each slot down two positions. For example, shape's 131072
			// becomes 2048, which falls inside the 0x1c00 mask passed to Surface.
			int shifted = dirty >> 6;
			colors.getClass();
			restartComposer.N(-2133647540);
			long contentColor = colors.contentColor;
			ValueHolder contentColorState = androidx.compose.runtime.i.j(new ColorValue(contentColor), restartComposer);
			restartComposer.H();
			Object semanticsBlock = restartComposer.y();
			if (semanticsBlock == emptyMarker) {
				semanticsBlock = new ChipSemantics();
				restartComposer.s(semanticsBlock);
			}

			Modifier semanticModifier = SemanticsModifierKt.semantics(modifier, false, (Function1) semanticsBlock);
			restartComposer.N(-655254499);
			long backgroundColor = colors.backgroundColor;
			ValueHolder backgroundColorState = androidx.compose.runtime.i.j(new ColorValue(backgroundColor), restartComposer);
			restartComposer.H();
			long surfaceColor = ((ColorValue) backgroundColorState.getValue()).value;
			long surfaceContentColor = ColorValue.withAlpha(((ColorValue) contentColorState.getValue()).value, 14, 1.0F);
			AnimatedValue shadow;
			// Without elevation there is no shadow, and 0 is passed as the shadow value.
			if (elevation == null) {
				restartComposer.N(498179137);
				restartComposer.Z(false);
				shadow = null;
			} else {
				restartComposer.N(1401543616);
				shadow = elevation.shadowElevation(interactionSource, restartComposer, shifted & 0x38e);
				restartComposer.Z(false);
			}

			SurfaceKt.Surface(onClick, semanticModifier, shape, surfaceColor, surfaceContentColor, border, shadow != null ? ((DpValue) shadow.getValue()).value : 0.0F, interactionSource,
					ComposableLambdaKt.rememberComposableLambda(-20345758, true, new ChipContent(contentColorState, padding, content), restartComposer, 54), restartComposer,
					dirty & 0xe | 0x30000000 | dirty & 0x380 | shifted & 0x1c00 | dirty & 0x380000);
		} else {
			restartComposer.G();
		}

		androidx.compose.runtime.f scope = restartComposer.b0();
		if (scope != null) {
			scope.d = new ChipRecomposeAction(onClick, modifier, elevation, shape, border, colors, padding, content, changed);
		}
	}

	/**
	 * Bit 2 in defaults replaces modifier with the empty Modifier, and bit 128 replaces colors
	 * with ChipDefaults colors. Elevation and border are always null, and the shape always comes
	 * from the local shapes' chip. The mask 0x7ffffffe clears bit 0 and the top bit.
	 */
	public static final void Chip(Function0 onClick, Modifier modifier, ChipColors colors, ComposableLambda content, Composer composer, int changed, int defaults) {
		BaseChip(onClick, (defaults & 2) != 0 ? Modifier.ModifierCompanion.INSTANCE : modifier, null, ((ShapeSet) composer.O(ShapeLocals.LocalShapes)).chip, null,
				(defaults & 128) != 0 ? ChipDefaults.colors(0L, composer, 7) : colors, ChipDefaults.contentPadding, content, composer, changed & 0x7ffffffe);
	}
}
