/*
 * Job node that, when constructed, attaches to a parent job and records whether any ancestor
 * reached through CancellableChild links reports errors; reportsErrors returns that flag.
 */
package unnamed;

import kotlinx.coroutines.Job;

public class TerminalChainNode extends ActiveJob implements JobHandle2 {
    public final boolean isTerminal;

    public TerminalChainNode(Job job) {
        super(true);
        boolean z = true;
        attachParent(job);
        Job2 parentLink = getParentLink();
        AbstractJobNode node;
        // Only a CancellableChild link counts as a step to a parent; any other link ends the
        // search.
        if (parentLink instanceof CancellableChild) {
            node = (CancellableChild) parentLink;
        } else {
            node = null;
        }
        if (node != null) {
            ActiveJob current = node.getJob();
            // Walk up the parent chain looking for an ancestor that reports errors.
            while (true) {
                // Example: parent A does not report errors, its link leads to B, which does, so
                // isTerminal becomes true.
                if (current.reportsErrors()) {
                    this.isTerminal = z;
                    return;
                }
                Job2 nextLink = current.getParentLink();
                AbstractJobNode nextNode;
                if (nextLink instanceof CancellableChild) {
                    nextNode = (CancellableChild) nextLink;
                } else {
                    nextNode = null;
                }
                if (nextNode == null) {
                    break;
                }
                current = nextNode.getJob();
            }
        }
        // Reached when the chain ends without an error-reporting ancestor, so isTerminal is false.
        z = false;
        this.isTerminal = z;
    }

    @Override
    public final boolean reportsErrors() {
        return this.isTerminal;
    }

    @Override
    public final boolean isScoped() {
        return true;
    }
}
