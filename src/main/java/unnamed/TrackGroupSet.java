/*
 * An immutable, indexed set of media3 track groups with value equality and a lazily cached hash.
 * The constructor copies the groups into an immutable list and logs an error, without throwing,
 * when any two of them are equal. Groups are looked up by position or by value, and equality
 * compares both the length and the list.
 */
package unnamed;

public final class TrackGroupSet {
    public static final TrackGroupSet EMPTY = new TrackGroupSet(new androidx.media3.common.TrackGroup[0]);
    public final int length;
    public final ImmutableArrayList trackGroups;
    /**
     * Zero means not yet computed, so a list whose real hash is zero is hashed again on every
     * call.
     */
    public int cachedHash;

    static {
        int sdkInt = androidx.media3.common.util.Util.SDK_INT;
        Integer.toString(0, 36);
    }

    public TrackGroupSet(androidx.media3.common.TrackGroup... trackGroupArr) {
        this.trackGroups = ImmutableList3.copyOfArray(trackGroupArr);
        this.length = trackGroupArr.length;
        // Compares every pair once, so the cost is quadratic in the number of groups; a duplicate
        // is only logged, with an IllegalArgumentException attached as the cause.
        for (int i = 0; i < this.trackGroups.count; i++) {
            for (int j = i + 1; j < this.trackGroups.count; j++) {
                if (((androidx.media3.common.TrackGroup) this.trackGroups.get(i)).equals(this.trackGroups.get(j))) {
                    androidx.media3.common.util.Log.e("", "", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
            }
        }
    }

    public final androidx.media3.common.TrackGroup getTrackGroup(int i) {
        return (androidx.media3.common.TrackGroup) this.trackGroups.get(i);
    }

    public final int indexOf(androidx.media3.common.TrackGroup trackGroup) {
        int index = this.trackGroups.indexOf(trackGroup);
        // Any negative result from the list is mapped to -1, so callers only need to test for -1.
        if (index >= 0) {
            return index;
        }
        return -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares the runtime classes exactly instead of using instanceof.
        if (obj == null || TrackGroupSet.class != obj.getClass()) {
            return false;
        }
        TrackGroupSet trackGroupSet = (TrackGroupSet) obj;
        return this.length == trackGroupSet.length && this.trackGroups.equals(trackGroupSet.trackGroups);
    }

    @Override
    public final int hashCode() {
        // Concurrent callers may both compute the hash, but they store the same value.
        if (this.cachedHash == 0) {
            this.cachedHash = this.trackGroups.hashCode();
        }
        return this.cachedHash;
    }

    @Override
    public final String toString() {
        return this.trackGroups.toString();
    }
}
