/*
 * Provider that builds the page-view database on each get call. It pulls a Context and a
 * PlaceholderLabels from its two providers, then calls DatabaseFactory.create with the name
 * "pageviews", the context, EmptyResult and the labels' value.
 */
package unnamed;

import android.content.Context;

public final class PageViewDatabaseProvider implements ResultProvider {
    public final ResultProvider<Context> contextProvider;
    public final ResultProvider<PlaceholderLabels> settingsProvider;

    public PageViewDatabaseProvider(DatabaseModule module, ResultProvider<Context> resultProvider2, ResultProvider<PlaceholderLabels> resultProvider3) {
        this.contextProvider = resultProvider2;
        this.settingsProvider = resultProvider3;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        PlaceholderLabels placeholderLabels = this.settingsProvider.get();
        // getClass makes a null context or null labels throw NullPointerException before
        // DatabaseFactory.create is reached.
        context.getClass();
        placeholderLabels.getClass();
        return DatabaseFactory.create("pageviews", context, SealedResult.EmptyResult.INSTANCE, placeholderLabels.value);
    }
}
