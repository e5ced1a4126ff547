/*
 * Runs one of two unrelated two-argument actions picked by mode. Mode 0 is a composable that
 * renders the empty ranking placeholder, and any other mode sets the width of a handler's
 * polyline.
 */
package unnamed;

import android.os.RemoteException;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Multi-mode Function2 dispatcher:
 * Mode 0: Composable that renders the empty ranking placeholder
 * Other modes: Polyline width setter with try-catch
 */
public final class ModeDispatcher implements Function2 {

	public final int mode;

	public ModeDispatcher(int mode) {
		this.mode = mode;
	}

	@Override
	public final Object invoke(Object first, Object second) {
		switch (mode) {
			case 0: {
				// Composable mode
				Composer composer = (Composer) first;
				int changedFlag = ((Integer) second).intValue();
				// The values passed are changedFlag & 1 and whether changedFlag & 3 differs from
				// 2. For example, changedFlag 2 passes 0 and false.
				boolean keep = composer.r(changedFlag & 1, (changedFlag & 3) != 2);

				if (keep) {
					RankingScreens.RankingEmptyPlaceholder(composer, 0);
				} else {
					composer.G();
				}

				return Unit.INSTANCE;
			}

			default: {
				// Polyline width setter
				PolylineClickHandler handler = (PolylineClickHandler) first;
				float width = ((Float) second).floatValue();

				handler.getClass();
				Polyline polyline = handler.polyline;

				// If the delegate throws a RemoteException, it is reported and the method returns
				// null instead of Unit.
				try {
					polyline.delegate.setWidth(width);
				} catch (RemoteException e) {
					ErrorReporter2.report(e);
					return null;
				}

				return Unit.INSTANCE;
			}
		}
	}
}
