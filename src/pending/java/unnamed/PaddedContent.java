/*
 * Compose lambda that draws a padded VerticalList. Its item content comes from a ListContent
 * builder, which is remembered across recompositions and built from the query and the navigator.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaddedContent implements Function2 {
    public final ResourcePaginated query;
    public final Navigator navigator;

    public PaddedContent(ResourcePaginated resourcePaginated, Navigator navigator) {
        this.query = resourcePaginated;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The body runs unless the low bits of the flags equal 2 and shouldExecute agrees to skip;
        // in the skip case the group is jumped over.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ContentPadding symmetricPaddingDefault = ModifiersKt.symmetricPaddingDefault(8.0f, 0.0f, 2);
            boolean zChangedInstance = composer.changedInstance(this.query);
            ResourcePaginated queryContext = this.query;
            Navigator onViewMyCommunity = this.navigator;
            // A change to either the query or the navigator forces a new builder; otherwise the
            // remembered one is reused, so the list gets a stable lambda.
            boolean zChanged = zChangedInstance | composer.changed(onViewMyCommunity);
            Object objY = composer.rememberedValue();
            // The Empty sentinel marks the first composition at this slot, when nothing has been
            // remembered yet.
            if (zChanged || objY == Composer.Companion.getEmpty()) {
                objY = new ListContent(1, queryContext, onViewMyCommunity);
                composer.updateRememberedValue(objY);
            }
            // Apart from the padding and the remembered item builder, the list's arguments are
            // passed as null or false.
            VerticalListKt.VerticalList(null, null, symmetricPaddingDefault, null, null, null, false, null, (Function1) objY, composer, 384, 507);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
