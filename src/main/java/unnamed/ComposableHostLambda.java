/*
 * Composable two-argument lambda that draws a header and then a body in the same composer, or lets
 * the composer skip the whole group when the changed flags allow it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final
class ComposableHostLambda
implements Function2 {

    public final Function3 header;
    public final ComposableLambda body;

    public ComposableHostLambda(Function3 header, ComposableLambda body) {
        this.header = header;
        this.body = body;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerObj = (Composer)composer;
        int changedFlags = (Integer)changed;
        // The first argument is false only when the low two bits of the flags are exactly 2. For
        // example, flags 6 give 6 & 3 = 2 and the group may skip, while flags 3 give true.
        if (composerObj.shouldExecute((changedFlags & 0x3) != 2, changedFlags & 0x1)) {
            // The header always gets 0 as its first argument and fixed flags 6, and the body gets
            // flags 0, whatever flags this lambda received.
            this.header.invoke(0, composerObj, 6);
            this.body.invoke(composerObj, 0);
        } else {
            composerObj.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
