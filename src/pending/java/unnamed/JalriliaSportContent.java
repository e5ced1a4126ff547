/*
 * Holds the three arguments of one SportScreen call, so the composer can rerun that call later
 * with the same host, sport and view model.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class JalriliaSportContent implements Function2 {
    /**
     * These three fields are passed unchanged as SportScreen's first three arguments and are read
     * nowhere else.
     */
    public final Navigator host;
	public final JalriliaSport sport;
	public final MultiplayerSessionViewModel callback;

    /**
     * The trailing int is ignored.
     */
    public JalriliaSportContent(Navigator host, JalriliaSport sport, MultiplayerSessionViewModel callback, int i) {
		this.host = host;
		this.sport = sport;
		this.callback = callback;
    }

	@Override
	public final Object invoke(Object composerObj, Object intObj) {
		Composer composer = (Composer)composerObj;
		((Integer)intObj).intValue();
		// Reruns SportScreen with the forced low bit. The incoming Integer is ignored.
		SportScreenKt2.SportScreen(this.host, this.sport, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
		// Unit only satisfies Function2's return type and carries no value.
		return Unit.INSTANCE;
	}
}
