/*
 * Presents a rectangular crop of a larger row-major luminance byte array to ZXing. The constructor
 * checks that the crop fits and records the data size and the crop's corner. getMatrix and getRow
 * turn crop coordinates into offsets in that array.
 */
package unnamed;

import com.google.zxing.LuminanceSource;

public final class CroppedYuvSource extends LuminanceSource {
    public final byte[] data;
    public final int dataWidth;
    public final int dataHeight;
    public final int left;
    public final int top;

    public CroppedYuvSource(int i, int i2, int i3, int i4, int i5, int i6, byte[] bArr) {
        super(i5, i6);
        // The crop of width i5 and height i6, placed at (i3, i4), must end inside the i by i2
        // data.
        if (i5 + i3 > i || i6 + i4 > i2) {
            DeepLinkErrorLogger.raise("Crop rectangle does not fit within image data.");
            throw null;
        }
        this.data = bArr;
        this.dataWidth = i;
        this.dataHeight = i2;
        this.left = i3;
        this.top = i4;
    }

    @Override // com.google.zxing.LuminanceSource
    public final byte[] getMatrix() {
        int i = getWidth();
        int i2 = getHeight();
        int i3 = this.dataWidth;
        byte[] bArr = this.data;
        // A crop equal to the whole image returns the backing array itself, so callers share it.
        if (i == i3 && i2 == this.dataHeight) {
            return bArr;
        }
        int i4 = i * i2;
        byte[] bArr2 = new byte[i4];
        int i5 = (this.top * i3) + this.left;
        // Equal widths force left to be 0, so the crop rows form one contiguous block. For
        // example, width 640 and top 10 copy from offset 6400.
        if (i == i3) {
            System.arraycopy(bArr, i5, bArr2, 0, i4);
            return bArr2;
        }
        for (int i6 = 0; i6 < i2; i6++) {
            System.arraycopy(bArr, i5, bArr2, i6 * i, i);
            i5 += i3;
        }
        return bArr2;
    }

    @Override // com.google.zxing.LuminanceSource
    public final byte[] getRow(int i, byte[] bArr) {
        int i2 = getHeight();
        if (i < 0 || i >= i2) {
            DeepLinkErrorLogger.raise(DeepLinkErrorLogger.concatWithInt(i, "Requested row is outside the image: "));
            return null;
        }
        int i3 = getWidth();
        // The caller's buffer is reused only if it can hold a full crop row.
        if (bArr == null || bArr.length < i3) {
            bArr = new byte[i3];
        }
        System.arraycopy(this.data, ((i + this.top) * this.dataWidth) + this.left, bArr, 0, i3);
        return bArr;
    }
}
