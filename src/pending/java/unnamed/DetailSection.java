/*
 * A callback that adds two keyed entries for one section to a dialog scope. First comes a header
 * keyed by the section index, using shared default content, and then a body keyed by the same
 * index that shows the category and sport. The header entry is always added before the body entry.
 */
package unnamed;

import com.jalrilia.training.JalriliaContentCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class DetailSection implements Function0 {
    public final SportSelection category;
    public final DialogState scope;
    public final JalriliaContentCategory sport;
    public final int index;

    public DetailSection(DialogState scope, int index, SportSelection category, JalriliaContentCategory sport) {
        this.scope = scope;
        this.index = index;
        this.category = category;
        this.sport = sport;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int index = this.index;
        SectionHeaderKey headerKey = new SectionHeaderKey(index);
        DialogState scope = this.scope;
        DialogHelper.invokeWithDefaults(scope, headerKey, ComposeLambdaCache2.defaultContent, 5);
        SectionBodyKey bodyKey = new SectionBodyKey(index);
        SectionBodyContent body = new SectionBodyContent(this.category, this.sport);
        // Each invocation wraps a fresh SectionBodyContent, built from the current category and
        // sport, in a composable lambda.
        DialogHelper.invokeWithDefaults(scope, bodyKey, ComposableLambdaKt.composableLambdaInstance(-129496152, true, body), 5);
        return Unit.a;
    }
}
