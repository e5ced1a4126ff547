/*
 * A one-argument callback that takes a content category and opens it through
 * ContentSectionsKt.openContent, passing the navigator and the two mutable states captured at
 * construction.
 */
package unnamed;

import com.jalrilia.training.JalriliaContentCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentCategoryHandler implements Function1 {

    public final MutableState state;

    public final Navigator navigator;

    public final MutableState otherState;

    public ContentCategoryHandler(Navigator navigator, MutableState mutableState, MutableState mutableState2) {
        this.state = mutableState;
        this.navigator = navigator;
        this.otherState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a JalriliaContentCategory, or the cast throws a ClassCastException.
        JalriliaContentCategory jalriliaContentCategory = (JalriliaContentCategory) obj;
        // The two states go in the same order they were given to the constructor, even though the
        // navigator came first there.
        ContentSectionsKt.openContent(this.state, this.navigator, this.otherState, jalriliaContentCategory, null, null, null, null, 240);
        return Unit.INSTANCE;
    }
}
