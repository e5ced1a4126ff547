/*
 * Callback that takes a selected content category and forwards it, with the captured screen state,
 * navigator and filter state, to ContentSectionsKt.openContent; it always returns Unit.
 */
package unnamed;

import com.jalrilia.training.JalriliaContentCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CategorySelectedLambda implements Function1 {
    public final upe screenState;

    public final zy6 navigator;
    public final upe filterState;

    public CategorySelectedLambda(zy6 navigator, upe screenState, upe filterState) {
        this.screenState = screenState;
        this.navigator = navigator;
        this.filterState = filterState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a JalriliaContentCategory; any other type throws
        // ClassCastException.
        JalriliaContentCategory category = (JalriliaContentCategory) obj;
        ContentSectionsKt.openContent(this.screenState, this.navigator, this.filterState, category, null, null, null, null, 240);
        return Unit.INSTANCE;
    }
}
