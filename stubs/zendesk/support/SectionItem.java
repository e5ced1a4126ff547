// Stand-in for the support SDK's help-center section item (Zendesk's Guide, served by no registry here):
// a section of the help center, with its id and category.
package zendesk.support;

public class SectionItem implements HelpItem {
    private final long id;
    private final long categoryId;
    private final String name;

    public SectionItem(long id, long categoryId, String name) {
        this.id = id;
        this.categoryId = categoryId;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public Long getParentId() {
        return categoryId;
    }

    @Override
    public String getName() {
        return name;
    }
}
