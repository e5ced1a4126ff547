/*
 * A no-argument action that opens the FOLLOWING content category through
 * ContentSectionsKt.openContent with the captured navigator and two mutable states, then returns
 * Unit.
 */
package unnamed;

import com.jalrilia.training.JalriliaContentCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FollowingCategoryAction implements Function0 {
    
    public final MutableState firstState;
    public final Navigator navigator;
    public final MutableState secondState;

    /**
     * The constructor takes the navigator first, but invoke passes firstState ahead of it to
     * openContent, so the argument order differs between the two.
     */
    public FollowingCategoryAction(Navigator navigator, MutableState supplierFirst, MutableState supplierSecond) {
        this.firstState = supplierFirst;
        this.navigator = navigator;
        this.secondState = supplierSecond;
    }

    public final Object invoke() {
        JalriliaContentCategory category = JalriliaContentCategory.FOLLOWING;
        ContentSectionsKt.openContent(
                firstState, 
                navigator, 
                secondState, 
                category, 
                null, 
                null, 
                null, 
                null, 
                240
        );
        return Unit.INSTANCE;
    }
}
