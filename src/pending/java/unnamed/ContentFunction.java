/*
 * Two-argument function that calls ShowOctopusUi with the captured composable lambda and the given
 * composer. It ignores the incoming integer and the constructor's int, and passes flags from
 * fo5.b(7).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentFunction implements Function2 {
    public final lx3 content;

    public ContentFunction(int i, lx3 composableLambda) {
        this.content = composableLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).intValue();
        UiHelper.ShowOctopusUi(this.content, composer, fo5.b(7));
        return Unit.INSTANCE;
    }
}
