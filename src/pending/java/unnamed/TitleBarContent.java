package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.AsyncState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls TitleBar with the captured session, title, content and onClick plus the composer given at
 * invoke time.
 */
public final class TitleBarContent implements Function2 {
    public final Function2 content;
    public final AsyncState session;
    public final Function0 onClick;
    public final String title;

    public TitleBarContent(AsyncState session, String title, Function2 content, Function0 onClick, int flags) {
        this.session = session;
        this.title = title;
        this.content = content;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The dirty value always comes from updateChangedFlags(9); changed is not consulted.
        int dirty = RecomposeScopeImplKt.updateChangedFlags(9);
        TitleBarComposables.TitleBar(this.session, this.title, this.content, this.onClick, composer, dirty);
        return Unit.INSTANCE;
    }
}
