/*
 * One-argument handler with two modes set by the constructor. Kind 0 applies a scroll delta
 * through a node's scroll logic and cancels a job when the delta is not fully consumed. Kind 1
 * stores edited text, records whether it is non-empty and pushes the trimmed text to a filter
 * target. The three object fields hold different types for each kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;

public final class ScrollOrTextChangeHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ScrollOrTextChangeHandler(final ScrollingNode node, final ScrollSource source, final Job scope, final TimeMapper scroller) {
        this.kind = 0;
        this.first = node;
        this.second = scope;
        this.third = scroller;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (this.kind) {
            case 0:
                ScrollingNode node = (ScrollingNode) this.first;
                Job scope = (Job) this.second;
                TimeMapper scroller = (TimeMapper) this.third;
                float delta = (Float) obj;
                // The delta is negated unless the node is reversed, and the consumed amount is
                // multiplied by the same sign to bring it back to the caller's direction. For
                // example, delta 10 on a non-reversed node is sent as -10; if the scroller returns
                // -4, consumed is 4, and 4 < 10 cancels the job.
                float direction = node.reverseDirection ? 1.0f : -1.0f;
                float directedDelta = direction * delta;
                ScrollLogic logic = node.scrollLogic;
                float consumed = logic.toFloat(logic.reverseIfNeeded(scroller.toLocalTime(logic.reverseIfNeeded(logic.toOffset(directedDelta))))) * direction;
                // Comparing magnitudes means a partly consumed delta in either direction cancels
                // the job, while a fully consumed one leaves it running.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    FlowUtils2.cancel(scope, "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + delta + ")");
                }
                break;
            default:
                // For kind 1, the node is kept in first, the text state in second and the
                // non-empty flag in third, which differs from the constructor's parameter order.
                FilterTextTarget target = (PageViewNode) this.first;
                ValueHolder textState = (ValueHolder) this.second;
                ValueHolder hasTextState = (ValueHolder) this.third;
                String value = (String) obj;
                value.getClass();
                textState.setValue(value);
                // The text state keeps the raw value, spaces included, and only the filter gets
                // the trimmed copy; an empty value clears the flag without touching the filter,
                // while a value of only spaces sets the flag and sends the filter an empty string.
                if (value.length() > 0) {
                    hasTextState.setValue(Boolean.TRUE);
                    target.setFilterText(StringsKt.trim(value).toString());
                } else {
                    hasTextState.setValue(Boolean.FALSE);
                }
                break;
        }
        return Unit.INSTANCE;
    }

    public ScrollOrTextChangeHandler(final ValueHolder textState, final ValueHolder hasTextState, final PageViewNode node) {
        this.kind = 1;
        this.first = node;
        this.second = textState;
        this.third = hasTextState;
    }
}
