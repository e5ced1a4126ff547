/*
 * Routes a view click to one of two actions chosen by kind. Kind 0 treats the target as an
 * ArticleHeaderView and invokes its stored handler with CLOSE. Any other kind treats the target as
 * a Function0 and calls it.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

import zendesk.ui.android.conversation.articleviewer.articleheader.ArticleHeaderView;
import zendesk.ui.android.conversation.header.ConversationHeaderView;

public final class ClickDispatcher3 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher3(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.target;
        // A target whose type does not match its kind throws ClassCastException on click.
        switch (kind) {
            case 0:
                ArticleHeaderView articleHeaderView = (ArticleHeaderView) obj;
                articleHeaderView.i.a.invoke(zendesk.ui.android.conversation.articleviewer.articleheader.b.a.CLOSE);
                break;
            default:
                Function0 stateFlowVsyncSignaler = (Function0) obj;
                int ignored = ConversationHeaderView.e;
                stateFlowVsyncSignaler.invoke();
                break;
        }
    }
}
