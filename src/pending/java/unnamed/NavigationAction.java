/*
 * Tree node holding a destination and a title. Visiting it visits its children one level deeper,
 * and describe renders both fields.
 */
package unnamed;

public final class NavigationAction extends TreeNode {
    public final String destination;
    public final String title;

    public NavigationAction(String str, String str2) {
        this.destination = str;
        this.title = str2;
    }

    @Override // unnamed.TreeNode
    public final void visit(AbstractEncoder abstractEncoder) {
        NodeWriter.Transaction transaction = (NodeWriter.Transaction) abstractEncoder;
        // The encoder must be a NodeWriter.Transaction or the cast throws. depth is raised only
        // for the children's visit and then restored.
        transaction.depth++;
        transaction.visitChildren(this);
        transaction.depth--;
    }

    @Override // unnamed.TreeNode
    public final String describe() {
        return TextUtil.concat("destination=", this.destination, ", title=", this.title);
    }
}
