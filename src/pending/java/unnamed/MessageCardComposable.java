package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageCardComposable implements Function2 {
    public final boolean $highlighted;

    public MessageCardComposable(boolean z) {
        this.$highlighted = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        long j;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int intValue = (Integer) obj2;
        // The body is skipped only when bit 0 is clear and intValue & 3 equals 2.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            AppStore arrowBack = ArrowBackIconKt.arrowBack();
            String contentDesc = StringResolver.resolve(composer, 2132018355);
            // Highlighted cards use PRIMARY. Otherwise the accent is read from the theme colors,
            // under a separate group key.
            if (this.$highlighted) {
                composer.N(-671642194);
                composer.H();
                j = Color2.PRIMARY;
            } else {
                composer.N(-671640997);
                j = ((Spacing) composer.O(AppColorsProvider.LocalAppColors)).accent;
                composer.H();
            }
            PainterImages.IconImage(arrowBack, contentDesc, null, j, composer, 0, 4);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
