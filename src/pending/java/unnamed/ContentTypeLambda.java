/*
 * Composable lambda that draws the playlist content-type icon, choosing the selected or the normal
 * playlist category from the captured flag.
 */
package unnamed;

import com.jalrilia.ContentType;
import com.jalrilia.training.JalriliaContentCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentTypeLambda implements Function2 {

    public final boolean selected;

    public ContentTypeLambda(boolean z) {
        this.selected = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int intValue = ((Number) obj2).intValue();
        // Drawing is skipped when the changed bits show nothing new and no forced run is
        // requested; the group is then skipped.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            TrainingContentTypeIcon.invoke(ContentType.PLAYLIST, this.selected ? JalriliaContentCategory.SELECTED_PLAYLISTS : JalriliaContentCategory.PLAYLISTS, null, null, 0.0f, 0.0f, null, composer, 6, 252);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.a;
    }
}
