/*
 * Wraps a ZXing LuminanceSource and reports every luminance inverted, v becoming 255 - v, so dark
 * and light swap. Rotation delegates to the wrapped source and wraps its result again, keeping the
 * inversion on rotated images.
 */
package unnamed;

import com.google.zxing.LuminanceSource;

public final class InvertedImage extends LuminanceSource {
    public final LuminanceSource source;

    public InvertedImage(LuminanceSource image) {
        super(image.getWidth(), image.getHeight());
        this.source = image;
    }

    @Override
    public final byte[] getMatrix() {
        byte[] matrix = this.source.getMatrix();
        int size = getWidth() * getHeight();
        byte[] newMatrix = new byte[size];
        for (int i2 = 0; i2 < size; i2++) {
            // Masking with 0xFF reads the signed byte as 0..255: byte -1 (255) becomes 0, and 16
            // becomes 239.
            newMatrix[i2] = (byte) (255 - (matrix[i2] & 0xFF));
        }
        return newMatrix;
    }

    @Override
    public final byte[] getRow(int y, byte[] row) {
        byte[] newRow = this.source.getRow(y, row);
        for (int i2 = 0; i2 < getWidth(); i2++) {
            newRow[i2] = (byte) (255 - (newRow[i2] & 0xFF));
        }
        return newRow;
    }

    @Override
    public final boolean isRotateSupported() {
        return this.source.isRotateSupported();
    }

    @Override
    public final LuminanceSource rotateCounterClockwise() {
        return new InvertedImage(this.source.rotateCounterClockwise());
    }
}
