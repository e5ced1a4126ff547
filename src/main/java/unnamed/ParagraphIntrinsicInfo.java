/*
 * Pairs a paragraph's ParagraphIntrinsics with its start and end indices, using value equality
 * over all three.
 */
package unnamed;

import androidx.compose.ui.text.ParagraphIntrinsics;

public final class ParagraphIntrinsicInfo {
    public final ParagraphIntrinsics intrinsics;
    public final int startIndex;
    public final int endIndex;

    public ParagraphIntrinsicInfo(ParagraphIntrinsics intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        ParagraphIntrinsicInfo that = (ParagraphIntrinsicInfo) o;
        // Intrinsics are compared by reference, so two infos match only when they share the same
        // intrinsics object.
        if (this.intrinsics != that.intrinsics) {
            return false;
        } else if (this.startIndex != that.startIndex) {
            return false;
        } else {
            return this.endIndex == that.endIndex;
        }
    }

    @Override
    public int hashCode() {
        int intrinsics = this.intrinsics.hashCode();
        int startIndex = this.startIndex;
        int endIndex = this.endIndex;
        // A 31-multiplier fold: for hashes 1, 2 and 3 the result is 3 + (2 + 1 * 31) * 31 = 1026.
        return endIndex + (startIndex + (intrinsics * 31)) * 31;
    }

    @Override
    public String toString() {
        return "ParagraphIntrinsicInfo(intrinsics=" + this.intrinsics + ", startIndex=" + this.startIndex + ", endIndex=" + this.endIndex + ')';
    }
}
