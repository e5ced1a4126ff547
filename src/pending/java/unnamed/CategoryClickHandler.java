/*
 * Click callback for a content category. It null-checks the category, hands it to
 * ContentSectionsKt.openContent together with the selected state, navigator and loading state, and
 * returns Unit.
 */
package unnamed;

import com.jalrilia.training.JalriliaContentCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CategoryClickHandler implements Function1 {
    public final MutableState selectedState;
    public final Navigator navigator;
    public final MutableState loadingState;

    /**
     * navigator comes first in the parameter list but second among the fields.
     */
    public CategoryClickHandler(Navigator navigator, MutableState selectedState, MutableState loadingState) {
        this.selectedState = selectedState;
        this.navigator = navigator;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object obj) {
        JalriliaContentCategory category = (JalriliaContentCategory) obj;
        category.getClass();
        ContentSectionsKt.openContent(this.selectedState, this.navigator, this.loadingState, category, null, null, null, null, 240);
        return Unit.INSTANCE;
    }
}
