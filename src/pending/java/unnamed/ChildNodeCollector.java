/*
 * Takes a SequenceCollector, looks up the parent of the stored node, then emits one NodeCommand
 * with code 3 for each element-selected child of that parent, in sequence order. Nothing is
 * emitted when there is no parent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.FilteringSequence$iterator$1;

public final class ChildNodeCollector implements Function1 {
    public final TreeNode source;

    public ChildNodeCollector(TreeNode source) {
        this.source = source;
    }

    @Override
    public final Object invoke(Object it) {
        SequenceCollector collector = (SequenceCollector) it;
        NodeType.ParentSelector selector = NodeType.ParentSelector.INSTANCE;
        // The unwrapped value may be null, which is the no-parent case skipped below.
        TreeNode parent = (TreeNode) ValueUnwrapper.unwrap(SequenceUtils.select(this.source, selector));
        if (parent != null) {
            FilteringSequence sequence = SequenceUtils.select(parent, NodeType.ElementSelector.INSTANCE);
            FilteringSequence$iterator$1 children = new FilteringSequence$iterator$1(sequence);
            while (children.hasNext()) {
                TreeNode child = (TreeNode) children.next();
                collector.emit(new NodeCommand(child, 3));
            }
        }
        return Unit.INSTANCE;
    }
}
