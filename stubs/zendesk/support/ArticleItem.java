// Stand-in for the support SDK's help-center article item (Zendesk's Guide, served by no registry here):
// an article of a section, with its title.
package zendesk.support;

public class ArticleItem implements HelpItem {
    private final long id;
    private final long sectionId;
    private final String name;

    public ArticleItem(long id, long sectionId, String name) {
        this.id = id;
        this.sectionId = sectionId;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public Long getParentId() {
        return sectionId;
    }

    @Override
    public String getName() {
        return name;
    }
}
