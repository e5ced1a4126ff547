/*
 * One Function1 class whose behaviour is picked by kind. Kind 0 rebuilds a SettingsHolder2 for the
 * target ArticleContentView. Every other kind passes the argument, cast to Flow4, and the target,
 * cast to Function2, to ServerCalls.c.
 */
package unnamed;

import io.grpc.kotlin.ServerCalls;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import zendesk.ui.android.conversation.articleviewer.articlecontent.ArticleContentView;

public final class ContentMapperFunction implements Function1 {
    public final int kind;
    public final Object target;

    public ContentMapperFunction(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            default: {
                final Function2 function2 = (Function2)this.target;
                return ServerCalls.c((Flow4)o, function2);
            }
            case 0: {
                final ArticleContentView articleContentView = (ArticleContentView)this.target;
                final SettingsHolder2 settingsHolder2 = (SettingsHolder2)o;
                final int l = ArticleContentView.l;
                settingsHolder2.getClass();
                final SettingsHolder2.Builder builder = new SettingsHolder2.Builder();
                (builder.settings = settingsHolder2.settings).getClass();
                // The settings copied from the incoming holder are replaced here, so the result
                // keeps only the new RenderSettings built from true and the view's b_4.e.d value.
                builder.settings = new RenderSettings(true, articleContentView.b_4.e.d);
                return new SettingsHolder2(builder);
            }
        }
    }
}
