/*
 * Four-argument composable lambda that loads text content for style from the literal of the
 * AstHtmlBlock held in colors. Its first two arguments are only cast and null-checked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class TextFieldContent5 implements Function4 {
    public final ContentModel style;
    public final AbstractDecoder colors;

    public TextFieldContent5(ContentModel contentModel, AbstractDecoder abstractDecoder) {
        this.style = contentModel;
        this.colors = abstractDecoder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        ((DensityScope2) obj).getClass();
        ((String) obj2).getClass();
        // The composer.G branch is taken only when changed & 129 is 128 and composer.k returns
        // true. For example, 128 qualifies, while 129 or 0 go straight to loading.
        if ((changed & 129) == 128 && composer.k()) {
            composer.G();
        } else {
            // colors must hold an AstHtmlBlock, or the cast throws ClassCastException.
            AstHtmlBlock block = (AstHtmlBlock) this.colors;
            TextContentProvider.load(this.style, block.literal, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
