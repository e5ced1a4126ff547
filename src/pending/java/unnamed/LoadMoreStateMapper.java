/*
 * Maps an existing load-more rendering to a new one whose retry action and state come from the
 * stored config. A builder takes the old state, gets a retry lambda bound to the renderer and
 * config, and then has its state replaced by one built from the config's text, colours and mapped
 * status.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LoadMoreStateMapper implements Function1 {

    public final LoadMoreRenderer renderer;

    public final ActivityItem.LoadMoreConfig loadMoreConfig;

    public LoadMoreStateMapper(LoadMoreRenderer loadMoreRenderer, ActivityItem.LoadMoreConfig loadMoreConfig) {
        this.renderer = loadMoreRenderer;
        this.loadMoreConfig = loadMoreConfig;
    }

    @Override
    public final Object invoke(Object obj) {
        zendesk.ui.android.common.loadmore.a rendering = (zendesk.ui.android.common.loadmore.a) obj;
        rendering.getClass();
        zendesk.ui.android.common.loadmore.a.a_2 builder = new zendesk.ui.android.common.loadmore.a.a_2();
        // The old state is read only so it can be null-checked below, because the builder's state
        // is overwritten afterwards.
        zendesk.ui.android.common.loadmore.b state = builder.b_4 = rendering.b_4;
        ActivityItem.LoadMoreConfig config = this.loadMoreConfig;
        builder.a_4 = new LoadMoreRetryLambda(this.renderer, config);
        state.getClass();
        String loadMoreText = config.h;
        int progressBarColor = config.e;
        int textColor = config.f;
        // The status maps by ordinal, so reordering the config's status constants changes the
        // result: 0 gives LOADING, 1 FAILED and 2 NONE. Any other ordinal reaches
        // noWhenBranchMatched and returns null.
        int ordinal = config.status.ordinal();
        zendesk.ui.android.common.loadmore.b.a status;
        if (ordinal == 0) {
            status = zendesk.ui.android.common.loadmore.b.a.LOADING;
        } else if (ordinal == 1) {
            status = zendesk.ui.android.common.loadmore.b.a.FAILED;
        } else if (ordinal == 2) {
            status = zendesk.ui.android.common.loadmore.b.a.NONE;
        } else {
            AbortHandler.noWhenBranchMatched();
            return null;
        }
        // The constructor takes the text colour before the progress bar colour, the reverse of the
        // order in which they were read.
        builder.b_4 = new zendesk.ui.android.common.loadmore.b(loadMoreText, textColor, progressBarColor, status);
        return new zendesk.ui.android.common.loadmore.a(builder);
    }
}
