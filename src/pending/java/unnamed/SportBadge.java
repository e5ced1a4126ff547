/*
 * Column item content that draws the captured sport's icon from its iconRes with padding 16 and 8.
 * The icon is tinted with selectedColor when selected is true and with color otherwise. The sport
 * passed as the second argument is only checked for null; the icon always comes from the captured
 * sport.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.ColumnScope;

public final class SportBadge implements Function4 {
    public final JalriliaSport sport;
    public final boolean selected;
    public final long selectedColor;
    public final long color;

    public SportBadge(JalriliaSport jalriliaSport, boolean selected, long selectedColor, long color) {
        this.sport = jalriliaSport;
        this.selected = selected;
        this.selectedColor = selectedColor;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ColumnScope columnScope = (ColumnScope) obj;
        JalriliaSport jalriliaSport = (JalriliaSport) obj2;
        Composer composer = (Composer) obj3;
        int intValue = (Integer) obj4;
        columnScope.getClass();
        jalriliaSport.getClass();
        // Drawing runs only when r accepts intValue & 1 and the test that bits 0x81 differ from
        // 128; otherwise G is called and no icon is emitted.
        if (composer.r(intValue & 1, (intValue & 0x81) != 128)) {
            Modifier padding = ModifiersKt.padding(Modifier.ModifierCompanion.INSTANCE, 16.0f, 8.0f);
            IFramePainterImpl3 painter = IFramePainterImpl2.painterResource(this.sport.iconRes, 0, composer);
            ImageKt.icon(painter, null, padding, this.selected ? this.selectedColor : this.color, composer, 432, 0);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
