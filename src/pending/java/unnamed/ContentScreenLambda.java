/*
 * Holds a category screen's four arguments so that invoke, given a Composer, can compose that
 * screen again with them. The constructor's flags argument is not stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.JalriliaContentCategory;
import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls categoryScreen again with the captured navigator, content, sport and category.
 */
public final class ContentScreenLambda implements Function2 {
    /**
     * These fields are final and set only by the constructor, so every invocation reuses the same
     * four values.
     */
    public final Navigator navigator;
    public final JalriliaContent content;
    public final JalriliaSport sport;
    public final JalriliaContentCategory category;

    public ContentScreenLambda(Navigator navigator, JalriliaContent content, JalriliaSport sport,
            JalriliaContentCategory category, int flags) {
        this.navigator = navigator;
        this.content = content;
        this.sport = sport;
        this.category = category;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // A first argument that is not a Composer fails here with a ClassCastException before
        // categoryScreen runs.
        Composer composer = (Composer) composerObject;
        // The incoming changed value is ignored and update(1) is passed instead.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        CategoryScreensKt.categoryScreen(this.navigator, this.content, sport, category, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
