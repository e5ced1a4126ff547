/*
 * Declares a sink for media samples. format describes the track; writeData, writeBuffer,
 * readSource and readSourceAsync supply sample bytes; sampleMetadata records a sample's time,
 * flags, size, offset and optional CryptoInfo. CryptoInfo is a value type whose equality covers
 * mode, block counts and key contents.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public interface TrackOutput {

    public static final class CryptoInfo {
        public final int cryptoMode;
        public final byte[] key;
        public final int encryptedBlocks;
        public final int clearBlocks;

        /**
         * Constructor arguments run mode, encrypted, clear, key, which differs from the field
         * order; callers must follow this order.
         */
        public CryptoInfo(int cryptoMode, int encryptedBlocks, int clearBlocks, byte[] key) {
            this.cryptoMode = cryptoMode;
            this.key = key;
            this.encryptedBlocks = encryptedBlocks;
            this.clearBlocks = clearBlocks;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null) {
                return false;
            }
            Class cls = o.getClass();
            // Compares exact classes, so only another CryptoInfo can match.
            if (CryptoInfo.class != cls) {
                return false;
            }
            CryptoInfo cryptoInfo = (CryptoInfo) o;
            // Arrays.equals compares key bytes, so two instances holding distinct arrays with the
            // same bytes are equal. hashCode uses Arrays.hashCode to stay consistent with this.
            return this.cryptoMode == cryptoInfo.cryptoMode && this.encryptedBlocks == cryptoInfo.encryptedBlocks && this.clearBlocks == cryptoInfo.clearBlocks && Arrays.equals(this.key, cryptoInfo.key);
        }

        @Override
        public final int hashCode() {
            // Int arithmetic wraps on overflow. Example with key hash h, mode 1, encrypted 2,
            // clear 3: ((h+31)*31+2)*31+3 = 961h+29856.
            return ((((Arrays.hashCode(this.key) + (this.cryptoMode * 31)) * 31) + this.encryptedBlocks) * 31) + this.clearBlocks;
        }
    }

    void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoInfo cryptoInfo);

    void writeData(androidx.media3.common.util.ParsableByteArray data, int offset, int length);

    int readSource(SampleReader source, int length, boolean allowEndOfInput) throws IOException;

    void format(androidx.media3.common.Format format);

    int readSourceAsync(SampleReader source, int length, boolean allowEndOfInput) throws IOException;

    void writeBuffer(int index, androidx.media3.common.util.ParsableByteArray data);
}
