/*
 * Accumulates TextSegment entries in a public list that callers fill directly, then either joins
 * their text or gathers their selections.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Utility class used to build and hold a collection of segments and selections.
 */
public final class LineBuffer {
    public final ArrayList<TextSegment> lines = new ArrayList<>();

    public LineBuffer() {
    }

    /**
     * Puts a newline between entries, with no trailing newline, and an empty list yields an empty
     * string. For example, segments "a" and "b" give "a\nb".
     */
    public final String joinLines() {
        StringBuilder buffer = new StringBuilder();
        int index = 0;

        while (true) {
            ArrayList<TextSegment> segments = this.lines;
            if (index >= segments.size()) {
                return buffer.toString();
            }

            if (index != 0) {
                buffer.append('\n');
            }

            buffer.append(segments.get(index).text);
            index++;
        }
    }

    /**
     * Keeps segment order and skips segments whose selection is null. The returned list is
     * raw-typed.
     */
    public final ArrayList collectSpans() {
        ArrayList results = new ArrayList<>();

        for (TextSegment segment : this.lines) {
            SelectionSpan span = segment.selection;
            if (span != null) {
                results.add(span);
            }
        }

        return results;
    }
}
