/*
 * Renders the playlists section as a Compose content lambda: invoke casts its first argument to a
 * Composer and passes the five captured values, with that Composer, to
 * ContentSectionsKt.playlistsSection. The incoming Integer flags only go through getClass, which
 * throws NullPointerException on null. The flags handed on are always
 * RecomposeScopeImplKt.updateChangedFlags(9), whatever the caller passed.
 */
package unnamed;

import com.jalrilia.AsyncState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentScreenLambda3 implements Function2 {
    public final TrainingContentViewModel2 host;
    public final MutableState viewModel;
    public final AsyncState appRepository;
    public final Function0 onBack;
    public final Function1 onAction;

    /**
     * The trailing int argument is accepted but neither stored nor used.
     */
    public ContentScreenLambda3(TrainingContentViewModel2 trainingContentViewModel2, MutableState mutableState, AsyncState asyncState, Function0 function0, Function1 function1, int i) {
        this.host = trainingContentViewModel2;
        this.viewModel = mutableState;
        this.appRepository = asyncState;
        this.onBack = function0;
        this.onAction = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = RecomposeScopeImplKt.updateChangedFlags(9);
        ContentSectionsKt.playlistsSection(this.host, this.viewModel, appRepository, onBack, onAction, composer, i);
        return Unit.INSTANCE;
    }
}
