/*
 * Composes DownloadQualityContent for the stored content and hands it a ClickHandler constructed
 * with 1, block and state. Which branch runs depends on composer.r, given the low change bits. The
 * else branch calls composer.G.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda12 implements Function2 {
    public final DownloadQuality content;

    public final Function1 block;
    public final upe state;

    public ComposeContentLambda12(DownloadQuality downloadQuality, upe mutableState, Function1 function1) {
        this.content = downloadQuality;
        this.block = function1;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            Function1 function1 = this.block;
            boolean blockChanged = composer.M(function1);
            Object remembered = composer.y();
            // A new ClickHandler is built and passed to composer.s only when composer.M returns
            // true for block or the value from composer.y equals Composer.Companion.a. Otherwise
            // the object from composer.y is passed on unchanged.
            if (blockChanged || remembered == Composer.Companion.a) {
                remembered = new ClickHandler(1, function1, this.state);
                composer.s(remembered);
            }
            DiscoveryChallengeUiKt.DownloadQualityContent(this.content, (Function1) remembered, composer, 0);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
