/*
 * Function2 that renders v61.a with the captured modifier, two colours and content, reading only
 * the composer argument. Change flags always come from fo5.b(3073), and the constructor's final
 * int is not stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SizedContentLambda3 implements Function2 {
    public final mae modifier;
    public final long startColor;
    public final long endColor;
    public final Function3 content;

    public SizedContentLambda3(mae modifier, long startColor, long endColor, Function3 content, int i) {
        this.modifier = modifier;
        this.startColor = startColor;
        this.endColor = endColor;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o;
        int changed = fo5.b(3073);
        v61.a(modifier, startColor, endColor, content, composer, changed);
        return Unit.a;
    }
}
