package unnamed;

/**
 * Track groups compared by value. EMPTY is the shared instance with zero groups.
 */
public final class TrackGroupSet {
    public static final TrackGroupSet EMPTY = new TrackGroupSet(new MediaTrackGroup[0]);
    public final int length;
    public final ImmutableArrayList trackGroups;
    public int cachedHash;

    static {
        int sdkInt = PlatformUtil.sdkInt;
        Integer.toString(0, 36);
    }

    public TrackGroupSet(MediaTrackGroup... trackGroupArr) {
        this.trackGroups = ImmutableList3.copyOfArray(trackGroupArr);
        this.length = trackGroupArr.length;
        for (int i = 0; i < this.trackGroups.count; i++) {
            for (int j = i + 1; j < this.trackGroups.count; j++) {
                // Duplicates are only logged, not rejected, and the set is still built with them.
                // The pairwise check costs n² comparisons.
                if (((MediaTrackGroup) this.trackGroups.get(i)).equals(this.trackGroups.get(j))) {
                    LogUtil.error("", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
            }
        }
    }

    public final MediaTrackGroup getTrackGroup(int i) {
        return (MediaTrackGroup) this.trackGroups.get(i);
    }

    public final int indexOf(MediaTrackGroup trackGroup) {
        int index = this.trackGroups.indexOf(trackGroup);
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
        if (obj == null || TrackGroupSet.class != obj.getClass()) {
            return false;
        }
        TrackGroupSet trackGroupSet = (TrackGroupSet) obj;
        return this.length == trackGroupSet.length && this.trackGroups.equals(trackGroupSet.trackGroups);
    }

    @Override
    public final int hashCode() {
        // The hash is computed on first use. If the real hash is 0, it is recomputed on every call
        // but gives the same value.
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
