/*
 * Composable lambda that renders the content list for one category, sport, content and content
 * type with the given text, passing the navigator and both view models through unchanged.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.ContentType;
import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.JalriliaContentCategory;
import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentSheetLambda implements Function2 {
    public final Navigator navigator;
    public final TrainingContentViewModel contentViewModel;
    public final FilterViewModel filterViewModel;
    public final JalriliaContentCategory category;
    public final JalriliaSport sport;
    public final JalriliaContent content;
    public final ContentType contentType;
    public final String text;

    public ContentSheetLambda(Navigator navigator, TrainingContentViewModel contentViewModel,
            FilterViewModel filterViewModel, JalriliaContentCategory category, JalriliaSport sport,
            JalriliaContent content, ContentType contentType, String text, int flags) {
        this.navigator = navigator;
        this.contentViewModel = contentViewModel;
        this.filterViewModel = filterViewModel;
        this.category = category;
        this.sport = sport;
        this.content = content;
        this.contentType = contentType;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObject;
        // The flags are built from the fixed value 1, not from the incoming second argument. Only
        // bit 0 is set, so every parameter slot is zero and contentList gets no same-or-changed
        // information from this caller and must compare each argument itself.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ContentListKt.contentList(this.navigator, this.contentViewModel, filterViewModel, category, sport, content,
                contentType, text, composer, updatedFlags);
        return Unit.a;
    }
}
