/*
 * Composable content that runs every lambda of each group in order, wrapping each group in
 * composer.N and composer.H, after checking that the group holds expectedSize lambdas.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GroupedContentLambda implements Function2 {
    public final List<List<Function2<androidx.compose.runtime.a, Integer, Unit>>> groups;

    public final int expectedSize;

    public GroupedContentLambda(int i, List list) {
        this.groups = list;
        this.expectedSize = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        // When the low two flag bits equal 2 and composer.k() is true, only composer.G() runs and
        // no group is emitted.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.k()) {
            composer.G();
        } else {
            for (List<Function2<androidx.compose.runtime.a, Integer, Unit>> list : this.groups) {
                // A group of the wrong size stops the loop through b92.a and returns null instead
                // of Unit; earlier groups have already run.
                if (list.size() != this.expectedSize) {
                    b92.a("Check failed.");
                    return null;
                }
                // N with a fixed key opens each group and H after the inner loop closes it, once
                // per group.
                composer.N(571476473);
                Iterator<Function2<androidx.compose.runtime.a, Integer, Unit>> it = list.iterator();
                while (it.hasNext()) {
                    it.next().invoke(composer, 0);
                }
                composer.H();
            }
        }
        return Unit.INSTANCE;
    }
}
