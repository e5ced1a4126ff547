/*
 * Function over a mutable list that builds one cached layout entry from a ParagraphState and
 * appends it. It restyles the state's text style with the color provider's color, or
 * Color2.UNSPECIFIED when there is no provider. It then needs the proxy's direction, density,
 * paragraph and intrinsics all non-null; if any is null, nothing is added. invoke returns true
 * only when an entry was appended.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class DisplayItemCollector implements Function1 {

    public final ParagraphState state;

    public DisplayItemCollector(ParagraphState paragraphState) {
        this.state = paragraphState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List list = (List) obj;
        ParagraphState state = this.state;
        ParagraphProxy paragraphProxy = state.getParagraphProxy();
        TextStyle2 textStyle2 = state.style;
        ColorProvider colorProvider = state.colorProvider;
        // getColor is called on every invoke rather than cached, so each entry takes the
        // provider's current color.
        TextStyle2 style = TextStyle2.copy(textStyle2, colorProvider != null ? colorProvider.getColor() : Color2.UNSPECIFIED, 0L, null, null, null, 0L, null, 0, 0L, 16777214);
        DirectionInfo direction = paragraphProxy.direction;
        CacheValue added = null;
        CacheValue cacheValue;
        if (direction != null) {
            DensityInfo density = paragraphProxy.density;
            if (density != null) {
                AnnotatedText annotatedText = new AnnotatedText(paragraphProxy.text);
                if (paragraphProxy.paragraph != null && paragraphProxy.intrinsics != null) {
                    // Clears bits 2 to 32 of the packed constraints.
                    long constraints = paragraphProxy.constraints & ~0x1fffffffcL;
                    EmptyList emptyList = EmptyList.INSTANCE;
                    FontSource.Resolver fontResolver = paragraphProxy.fontResolver;
                    // The layout input and the paragraph measures share the same annotated text,
                    // style and masked constraints, so they describe one layout; e.g. constraints
                    // 0x7 become 0x3 after the mask.
                    cacheValue = new CacheValue(new LayoutInput(annotatedText, style, emptyList, paragraphProxy.maxLines, paragraphProxy.softWrap, paragraphProxy.overflow, density, direction,
                            fontResolver, constraints), new LayoutParagraphs(new ParagraphMeasures(annotatedText, style, emptyList, density, fontResolver), constraints, paragraphProxy.maxLines, paragraphProxy.overflow), paragraphProxy.layoutSize);
                } else {
                    cacheValue = null;
                }
            } else {
                cacheValue = null;
            }
        } else {
            cacheValue = null;
        }
        if (cacheValue != null) {
            // The list belongs to the caller and is changed only on this path.
            list.add(cacheValue);
            added = cacheValue;
        }
        return added != null;
    }
}
