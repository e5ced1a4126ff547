/*
 * Holds an immutable list of track groups and answers whether any selected track has a given type.
 * Each TrackGroupInfo wraps a media TrackGroup with a support code and a selection flag per track.
 * It clones both arrays, so later changes by the caller do not reach it. Both classes compare by
 * value, so two Tracks with equal groups are equal and hash alike. EMPTY is a shared instance with
 * no groups.
 */
package unnamed;

import java.util.Arrays;

public final class Tracks {


    public static final Tracks EMPTY = new Tracks(ImmutableArrayList.EMPTY2);

    /**
     * One track group with a support code and a selected flag for each of its tracks.
     */
    public static final class TrackGroupInfo {

        public final androidx.media3.common.TrackGroup trackGroup;
        public final boolean adaptiveSupported;
        public final int[] trackSupport;
        public final boolean[] trackSelected;
        public final int length;

        /**
         * Both arrays must have exactly one entry per track in the group, or checkArgument throws
         * IllegalArgumentException.
         */
        public TrackGroupInfo(androidx.media3.common.TrackGroup trackGroup, boolean adaptiveSupported, int[] trackSupport, boolean[] trackSelected) {
            this.length = trackGroup.length;
            androidx.media3.common.util.Assertions.checkArgument(length == trackSupport.length && length == trackSelected.length);
            this.trackGroup = trackGroup;
            
            // A one-track group is never adaptive, even when true is passed.
            this.adaptiveSupported = adaptiveSupported && length > 1;
            this.trackSupport = trackSupport.clone();
            this.trackSelected = trackSelected.clone();
        }

        /**
         * Only support code 4 counts as supported. An index outside the group throws.
         */
        public boolean isTrackSupported(int trackIndex) {
            return trackSupport[trackIndex] == 4;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Requires the exact class, so a subclass instance never equals this one.
            if (obj != null && TrackGroupInfo.class == obj.getClass()) {
                TrackGroupInfo trackGroupInfo = (TrackGroupInfo) obj;
                return this.adaptiveSupported == trackGroupInfo.adaptiveSupported && this.trackGroup.equals(trackGroupInfo.trackGroup) && Arrays.equals(this.trackSupport, trackGroupInfo.trackSupport) && Arrays.equals(this.trackSelected, trackGroupInfo.trackSelected);
            }
            return false;
        }

        public int hashCode() {
            return (Arrays.hashCode(this.trackSelected) + ((Arrays.hashCode(this.trackSupport) + ((this.trackGroup.hashCode() * 31) + (this.adaptiveSupported ? 1 : 0)) * 31) * 31));
        }

        static {
            int i2 = androidx.media3.common.util.Util.SDK_INT;
            Integer.toString(0, 36);
            Integer.toString(1, 36);
            Integer.toString(3, 36);
            Integer.toString(4, 36);
        }
    }

    public final ImmutableList3<TrackGroupInfo> trackGroups;

    public Tracks(ImmutableArrayList immutableArrayList) {
        this.trackGroups = ImmutableList3.copyOf(immutableArrayList);
    }

    /**
     * Returns true at the first selected track in a group of the given type. A group of that type
     * with no selected track does not count; for example, flags {false, false} are skipped.
     */
    public boolean containsTrackType(int trackType) {
        for (int i = 0; i < this.trackGroups.size(); i++) {
            TrackGroupInfo trackGroupInfo = this.trackGroups.get(i);
            boolean z = false;
            int i2 = 0;
            while (true) {
                boolean[] zArr = trackGroupInfo.trackSelected;
                if (i2 >= zArr.length) {
                    break;
                }
                if (zArr[i2]) {
                    if (trackGroupInfo.trackGroup.type == trackType) {
                        z = true;
                    }
                    if (z) {
                        return true;
                    }
                }
                i2++;
            }
        }
        return false;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares the group lists only, by value, and requires the exact class.
        if (obj != null && Tracks.class == obj.getClass()) {
            Tracks tracks = (Tracks) obj;
            return this.trackGroups.equals(tracks.trackGroups);
        }
        return false;
    }

    public int hashCode() {
        return this.trackGroups.hashCode();
    }

    static {
        ImmutableList3.ElementIterator emptyIterator = ImmutableList3.EMPTY;
        int constantValue = androidx.media3.common.util.Util.SDK_INT;
        Integer.toString(0, 36);
    }
}
