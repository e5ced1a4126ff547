/*
 * Restart lambda that replays one of two composable calls when Compose invokes it with a composer
 * and an integer: kind 0 redraws DownloadComposables.DownloadButton, and kind 1 renders one item
 * of a LazyItemsProvider. The constructor used decides the kind; the integer argument is cast and
 * its value ignored.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.download.DownloadComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeAction2 implements Function2 {
    /**
     * Set only by the constructors, 0 by the DownloadComposables one and 1 by the
     * LazyItemsProvider one; invoke treats any value other than 0 like 1.
     */
    public final int kind;
    public final Object receiver;
    public final int number;
    public final Object argument;

    public ComposeAction2(LazyItemsProvider receiver, int number, Object argument, int flags) {
        kind = 1;
        this.receiver = receiver;
        this.number = number;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Object argument = this.argument;
        int number = this.number;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                {
                    DownloadComposables composables = (DownloadComposables) receiver;
                    DownloadComposables.DownloadActions actions = (DownloadComposables.DownloadActions) argument;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o;
                    ((Integer) o1).getClass();
                    // Here number carries the original changed flags, and OR-ing 1 sets the force
                    // bit so the replay recomposes instead of skipping.
                    composables.DownloadButton(actions, composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyItemsProvider provider = (LazyItemsProvider) receiver;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o;
                    ((Integer) o1).getClass();
                    // Here number is passed to renderItem as its first argument, so the changed
                    // flags are rebuilt from 1 alone.
                    provider.renderItem(number, argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }

    public ComposeAction2(DownloadComposables receiver, DownloadComposables.DownloadActions argument, int number) {
        kind = 0;
        this.receiver = receiver;
        this.argument = argument;
        this.number = number;
    }
}
