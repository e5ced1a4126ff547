/*
 * Composable lambda that draws a chip for the stored content type, labeled with a string resource,
 * when its flag check passes.
 */
package unnamed;

import com.jalrilia.ContentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ContentTypeLabel implements Function3 {
    public final ContentType contentType;

    public ContentTypeLabel(ContentType contentType) {
        this.contentType = contentType;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean i;
        ComposeState lifecycleScheduler = (ComposeState) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int intValue = (Integer) obj3;

        // getClass() acts as a null check on the first argument.
        lifecycleScheduler.getClass();
        // i is false only when bit 4 is set and bit 0 is clear: flags 16 give false, while 17 or 0
        // give true.
        if ((intValue & 17) != 16) {
            i = true;
        } else {
            i = false;
        }
        if (composer.r(intValue & 1, i)) {
            String str = StringResolver.stringResource(composer, 2132019881);
            ContentTypeChipKt.ContentTypeChip(this.contentType, null, null, str, 0.0f, 0.0f, null, composer, 0, 246);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
