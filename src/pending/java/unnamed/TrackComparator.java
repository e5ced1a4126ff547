/*
 * Comparator over media3 track entries for sorting lists. Entries with equal b fall through to two
 * natural-order comparisons.
 */
package unnamed;

import java.util.Comparator;

public final class TrackComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        androidx.media3.ui.d.b firstTrack = (androidx.media3.ui.d.b) first;
        androidx.media3.ui.d.b secondTrack = (androidx.media3.ui.d.b) second;
        // Higher score first, then ascending by the remaining keys
        int score = Integer.compare(secondTrack.b, firstTrack.b);
        if (score != 0) {
            return score;
        }
        // c and d are compared through their own compareTo, so both must be non-null. When b ties,
        // the smaller c comes first, and when c also ties, the smaller d comes first.
        int bitrate = firstTrack.c.compareTo(secondTrack.c);
        if (bitrate != 0) {
            return bitrate;
        }
        return firstTrack.d.compareTo(secondTrack.d);
    }
}
