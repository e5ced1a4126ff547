package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import zendesk.ui.android.conversation.articleviewer.articleattachmentcarousel.ArticleAttachmentCarouselCellView;
import zendesk.ui.android.conversation.articleviewer.articleattachmentcarousel.ArticleAttachmentCarouselLayoutManager;

/**
 * A View.OnClickListener that scrolls the carousel to a position derived from the
 * layout manager's visible positions; when both are equal it targets the one before.
 */
public final class ArticleCarouselClickListener implements View.OnClickListener {
    public final ArticleAttachmentCarouselCellView cellView;

    public ArticleCarouselClickListener(ArticleAttachmentCarouselCellView cellView) {
        this.cellView = cellView;
    }

    @Override
    public final void onClick(View view) {
        ArticleAttachmentCarouselLayoutManager<ArticleAttachmentItem> layoutManager = cellView.i;

        int firstVisible = layoutManager.Z0();
        int lastVisible = layoutManager.c1();

        // Equal values target the one before, e.g. 3 and 3 give 2; otherwise lastVisible, e.g. 2
        // and 4 give 4.
        int target = lastVisible == firstVisible ? firstVisible - 1 : lastVisible;
        RecyclerView.v scrollState = cellView.j;
        scrollState.a = target;

        // A negative target, e.g. 0 and 0 giving -1, is stored above but never passed on.
        if (target >= 0) {
            layoutManager.P0(scrollState);
        }
    }
}
