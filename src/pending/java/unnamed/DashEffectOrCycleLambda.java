/*
 * One-argument function chosen by mode. Mode 0 draws a rectangle with a dashed stroke on the given
 * DrawScope and returns Unit. Any other mode returns a copy of a RemoteConfigState whose
 * resistance has moved on to the next VisibilityMode3 value.
 */
package unnamed;

import android.graphics.DashPathEffect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class DashEffectOrCycleLambda implements Function1
{
	public final /* synthetic */ int mode;

	public DashEffectOrCycleLambda(final int mode) {
		this.mode = mode;
	}
	
	@Override
	public final Object invoke(final Object p0) {
		switch (this.mode) {
			case 0: {
				final DrawScope drawingScope;
				drawingScope = (DrawScope)p0;

				// Dash and gap use the same length, so the array {10, 10} alternates 10-unit
				// dashes with 10-unit gaps.
				final float sizePx = 10f;
				DrawDefaults.drawRect(drawingScope, ColorPalette.dashedLine, 0L, 0L, 0.0f, new StrokeStyle(4.0f, 0.0f, 0, 0, new PathEffectHolder(new DashPathEffect(new float[] { sizePx, sizePx }, 0.0f)), 14), null, 0, 110);
				return Unit.INSTANCE;
			}
			default: {
				// With three values, for example, ordinal 2 becomes (2 + 1) % 3 = 0.
				final RemoteConfigState remoteConfigState;
				remoteConfigState = (RemoteConfigState)p0;
				// Advances to the next value, wrapping around to the first one
				return RemoteConfigState.copy$default(remoteConfigState,
						null, null, null,
						VisibilityMode3.values()[(remoteConfigState.resistance.ordinal() + 1) % VisibilityMode3.values().length],
						null, false, 2015);
			}
		}
	}
}
