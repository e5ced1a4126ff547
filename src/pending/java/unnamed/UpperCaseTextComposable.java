package unnamed;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class UpperCaseTextComposable implements Function3 {
    public final int stringResId;

    public UpperCaseTextComposable(int i) {
        this.stringResId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SlotScope scope = (SlotScope) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int intValue = ((Integer) obj3).intValue();
        scope.getClass();
        if (composer.r(intValue & 1, (intValue & 17) != 16)) {
            String resolveString = StringResolver.e(composer, this.stringResId);
            resolveString.getClass();
            String uppercase = resolveString.toUpperCase(Locale.ROOT);
            uppercase.getClass();
            TextComposable.d(uppercase, null, ((Spacing) composer.O(ThemeKeys.LocalAppColors)).value, null, TextUnitOps.fromInt(15), new FontStyle2(0), IntWrapper.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262026);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
