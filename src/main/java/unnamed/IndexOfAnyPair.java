/*
 * Searches a CharSequence, from a start index, for the earliest position where any string in a
 * list occurs, comparing with case intact. It returns a Pair of that position and the length of
 * the matched string, or null when nothing matches. A one-string list goes through
 * StringsKt.indexOf. A longer list is tried at every position in turn, and at each position the
 * strings are tested in list order, so an earlier list entry wins over a later one at the same
 * position.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class IndexOfAnyPair implements Function2 {
    public final List strings;

    public IndexOfAnyPair(List list) {
        this.strings = list;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Pair pair;
        CharSequence charSequence = (CharSequence) obj;
        int startIndex = ((Integer) obj2).intValue();
        // The getClass call forces a NullPointerException on a null text.
        charSequence.getClass();
        List<String> list = this.strings;
        // With one string, the search is handed to the library indexOf and the position loop is
        // skipped.
        if (list.size() == 1) {
            String str = CollectionUtils.single(list);
            int index = StringsKt.indexOf(charSequence, str, startIndex, false);
            if (index >= 0) {
                pair = new Pair(Integer.valueOf(index), str);
            } else {
                pair = null;
            }
        } else {
            // A negative start is raised to 0, so -3 searches from the first character.
            if (startIndex < 0) {
                startIndex = 0;
            }
            // The range ends at length rather than length - 1, so the position just past the last
            // character is tried too, and only an empty candidate can match there; for "ab",
            // positions 0, 1 and 2 are tried.
            IntRange intRange = new IntRange(startIndex, charSequence.length());
            boolean z = charSequence instanceof String;
            int step = intRange.getStep();
            int last = intRange.getLast();
            // The two branches differ only in the compare call: String.regionMatches for a String,
            // and the Kotlin helper for other CharSequences.
            if (z) {
                // With step 1, the range is empty only when start is past the length; start 5 on a
                // 3-character text gives null.
                if ((step <= 0 || startIndex > last) && (step >= 0 || last > startIndex)) {
                    pair = null;
                } else {
                    while (true) {
                        Iterator it = list.iterator();
                        Object match;
                        while (true) {
                            if (it.hasNext()) {
                                match = it.next();
                                String candidate = (String) match;
                                // Each candidate is compared from its first character against the
                                // text at startIndex; a candidate that would run past the end of
                                // the text does not match.
                                if (candidate.regionMatches(0, (String) charSequence, startIndex, candidate.length())) {
                                    break;
                                }
                            } else {
                                match = null;
                                break;
                            }
                        }
                        String found = (String) match;
                        if (found != null) {
                            pair = new Pair(Integer.valueOf(startIndex), found);
                            break;
                        }
                        // The last position has been tried with no match, so the search ends with
                        // null.
                        if (startIndex == last) {
                            pair = null;
                            break;
                        }
                        startIndex += step;
                    }
                }
            } else {
                if ((step <= 0 || startIndex > last) && (step >= 0 || last > startIndex)) {
                    pair = null;
                } else {
                    while (true) {
                        Iterator it = list.iterator();
                        Object match;
                        while (true) {
                            if (it.hasNext()) {
                                match = it.next();
                                String candidate = (String) match;
                                if (StringsKt.regionMatches(candidate, 0, charSequence, startIndex, candidate.length(), false)) {
                                    break;
                                }
                            } else {
                                match = null;
                                break;
                            }
                        }
                        String found = (String) match;
                        if (found != null) {
                            pair = new Pair(Integer.valueOf(startIndex), found);
                            break;
                        }
                        if (startIndex == last) {
                            pair = null;
                            break;
                        }
                        startIndex += step;
                    }
                }
            }
        }
        if (pair != null) {
            // Only the length of the match is kept. For ["ab", "abc"] on "xabc" from 0, position 0
            // fails and "ab" matches first at position 1, giving (1, 2).
            return new Pair(pair.getFirst(), Integer.valueOf(((String) pair.getSecond()).length()));
        }
        return null;
    }
}
