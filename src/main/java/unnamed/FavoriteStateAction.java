/*
 * Binds a callback to one FavoriteState, so invoking this no-argument action passes that state to
 * the callback and returns Unit. The callback's own result is discarded.
 */
package unnamed;

import com.jalrilia.favorite.FavoriteState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FavoriteStateAction implements Function0 {
    public final Function1 callback;
    public final FavoriteState state;


    public FavoriteStateAction(Function1 callback, FavoriteState favoriteState) {
        this.callback = callback;
        this.state = favoriteState;
    }


    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.callback.invoke(this.state);
        return Unit.INSTANCE;
    }
}
