package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable body taking the composer and a change-flags int. The list's item builder is rebuilt
 * only when query or navigator changes.
 */
public final class PaddedContent implements Function2 {
    public final ResourcePaginated query;
    public final Navigator navigator;

    public PaddedContent(ResourcePaginated resourcePaginated, Navigator navigator) {
        this.query = resourcePaginated;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int intValue = ((Integer) obj2).intValue();
        // The second argument is true unless the low two flag bits equal 2. Bit 0 is passed
        // separately as the first argument.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            ContentPadding symmetricPaddingDefault = ModifiersKt.symmetricPaddingDefault(8.0f, 0.0f, 2);
            boolean zChangedInstance = composer.z(this.query);
            ResourcePaginated queryContext = this.query;
            Navigator onViewMyCommunity = this.navigator;
            boolean zChanged = zChangedInstance | composer.M(onViewMyCommunity);
            Object objY = composer.y();
            // A new ListContent is built only when a captured value changed or nothing is stored
            // yet. Otherwise the stored instance is reused, so the list keeps the same builder.
            if (zChanged || objY == androidx.compose.runtime.a.a_2.a) {
                objY = new ListContent(1, queryContext, onViewMyCommunity);
                composer.s(objY);
            }
            VerticalListKt.VerticalList(null, null, symmetricPaddingDefault, null, null, null, false, null, (Function1) objY, composer, 384, 507);
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
