/*
 * A one-argument callback that receives a JalriliaContentCategory and forwards it, with the stored
 * navigator and two upe state holders, to l62.d, then returns Unit.
 */
package unnamed;

import com.jalrilia.training.JalriliaContentCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CategoryClickHandler implements Function1 {
    public final upe categoryState;
    public final Navigator navigator;
    public final upe visibleState;

    public CategoryClickHandler(Navigator navigator, upe categoryState, upe visibleState) {
        this.categoryState = categoryState;
        this.navigator = navigator;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object o) {
        JalriliaContentCategory it = (JalriliaContentCategory) o;
        // The argument order differs from the constructor's: category state, navigator, visible
        // state, then the clicked category, followed by four nulls and 240 as given.
        l62.d(this.categoryState, this.navigator, this.visibleState, it, null, null, null, null, 240);
        return Unit.INSTANCE;
    }
}
