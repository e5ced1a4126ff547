/*
 * Decodes a field that begins with the "(01)" prefix. It notes the builder's length before any
 * digits, appends a value extracted from the decoder's bits, and calls appendCheckDigit with that
 * noted length. It then hands the bits from position 48 onward to decodeRemaining.
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

public final class Gs1GtinParser extends Gs1Encoder {
    public Gs1GtinParser(BitVector bitVector) {
        super(bitVector);
    }

    @Override
    public final String decodeText() throws NotFoundException, FormatException {
        StringBuilder builder = SessionData2.builderOf("(01)");
        int length = builder.length();
        DecodedField decodedField = (DecodedField) this.decoder;
        builder.append(DecodedField.extractValue(4, 4, decodedField.bits));
        appendCheckDigit(builder, 8, length);
        return decodedField.decodeRemaining(48, builder);
    }
}
