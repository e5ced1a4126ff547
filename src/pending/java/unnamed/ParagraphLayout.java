/*
 * Splits an annotated string into paragraphs by its paragraph style ranges and measures their
 * widths together. The constructor sorts the style ranges and merges each over the base block
 * style. It then flattens nested ranges into consecutive non-overlapping segments using a stack of
 * open ranges, filling gaps with the base style. Each segment gets its substring, its annotations,
 * its placeholders shifted to local offsets, and a ParagraphImpl. The width values come from
 * lazies built on this object, and isEnabled asks the paragraphs.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt__LazyJVMKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.ArrayDeque;
import kotlin.collections.EmptyList;

public final class ParagraphLayout implements Measurable2 {

    public final AnnotatedString source;
    public final List<AnnotatedString.Range<TextPlaceholder>> placeholders;
    /**
     * Both widths are computed on first read and cached; mode NONE means no locking, so reads
     * belong on one thread.
     */
    public final Lazy minWidth;
    public final Lazy maxWidth;
    /**
     * Holds one ParagraphIntrinsicInfo per segment in text order; it is never empty, since an
     * empty text still yields one 0..0 segment.
     */
    public final ArrayList paragraphs;

    public ParagraphLayout(AnnotatedString annotated, TextStyle2 textStyle, List<AnnotatedString.Range<TextPlaceholder>> list,
                           DensityScope2 densityScope, FontFamily.Resolver resolver) {
        this.source = annotated;
        this.placeholders = list;
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        this.minWidth = LazyKt__LazyJVMKt.b(lazyThreadSafetyMode, new MaxValueSupplier(this, 0));
        this.maxWidth = LazyKt__LazyJVMKt.b(lazyThreadSafetyMode, new SwitchableAction5(this, 2));
        BlockStyle baseStyle = textStyle.blockStyle;
        AnnotatedString empty = ParagraphUtils.EMPTY;
        ArrayList styleRanges = annotated.paragraphStyles;
        String text = annotated.text;
        List sortedRanges;
        if (styleRanges == null || (sortedRanges = CollectionUtils.sortedWith(styleRanges, new TextSpanComparator<>())) == null) {
            sortedRanges = EmptyList.b;
        }
        ArrayList arrayList = new ArrayList();
        ArrayDeque arrayDeque = new ArrayDeque();
        int size = sortedRanges.size();
        // i is the cursor: everything before it has been emitted as a segment.
        int i = 0;
        for (int index = 0; index < size; index++) {
            AnnotatedString.Range range = (AnnotatedString.Range) sortedRanges.get(index);
            // Same bounds, with the range's style merged over the base style
            AnnotatedString.Range mergedRange = AnnotatedString.Range.copy(range, baseStyle.merge((BlockStyle) range.item), 0, 14);
            Object mergedStyle = mergedRange.item;
            int rangeEnd = mergedRange.end;
            int rangeStart = mergedRange.start;
            // Emits segments for open ranges until the cursor reaches the new start: an enclosing
            // range is cut at rangeStart, and a range that ends first is closed and popped
            // together with any that end at the same point.
            while (true) {
                if (i >= rangeStart || arrayDeque.isEmpty()) {
                    break;
                }
                AnnotatedString.Range open = (AnnotatedString.Range) arrayDeque.last();
                int openEnd = open.end;
                Object openStyle = open.item;
                if (rangeStart < openEnd) {
                    arrayList.add(new AnnotatedString.Range(i, rangeStart, openStyle));
                    i = rangeStart;
                } else {
                    arrayList.add(new AnnotatedString.Range(i, openEnd, openStyle));
                    i = open.end;
                    while (!arrayDeque.isEmpty() && i == ((AnnotatedString.Range) arrayDeque.last()).end) {
                        arrayDeque.removeLast();
                    }
                }
            }
            // Text not covered by any open range gets the base style.
            if (i < rangeStart) {
                arrayList.add(new AnnotatedString.Range(i, rangeStart, baseStyle));
                i = rangeStart;
            }
            AnnotatedString.Range last = (AnnotatedString.Range) arrayDeque.g();
            if (last != null) {
                int lastEnd = last.end;
                Object lastStyle = last.item;
                int lastStart = last.start;
                // A range with the same bounds as the top one replaces it, with both styles
                // merged.
                if (lastStart == rangeStart && lastEnd == rangeEnd) {
                    arrayDeque.removeLast();
                    BlockStyle combined = ((BlockStyle) lastStyle).merge((BlockStyle) mergedStyle);
                    arrayDeque.addLast(new AnnotatedString.Range<>(rangeStart, rangeEnd, combined));
                } else if (lastStart == lastEnd) {
                    arrayList.add(new AnnotatedString.Range(lastStart, lastEnd, lastStyle));
                    arrayDeque.removeLast();
                    arrayDeque.addLast(new AnnotatedString.Range<>(rangeStart, rangeEnd, mergedStyle));
                } else {
                    // A nested range must end within the enclosing one; a range that starts inside
                    // but runs past it fails. Otherwise it is pushed with the outer style merged
                    // under its own.
                    if (lastEnd < rangeEnd) {
                        StateChecks.fail();
                        throw null;
                    }
                    BlockStyle combined = ((BlockStyle) lastStyle).merge((BlockStyle) mergedStyle);
                    arrayDeque.addLast(new AnnotatedString.Range<>(rangeStart, rangeEnd, combined));
                }
            } else {
                arrayDeque.addLast(new AnnotatedString.Range<>(rangeStart, rangeEnd, mergedStyle));
            }
        }
        // Drains the stack: each remaining open range emits from the cursor to its end. E.g. with
        // ranges [0,10) A and [2,4) C, the whole pass gives [0,2) A, [2,4) A+C, [4,10) A.
        while (i <= text.length() && !arrayDeque.isEmpty()) {
            AnnotatedString.Range range = (AnnotatedString.Range) arrayDeque.last();
            Object style = range.item;
            int rangeEnd = range.end;
            arrayList.add(new AnnotatedString.Range(i, rangeEnd, style));
            while (!arrayDeque.isEmpty() && rangeEnd == ((AnnotatedString.Range) arrayDeque.last()).end) {
                arrayDeque.removeLast();
            }
            i = rangeEnd;
        }
        // Trailing text after the last range gets the base style, e.g. a text of length 10 with
        // one range [2,5) ends with [5,10).
        if (i < text.length()) {
            int length = text.length();
            arrayList.add(new AnnotatedString.Range(i, length, baseStyle));
        }
        if (arrayList.isEmpty()) {
            arrayList.add(new AnnotatedString.Range(0, 0, baseStyle));
        }
        int size2 = arrayList.size();
        ArrayList arrayList2 = new ArrayList(size2);
        int size3 = arrayList.size();
        for (int i2 = 0; i2 < size3; i2++) {
            AnnotatedString.Range paragraphRange = (AnnotatedString.Range) arrayList.get(i2);
            int start = paragraphRange.start;
            int end = paragraphRange.end;
            String substring = start != end ? text.substring(start, end) : "";
            // Annotations are requested for [start, end); a null result becomes an empty list.
            List annotations = ParagraphUtils.getAnnotations(annotated, start, end, new ThrowingMapper(0));
            if (annotations == null) {
                annotations = EmptyList.b;
            }
            AnnotatedString paragraphText = new AnnotatedString(substring, annotations);
            BlockStyle style = (BlockStyle) paragraphRange.item;
            if (style.textDirection == 0) {
                // An unset direction is taken from the base style
                style = new BlockStyle(style.alignment, baseStyle.textDirection, style.lineHeight, style.indent,
                        style.platformStyle, style.lineHeightStyle, style.lineBreak, style.hyphens, style.motion);
            }
            // The paragraph's block style is the base style merged with the segment's style.
            TextStyle2 paragraphStyle = new TextStyle2(textStyle.inlineStyle, baseStyle.merge(style));
            List spans = paragraphText.spans;
            if (spans == null) {
                spans = EmptyList.b;
            }
            List<AnnotatedString.Range<TextPlaceholder>> placeholderRanges = this.placeholders;
            int size4 = placeholderRanges.size();
            ArrayList arrayList3 = new ArrayList(size4);
            int size5 = placeholderRanges.size();
            for (int i4 = 0; i4 < size5; i4++) {
                AnnotatedString.Range<TextPlaceholder> range = placeholderRanges.get(i4);
                int placeholderStart = range.start;
                int placeholderEnd = range.end;
                // Placeholders wholly inside the segment are kept with local offsets: paragraph
                // [5,10) and placeholder [8,9) give [3,4). One that overlaps but crosses the
                // boundary fails through Preconditions6.failIllegalArgument.
                if (ParagraphUtils.overlaps(start, end, placeholderStart, placeholderEnd)) {
                    if (!(start <= placeholderStart && placeholderEnd <= end)) {
                        Preconditions6.failIllegalArgument("placeholder can not overlap with paragraph.");
                    }
                    Object placeholder = range.item;
                    arrayList3.add(new AnnotatedString.Range(placeholderStart - start, placeholderEnd - start, placeholder));
                }
            }
            ParagraphImpl intrinsics = new ParagraphImpl(substring, paragraphStyle, spans, arrayList3, resolver, densityScope);
            // Keeps the segment's start and end in the full text alongside its ParagraphImpl.
            arrayList2.add(new ParagraphIntrinsicInfo(intrinsics, start, end));
        }
        this.paragraphs = arrayList2;
    }

    @Override
    public final boolean isEnabled() {
        ArrayList arrayList = this.paragraphs;
        int size = arrayList.size();
        for (int index = 0; index < size; index++) {
            if (((ParagraphIntrinsicInfo) arrayList.get(index)).intrinsics.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final float getMaxWidth() {
        return ((Number) this.maxWidth.getValue()).floatValue();
    }

    @Override
    public final float getMinWidth() {
        return ((Number) this.minWidth.getValue()).floatValue();
    }
}
