/*
 * Column content that draws the available_screens_content string at size 16, colored
 * ColorScheme3.z and passed IntWrapper(500), or skips to the group end when shouldExecute
 * declines.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;

public final class SubtitleTextLambda implements Function3 {

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ColumnScope columnScope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        // Unboxing throws NullPointerException if the flags argument is null.
        int intWrapper = (Integer) p3;

        columnScope.getClass();
        // (intWrapper & 17) != 16 is false only when bit 16 is set and bit 1 is clear: 16 gives
        // false, while 17 and 0 give true.
        if (composer.shouldExecute((intWrapper & 17) != 16, intWrapper & 1)) {

            String text = StringResolver.e(composer, R.string.available_screens_content);

            long toShort = TextUnitOps.fromInt(16);

            TextComposable.d(
                text,
                null,
                ColorScheme3.z,
                null,
                toShort,
                null,
                new IntWrapper(500),
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                1597440,
                0,
                262058);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
