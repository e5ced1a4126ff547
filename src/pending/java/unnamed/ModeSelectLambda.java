/*
 * Function whose behaviour depends on the id given at construction. Id 0 animates a scrollable by
 * its layout width toward END, then toward START with 0. Any other id takes a text range. If the
 * range's item is a TextLink with at least one interaction style, it returns the range plus a copy
 * that carries the link's base style; otherwise it returns just the range.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ModeSelectLambda implements Function1 {
    public final /* synthetic */ int $id;

    public /* synthetic */ ModeSelectLambda(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke(Object $this$null) {
        switch (this.$id) {
            case 0:
                ScrollableController $this$animateScrollBy = (ScrollableController)$this$null;
                // The upper 32 bits of the packed size hold the width.
                float f = (int)($this$animateScrollBy.getLayoutInfo().getPackedSize() >> 0x20);
                // The END step gets the width just read; the START step that follows gets 0.
                $this$animateScrollBy.animateScrollBy(ModeSelectAnchors.END, f);
                $this$animateScrollBy.animateScrollBy(ModeSelectAnchors.START, 0.0f);
                return Unit.INSTANCE;
            default:
                ResultPair.Range range = (ResultPair.Range)$this$null;
                Object item = range.item;
                if(item instanceof TextLink) {
                    LinkStyle linkStyle = ((TextLink)item).getInteraction();
                    if(linkStyle != null && (linkStyle.style != null || linkStyle.focusedStyle != null || linkStyle.hoveredStyle != null || linkStyle.pressedStyle != null)) {
                        Object item1 = range.item;
                        item1.getClass();
                        LinkStyle linkStyle1 = ((TextLink)item1).getInteraction();
                        TextSpanStyle spanStyle = linkStyle1 == null ? null : linkStyle1.style;
                        if(spanStyle == null) {
                            // Used when the link sets only focused, hovered or pressed styles; for
                            // example, a link with only hoveredStyle yields the range plus a copy
                            // with this all-default style.
                            spanStyle = new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
                        }
                        return ListFactory.listOf(new ResultPair.Range[]{range, new ResultPair.Range<>(range.start, range.end, spanStyle)});
                    }
                }
                return ListFactory.listOf(new ResultPair.Range[]{range});
        }
    }
}
