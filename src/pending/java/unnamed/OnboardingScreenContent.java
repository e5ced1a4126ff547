/*
 * A restart lambda that renders the ranking container again with the view state, pager state,
 * content, header, body and footer captured at construction; the changed value it receives is
 * unboxed and ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;

public final class OnboardingScreenContent implements Function2 {
    public final BaseContext viewState;
    public final com.jalrilia.AsyncState pagerState;
    public final ComposableLambda content;
    public final Function2 header;
    public final Function3 body;
    public final Function2 footer;
    public final int changedFlags;
    public final int defaultFlags;

    public OnboardingScreenContent(BaseContext viewState, com.jalrilia.AsyncState pagerState, ComposableLambda content, Function2 header, Function3 body, Function2 footer, int changedFlags, int defaultFlags) {
        this.viewState = viewState;
        this.pagerState = pagerState;
        this.content = content;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Sets the low bit of the stored changed flags and passes the result through
        // RecomposeFlags.update, so render gets these updated flags rather than the value passed
        // in; defaultFlags is forwarded unchanged.
        int updatedFlags = RecomposeFlags.update(this.changedFlags | 1);
        RankingContainer.render(this.viewState, this.pagerState, this.content, this.header, this.body, this.footer, (Composer) composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
