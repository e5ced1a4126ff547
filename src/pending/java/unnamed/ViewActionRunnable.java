/*
 * Runnable whose action depends on kind: kind 0 calls smoothScrollTo(0, 0) on the
 * ArticleContentView's f field, and any other kind calls runDeferredAction on a
 * DeferredActionHost.
 */
package unnamed;

import zendesk.ui.android.conversation.articleviewer.articlecontent.ArticleContentView;

public final class ViewActionRunnable implements Runnable {

    /**
     * Must match target's type: kind 0 needs an ArticleContentView, others a DeferredActionHost,
     * or run throws ClassCastException.
     */
    public final int kind;

    public final Object target;

    public ViewActionRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((ArticleContentView) obj).f.smoothScrollTo(0, 0);
                return;
            default:
                DeferredActionHost host = (DeferredActionHost) obj;
                host.runDeferredAction();
                return;
        }
    }
}
