/*
 * Composable lambda that renders the playlists row for a fixed navigator, content and sport
 * whenever the composer invokes it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentComposable2 implements Function2 {
    public final ContentNavigator navigator;
    public final JalriliaContent content;
    public final JalriliaSport sport;

    public ContentComposable2(ContentNavigator navigator, JalriliaContent content, JalriliaSport sport, int i) {
        this.navigator = navigator;
        this.content = content;
        this.sport = sport;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        Composer composer = (Composer) value;
        ((Integer) value2).getClass();
        // The forwarded flags come from the constant 1, not from the value passed in, so every
        // call reports the same change state.
        int b = RecomposeScopeImplKt.updateChangedFlags(1);
        ContentScreensKt2.PlaylistsRow(this.navigator, this.content, sport, composer, b);
        return Unit.INSTANCE;
    }
}
