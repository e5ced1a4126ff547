package unnamed;

import com.jalrilia.ContentType;
import com.jalrilia.training.JalriliaContentCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Composable lambda rendering a category section for [ContentType.SCENIC]
 * and [JalriliaContentCategory.Z].
 */
public final class ScenicContentComposable implements Function2 {

    @Override
    public final Object invoke(Object composer, Object flagsInt) {
        Composer composerInstance = (Composer) composer;
        // (flags & 3) != 2 is false only when the low two bits equal 2, e.g. 2 or 6.
        int flags = ((Integer) flagsInt).intValue();

        // Skip check based on Compose's change flags
        if (composerInstance.shouldExecute((flags & 3) != 2, flags & 1)) {
            // Unset optional arguments are null or 0.0F; 54 and 252 are passed as given.
            CategoryContent.CategorySection(
                ContentType.SCENIC,                    // type
                JalriliaContentCategory.Z,              // category
                null,
                null,
                0.0F,
                0.0F,
                null,
                composerInstance,                      // current Composer
                54,
                252
            );
        } else {
            composerInstance.skipToGroupEnd(); // Skips the group when nothing changed
        }

        return Unit.INSTANCE;
    }
}
