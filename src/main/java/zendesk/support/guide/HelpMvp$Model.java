/*
 * Declares asynchronous loading of help content; both methods return nothing and deliver their
 * list through the given callback.
 */
package zendesk.support.guide;

import java.util.List;

import unnamed.ZendeskCallback;

import zendesk.support.ArticleItem;
import zendesk.support.HelpItem;
import zendesk.support.SectionItem;

public interface HelpMvp$Model {

    void getArticles(final List<Long> categoryIds, final List<Long> sectionIds, final String[] labels, ZendeskCallback<List<HelpItem>> callback);

    /**
     * Takes a single section instead of id lists, and yields article items only.
     */
    void getArticlesForSection(final SectionItem sectionItem, final String[] labels, ZendeskCallback<List<ArticleItem>> callback);
}
