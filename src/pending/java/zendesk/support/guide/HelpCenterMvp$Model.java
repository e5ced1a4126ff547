package zendesk.support.guide;

import java.util.List;

import unnamed.zy4;

import zendesk.support.HelpCenterSettings;
import zendesk.support.SearchArticle;

public interface HelpCenterMvp$Model {

    void getSettings(zy4<HelpCenterSettings> callback);

    /**
     * Returns nothing, so the found articles reach the caller through the callback instead.
     */
    void search(List<Long> categoryIds, List<Long> sectionIds, String query, String[] labels, zy4<List<SearchArticle>> callback);
}
