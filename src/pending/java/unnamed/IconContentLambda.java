/*
 * A four-argument composable lambda for a column entry. It draws the captured filter's icon
 * resource with 16 and 8 padding, tinted highlightColor when highlighted and defaultIconColor
 * otherwise. The public invoke only casts its arguments and forwards them to the typed invoke.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.ColumnScope;

public final class IconContentLambda implements Function4 {
    public final StatFilters.StatFilter icon;

    public final boolean highlighted;

    public IconContentLambda(StatFilters.StatFilter icon, boolean highlighted) {
        this.icon = icon;
        this.highlighted = highlighted;
    }

    private final Object invoke(ColumnScope column, StatFilters.StatFilter filter, Composer composer,
            int changed) {
        // The column and filter arguments are only null-checked. The icon drawn comes from the
        // captured StatFilter, not from this filter.
        column.getClass();
        filter.getClass();
        // 0x81 gives 128 only when bit 0 is clear and the flags mark the arguments unchanged. The
        // composer then decides whether to skip; otherwise the image is drawn.
        if (composer.shouldExecute((changed & 0x81) != 128, changed & 1)) {
            Modifier padded = ModifiersKt.paddingDefault(
                Modifier.Companion,
                16.0f,
                8.0f
            );
            PainterImages.PainterImage(
                PainterResources_androidKt.painterResource(this.icon.iconResId, composer, 0),
                null,
                padded,
                this.highlighted ? Color2.highlightColor : ColorScheme3.defaultIconColor,
                composer,
                0x1b8,
                0
            );
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Unboxing the Integer flags throws NullPointerException on a null.
        return this.invoke(
            (ColumnScope) p1,
            (StatFilters.StatFilter) p2,
            (Composer) p3,
            ((Integer) p4).intValue()
        );
    }
}
