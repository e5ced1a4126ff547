/*
 * Comparator for media3 UI track entries that sorts in descending order by a, then by c, then by
 * d.
 */
package unnamed;

import java.util.Comparator;

public final class TrackInfoComparator implements Comparator<androidx.media3.ui.d.b> {
    @Override
    public final int compare(androidx.media3.ui.d.b bVar, androidx.media3.ui.d.b bVar2) {
        androidx.media3.ui.d.b bVar3 = bVar;
        androidx.media3.ui.d.b bVar4 = bVar2;
        // The arguments are swapped in every comparison to get descending order; a values of 3 and
        // 1 put the 3 first.
        int iCompare = Integer.compare(bVar4.a, bVar3.a);
        if (iCompare != 0) {
            return iCompare;
        }
        int iCompareTo = bVar4.c.compareTo(bVar3.c);
        return iCompareTo != 0 ? iCompareTo : bVar4.d.compareTo(bVar3.d);
    }
}
