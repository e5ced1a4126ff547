/*
 * Composable content that lays out an ItemSection grid: full width, a themed spacing background
 * clipped to a shared shape, 16-unit gaps in both directions, 16-unit padding, and columns at
 * least 100 units wide. The Function1 handed to ItemSection is an ItemActionLambda over the model
 * and navigator, kept in composer memory across recompositions.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProgressBannerContent implements Function2 {
    public final ItemStyle style;
    public final ResourcePaginated model;
    public final Navigator onAction;

    public ProgressBannerContent(ItemStyle style, ResourcePaginated model, Navigator onAction) {
        this.style = style;
        this.model = model;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer $composer2 = (Composer) $composer;
        int $changed2 = (Integer) $changed;
        // The body is skipped only when shouldExecute, given whether the low two bits of $changed
        // differ from 0b10, returns false.
        if ($composer2.shouldExecute(($changed2 & 0b0011) != 0b0010, $changed2 & 1)) {
            Modifier modifier = Backgrounds.background(SizeModifiers.fillMax(Modifier.Companion, 1f), ((Spacing) $composer2.consume(ThemeKeys.localSpacing)).background, DpValues.shape);
            HorizontalRowSpec horizontalRowSpec = new HorizontalRowSpec();
            // Both arrangements use 16-unit spacing with the flag set to true, and each gets its
            // own HorizontalRowSpec instance.
            ArrangementSpec.ArrangementSpacing horizontal = new ArrangementSpec.ArrangementSpacing(16f, true, horizontalRowSpec);
            HorizontalRowSpec verticalRowSpec = new HorizontalRowSpec();
            ArrangementSpec.ArrangementSpacing vertical = new ArrangementSpec.ArrangementSpacing(16f, true, verticalRowSpec);
            PaddingValuesImpl contentPadding = new PaddingValuesImpl(16f, 16f, 16f, 16f);
            ColumnStrategy.MinSizeStrategy columns = new ColumnStrategy.MinSizeStrategy(100f);

            ResourcePaginated resourcePaginated = this.model;
            // The model is compared by instance and the navigator through changed, and either
            // change forces the remembered lambda to be rebuilt.
            boolean changed = $composer2.changedInstance(resourcePaginated);
            Navigator controller = this.onAction;
            changed = changed | $composer2.changed(controller);
            Object value = $composer2.rememberedValue();
            // The lambda is rebuilt only when model or onAction changed or the stored value equals
            // Composer.Companion.getEmpty(); otherwise the stored one is reused.
            if (changed || value == Composer.Companion.getEmpty()) {
                value = new ItemActionLambda(2, resourcePaginated, controller);
                $composer2.updateRememberedValue(value);
            }
            Function1 itemTitleState = (Function1) value;

            ItemLayoutUtils.ItemSection(columns, modifier, this.style,
                    contentPadding,
                    horizontal,
                    vertical,
                    null,
                    false,
                    null,
                    itemTitleState,
                    $composer2,
                    1772544,
                    912);
        } else {
            // The skip path reads and updates no remembered value, so the previously stored lambda
            // stays in place.
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
