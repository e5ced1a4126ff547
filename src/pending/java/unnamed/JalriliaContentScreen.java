/*
 * Compose restart lambda that captures every argument of ComposeContentBuilder.categorySection,
 * including the account, category, content, async state, four composable slots and a
 * ComposableContent, and replays the call with the Composer it receives. It keeps the caller's
 * changed and default bit masks, so the replayed call sees the same parameter state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.AsyncState;
import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.JalriliaContentCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class JalriliaContentScreen implements Function2 {
    public final AccountInfo client;
    public final JalriliaContentCategory category;
    /**
     * The caller's original changed mask; invoke sets its lowest bit before passing it on.
     */
    public final int changedBits;
    public final JalriliaContent content;
    /**
     * Marks which parameters took default values; it is passed to categorySection unchanged.
     */
    public final int defaultBits;
    public final Function3 footer;
    public final Function2 header;
    public final Function2 body;
    public final Function2 tail;
    public final AsyncState modifier;
    public final ComposableContent navController;

    public JalriliaContentScreen(AccountInfo accountInfo, JalriliaContentCategory jalriliaContentCategory, JalriliaContent jalriliaContent, AsyncState AsyncState, Function2 function2, ComposableContent composableContent, Function2 function22, Function3 function3, Function2 function23, int i, int i2) {
        this.client = accountInfo;
        this.category = jalriliaContentCategory;
        this.content = jalriliaContent;
        this.modifier = AsyncState;
        this.header = function2;
        this.navController = composableContent;
        this.body = function22;
        this.footer = function3;
        this.tail = function23;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 sets the force bit, e.g. 0b0110 becomes 0b0111, so the replay is not skipped
        // even when the arguments compare equal.
        int changedBits2 = this.changedBits | 1;
        int changedBits = RecomposeScopeImplKt.updateChangedFlags(changedBits2);
        // Argument order must match categorySection's parameter list, with the composer and the
        // two masks last.
        ComposeContentBuilder.categorySection(this.client, this.category, this.content, this.modifier, this.header, this.navController, this.body, this.footer, this.tail, composer, changedBits, this.defaultBits);
        return Unit.INSTANCE;
    }
}
