/*
 * Tree node holding a destination and a title. Visiting hands the node to the encoder's
 * runCallbacks, and describe renders it as "destination=..., title=...".
 */
package unnamed;

public final class DestinationTitle extends TreeNode {
    public String destination;
    public String title;

    @Override
    public final void visit(AbstractEncoder abstractEncoder) {
        abstractEncoder.runCallbacks(this);
    }

    @Override
    public final String describe() {
        return StringConcatHelper.concatStrings(
                "destination=",
                destination,
                ", title=",
                title
        );
    }
}
