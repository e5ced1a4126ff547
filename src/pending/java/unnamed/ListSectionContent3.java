/*
 * Composable lambda that renders a list of sections with ContentList, passing the stored selection
 * callback, the header flag and the view model's new-interface setting.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ListSectionContent3 implements Function3 {
    public final TrainingContentViewModel2 config;
    public final Function1 onSelect;
    public final boolean showHeader;

    public ListSectionContent3(TrainingContentViewModel2 trainingContentViewModel2, Function1 onSelect, boolean showHeader) {
        this.config = trainingContentViewModel2;
        this.onSelect = onSelect;
        this.showHeader = showHeader;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List sections = (List) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Compose change flags: mark whether the sections argument changed
        if ((intValue & 6) == 0) {
            // When bit 8 of the flags is clear, sections goes to composer.M, and otherwise to
            // composer.z; a true result adds 4 to the flags and a false result adds 2.
            intValue |= ((intValue & 8) == 0 ? composer.M(sections) : composer.z(sections)) ? 4 : 2;
        }
        // The second argument to r checks bits 1, 2 and 16 against 18. For example, flags 18 give
        // (18 & 19) == 18, so r receives false, while flags 20 give 16, so it receives true; when
        // r returns false, G is called instead of rendering.
        if (composer.r(intValue & 1, (intValue & 19) != 18)) {
            boolean newInterfaceEnabled = this.config.isNewInterfaceEnabled();
            // Only bits 2, 4 and 8 of the flags (flags & 14) are forwarded to ContentList.
            ContentListComposablesKt.ContentList(sections, this.onSelect, this.showHeader, false, null, newInterfaceEnabled, composer, intValue & 14, 24);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
