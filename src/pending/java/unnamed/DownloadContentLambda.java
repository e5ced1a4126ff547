/*
 * Captures one DownloadContent call on a DownloadComposables instance, with its DownloadActions, a
 * long offset, a changed mask and a defaults mask, and replays it each time invoke runs.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.download.DownloadComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls DownloadContent again with the captured request, offset and flags, so each invocation
 * repeats the same call.
 */
public final class DownloadContentLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final long $offset;
    public final DownloadComposables.DownloadActions $request;
    /**
     * The receiver the call is made on: DownloadContent runs as an instance method of this object.
     */
    public final DownloadComposables this$0;

    public DownloadContentLambda(DownloadComposables downloadComposables, DownloadComposables.DownloadActions downloadActions, long offset, int changed, int defaults) {
        this.this$0 = downloadComposables;
        this.$request = downloadActions;
        this.$offset = offset;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument of any other type fails the cast with ClassCastException, and a null
        // second argument throws at getClass.
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        DownloadComposables downloadComposables = this.this$0;
        DownloadComposables.DownloadActions downloadActions = this.$request;
        long offset = this.$offset;
        // Bit 0 is forced on before changedFlags, whatever captured value it had.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // Passed as captured, so every bit of the defaults mask reaches DownloadContent unchanged.
        int defaults = this.$$default;
        downloadComposables.DownloadContent(downloadActions, offset, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
