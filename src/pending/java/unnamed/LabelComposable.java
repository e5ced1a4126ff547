package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelComposable implements Function2 {

    public final TextContent4 content;

    public LabelComposable(TextContent4 content) {
        this.content = content;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer)o;
        // The skip branch is taken only when the low two change bits equal 2 and composer.getSkipping()
        // holds. Otherwise the image is emitted with the theme content color.
        if ((((Number)o2).intValue() & 3) != 2 || !composer.getSkipping()) {
            int stringId = 2132017298;
            String string = StringResolver.stringResource(composer, stringId);
            long id = ThemeColors.current(composer).contentColor;
            PainterImages.PainterImage(content, string, null, id, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
