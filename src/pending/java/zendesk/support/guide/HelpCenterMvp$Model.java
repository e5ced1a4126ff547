/*
 * Declares asynchronous fetching of settings and article search; results arrive through callbacks,
 * not return values.
 */
package zendesk.support.guide;

import java.util.List;

import unnamed.ZendeskCallback;

import zendesk.support.HelpCenterSettings;
import zendesk.support.SearchArticle;

public interface HelpCenterMvp$Model {

    void getSettings(ZendeskCallback<HelpCenterSettings> callback);

    /**
     * Takes a query string together with category ids, section ids and labels.
     */
    void search(List<Long> categoryIds, List<Long> sectionIds, String query, String[] labels, ZendeskCallback<List<SearchArticle>> callback);
}
