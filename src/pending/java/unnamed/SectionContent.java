/*
 * A two-argument composable lambda whose kind picks the content. Kind 0 calls z41.a with an f51
 * and two lx3 contents; any other kind calls ov7.c with a modifier, a string and u25 defaults.
 * Only the composer argument is read, and each branch passes its own fo5.b constant.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind is the second int; the first int is not stored.
     */
    public SectionContent(int i, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    f51 mode = (f51) first;
                    lx3 content = (lx3) second;
                    lx3 content2 = (lx3) third;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                    z41.a(mode, content, content2, composer, fo5.b(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    mae modifier = (mae) first;
                    String str = (String) second;
                    u25 defaults = (u25) third;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                    ov7.c(modifier, str, defaults, composer, fo5.b(7));
                    return Unit.INSTANCE;
                }
        }
    }
}
