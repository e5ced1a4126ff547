/*
 * Linked chain of SafeInsertHelper nodes behind a sentinel head, printed as label{v1, v2, ...};
 * head and tail both start at the sentinel.
 */
package unnamed;

import java.util.Arrays;

public final class NodeChain2 {
    public final SafeInsertHelper head;
    public SafeInsertHelper tail;
    public final String label;

    public NodeChain2(String label) {
        SafeInsertHelper h = new SafeInsertHelper();
        this.head = h;
        this.tail = h;
        this.label = label;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(32);
        sb.append(this.label);
        sb.append('{');
        // Printing starts after the sentinel, so the sentinel's own dao is never shown and an
        // empty chain prints label{}.
        SafeInsertHelper traverser = (SafeInsertHelper) this.head.fallback;
        String separator = "";
        while (traverser != null) {
            Object data = traverser.dao;
            sb.append(separator);
            String representation;
            // Array values have their contents printed; for example, label Chain with values 1 and
            // int[]{2, 3} prints Chain{1, [2, 3]}.
            if (data != null && data.getClass().isArray()) {
                // deepToString wraps the value in brackets, which are cut off here
                representation = Arrays.deepToString(new Object[] { data });
                sb.append(representation, 1, representation.length() - 1);
            } else {
                sb.append(data);
            }
            traverser = (SafeInsertHelper) traverser.fallback;
            separator = ", ";
        }
        sb.append('}');
        return sb.toString();
    }
}
