package unnamed;

import com.jalrilia.training.Tag;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

/**
 * Composable lambda that renders a label for each captured tag.
 */
public final class TagListContent implements Function3 {

    public final List tags;

    public TagListContent(List tags) {
        this.tags = tags;
    }

    @Override
    public final Object invoke(Object receiver, Object modifier, Object flags) {
        Tagged tagged = (Tagged) receiver;
        Composer composer = (Composer) modifier;
        // (flagBits & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear, e.g. 16 or
        // 18.
        int flagBits = ((Integer) flags).intValue();

        // getClass makes a null receiver throw NullPointerException.
        tagged.getClass();

        // Use bitmask to verify if the slot can be skipped (recompose optimization)
        boolean shouldCompose = composer.shouldExecute((flagBits & 0x11) != 16, flagBits & 1);

        if (shouldCompose) {
            // Render a label for each tag
            ArrayList<Unit> renderedTags = new ArrayList<>(CollectionUtils.sizeOrDefault((Iterable) tags, 10));
            // An empty tag list renders no labels; a non-Tag item throws ClassCastException.
            for (Object item : (Iterable) tags) {
                Tag tag = (Tag) item;
                TagViews.TagLabel(tag.getName(), composer, 0);
                renderedTags.add(Unit.INSTANCE);
            }
        } else {
            composer.skipToGroupEnd(); // Skips the group when nothing changed
        }

        return Unit.INSTANCE;
    }
}
