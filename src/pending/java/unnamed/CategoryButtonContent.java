/*
 * Renders an author row whose text is the title string resolved for the current content value
 * under the default category. Each run reads contentState and resolves the string through the
 * composer, while compact only decides whether onClick reaches the row.
 */
package unnamed;

import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.JalriliaContentCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Shows the title for the current content under the DEFAULT category.
 */
public final class CategoryButtonContent implements Function2 {
    public final MutableState contentState;
    public final boolean compact;
    public final Function0 onClick;

    public CategoryButtonContent(MutableState contentState, Function0 onClick, boolean compact) {
        this.contentState = contentState;
        this.compact = compact;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        // Only the low two bits of changed decide skipping. For example, changed = 6 gives 6 & 3 =
        // 2, which allows a skip.
        int changed = (Integer) obj2;
        // Skipped when bits 3 equal 2 (inputs unchanged) and the composer permits skipping.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            JalriliaContentCategory.Companion companion = JalriliaContentCategory.Companion;
            JalriliaContentCategory category = JalriliaContentCategory.defaultCategory;
            // The value is cast, so contentState must hold a JalriliaContent.
            JalriliaContent value = (JalriliaContent) contentState.getValue();
            companion.getClass();
            // In compact mode no click handler is passed.
            ComposeScreens.AuthorRow(StringResolver.stringResource(composer, JalriliaContentCategory.Companion.titleResId(category, value)), null,
                    this.compact ? null : onClick, 0L, null, null, null, false, null, composer, 0, 506);
        } else {
            // Skipping leaves the previously emitted row in place.
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
