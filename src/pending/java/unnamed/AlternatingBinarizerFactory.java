/*
 * Wraps a cropped YUV source in a row-binarized bitmap, using the inverted image and the plain
 * image on alternating calls.
 */
package unnamed;

public final class AlternatingBinarizerFactory extends ListenerRegistry2 {
    /**
     * Starts false, so the first call returns the plain source, the second the inverted one, and
     * so on.
     */
    public boolean toggle;

    // alternates between the inverted and the plain source on each call
    @Override
    public final BinaryBitmap wrap(CroppedYuvSource source) {
        if (this.toggle) {
            this.toggle = false;
            return new BinaryBitmap(new RowBinarizer(new InvertedImage(source)));
        } else {
            this.toggle = true;
            return new BinaryBitmap(new RowBinarizer(source));
        }
    }

    public AlternatingBinarizerFactory(MultiFormatReader delegate) {
        super(delegate);
    }
}
