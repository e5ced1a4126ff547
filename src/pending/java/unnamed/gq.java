/*
 * Confirms candidate centres in a bitmap by checking a vertical pixel run through a column found
 * by an earlier horizontal scan. crossCheckVertical takes the three horizontal run lengths and
 * walks up and down the column from startRow. It counts set and unset pixels into the shared
 * crossCheckStates array. It rejects the candidate if any vertical run is too long, reaches the
 * image edge, differs too much in total from the horizontal runs, or fails hasValidRatio. A
 * surviving centre is merged with a nearby earlier one and returned; otherwise it is stored,
 * reported to resultCallback, and null is returned.
 */
package unnamed;
import coil3.decode.ImageSource;

import java.util.ArrayList;
import java.util.Iterator;

public final class gq {
    public final ImageSource image;
    /**
     * Holds centres seen once; crossCheckVertical only ever adds to it, and nothing here removes
     * entries.
     */
    public final ArrayList possibleCenters;
    /**
     * Scratch counts reset at the start of each crossCheckVertical call, so calls on one instance
     * must not overlap.
     */
    public final int[] crossCheckStates = new int[3];
    public final int imageWidth;
    public final int imageHeight;
    public final int minModuleSize;
    public final int searchRadius;
    public final float moduleSize;
    public final ResultCallback resultCallback;

    public gq(ImageSource image, int imageWidth, int imageHeight, int minModuleSize, int searchRadius, float moduleSize, ResultCallback resultCallback) {
        this.image = image;
        this.possibleCenters = new ArrayList(5);
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.minModuleSize = minModuleSize;
        this.searchRadius = searchRadius;
        this.moduleSize = moduleSize;
        this.resultCallback = resultCallback;
    }

    /**
     * Each of the three counts must differ from moduleSize by less than half of it. With
     * moduleSize 4, only counts 3, 4 and 5 pass.
     */
    public final boolean hasValidRatio(int[] iArr) {
        float f = this.moduleSize;
        float f2 = f / 2.0f;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(f - iArr[i]) >= f2) {
                return false;
            }
        }
        return true;
    }

    public final Offset3 crossCheckVertical(int startRow, int[] stateCount, int endColumn) {
        int leftCount = stateCount[0];
        int centerCount = stateCount[1];
        int rightCount = stateCount[2];
        int stateCountTotal = leftCount + centerCount + rightCount;
        // The centre column of the middle run. With endColumn 20, rightCount 3 and centerCount 4,
        // centerX is 20 - 3 - 2 = 15.0, truncated to column 15.
        float centerX = endColumn - rightCount - (centerCount / 2.0f);
        int column = (int) centerX;
        // Any vertical run longer than twice the horizontal middle run rejects the candidate.
        int maxCount = centerCount * 2;
        int height = this.image.height;
        int[] iArr = this.crossCheckStates;
        iArr[0] = 0;
        iArr[1] = 0;
        iArr[2] = 0;
        int i2 = startRow;
        // Walks upward from startRow through set pixels. Reaching row -1 inside this run rejects
        // the candidate.
        while (i2 >= 0 && this.image.isSet(column, i2)) {
            if (iArr[1] > maxCount) {
                break;
            }
            iArr[1] = iArr[1] + 1;
            i2--;
        }
        if (i2 < 0 || iArr[1] > maxCount) {
            return null;
        }
        while (i2 >= 0 && !this.image.isSet(column, i2)) {
            if (iArr[0] > maxCount) {
                return null;
            }
            iArr[0] = iArr[0] + 1;
            i2--;
        }
        if (iArr[0] > maxCount) {
            return null;
        }
        // Continues the middle run downward from the row below startRow, then counts the unset
        // pixels under it. Reaching the bottom row inside the middle run rejects the candidate.
        int i3 = startRow + 1;
        while (i3 < height && this.image.isSet(column, i3)) {
            if (iArr[1] > maxCount) {
                break;
            }
            iArr[1] = iArr[1] + 1;
            i3++;
        }
        if (i3 == height || iArr[1] > maxCount) {
            return null;
        }
        while (i3 < height && !this.image.isSet(column, i3)) {
            if (iArr[2] > maxCount) {
                return null;
            }
            iArr[2] = iArr[2] + 1;
            i3++;
        }
        // The vertical total must be within 40% of the horizontal total. With stateCountTotal 12,
        // 5 * |diff| must stay below 24, so a difference of up to 4 passes.
        if (iArr[2] > maxCount || Math.abs(iArr[0] + iArr[1] + iArr[2] - stateCountTotal) * 5 >= stateCountTotal * 2 || !hasValidRatio(iArr)) {
            return null;
        }
        float centerY = (i3 - iArr[2]) - (iArr[1] / 2.0f);
        float estimatedModuleSize = (stateCount[0] + stateCount[1] + stateCount[2]) / 3.0f;
        Iterator it = this.possibleCenters.iterator();
        while (it.hasNext()) {
            Offset3 offset3 = (Offset3) it.next();
            float f = offset3.radius;
            float f2 = offset3.x;
            float f3 = offset3.y;
            // A stored centre within estimatedModuleSize on both axes, whose size differs by at
            // most 1 or by at most its own size, is averaged with this one. The average is
            // returned and the list is left unchanged.
            if (Math.abs(centerY - f3) <= estimatedModuleSize && Math.abs(centerX - f2) <= estimatedModuleSize) {
                float fAbs = Math.abs(estimatedModuleSize - f);
                if (fAbs <= 1.0f || fAbs <= f) {
                    return new Offset3((f2 + centerX) / 2.0f, (f3 + centerY) / 2.0f, (offset3.radius + estimatedModuleSize) / 2.0f);
                }
            }
        }
        // A first sighting is stored and reported, but null is returned, so the caller gets a
        // result only for a centre seen again.
        Offset3 offset32 = new Offset3(centerX, centerY, estimatedModuleSize);
        this.possibleCenters.add(offset32);
        ResultCallback resultCallback = this.resultCallback;
        if (resultCallback != null) {
            resultCallback.onPointFound(offset32);
        }
        return null;
    }
}
