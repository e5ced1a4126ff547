/*
 * Abstract ChaCha20 keystream generator and XOR cipher. Subclasses supply the nonce size and build
 * the 16-word initial state from a block counter and the nonce words through chachaCore.
 * keystreamBlock runs the double rounds on a copy of that state, adds the original back, and
 * serialises the 16 words little-endian into 64 bytes. processBytes then XORs input into output
 * one 64-byte keystream block at a time, starting from the counter field.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public abstract class ChaCha20Cipher2 {
    public int counter;
    public final Object state;

    public abstract int nonceSize();

    public abstract int[] chachaCore(int counter, int[] nonce);

    /**
     * The key must be exactly 32 bytes; it is stored as little-endian 32-bit words.
     */
    public ChaCha20Cipher2(byte[] key, int initialCounter) throws InvalidKeyException {
        if (key.length != 32) {
            throw new InvalidKeyException("The key length in bytes must be 32.");
        }
        this.state = ChaCha20Core.littleEndianWords(key);
        this.counter = initialCounter;
    }

    public ChaCha20Cipher2() {
        this.counter = 300;
        EmptyHolder defaultHolder = HolderDefaults.EMPTY;
        this.state = new EmptyHolder<>();
    }


    public ByteBuffer keystreamBlock(int counter, byte[] nonce) {
        int[] state = this.chachaCore(counter, ChaCha20Core.littleEndianWords(nonce));
        // The rounds work on a clone so the untouched input state is still available for the
        // addition that follows.
        int[] workingState = (int[]) state.clone();
        ChaCha20Core.doubleRounds(workingState);

        // Adds each input word to its mixed counterpart with int wraparound; this feed-forward is
        // part of every ChaCha20 block.
        for (int i = 0; i < state.length; ++i) {
            state[i] += workingState[i];
        }

        ByteBuffer result = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
        // Writes 16 ints as 64 little-endian bytes into the buffer, which is returned at position
        // 0.
        result.asIntBuffer().put(state, 0, 16);
        return result;
    }


    public void processBytes(byte[] nonce, ByteBuffer output, ByteBuffer input) throws GeneralSecurityException {
        // A wrong nonce length is rejected before any output is written.
        if (nonce.length != this.nonceSize()) {
            throw new GeneralSecurityException("The nonce length (in bytes) must be " + this.nonceSize());
        } else {
            int totalBytes = input.remaining();
            int fullBlocks = totalBytes / 64;
            // One more block than the full-block count handles the tail. For 130 bytes, fullBlocks
            // is 2 and blockCount is 3, and the last pass XORs 130 % 64 = 2 bytes. For exactly 128
            // bytes, the third pass XORs 0 bytes.
            int blockCount = fullBlocks + 1;

            for (int block = 0; block < blockCount; ++block) {
                // Block counters are counter, counter+1, and so on; the counter field itself is
                // never advanced, so each call starts from the same value.
                ByteBuffer keystream = this.keystreamBlock(this.counter + block, nonce);
                if (block == fullBlocks) {
                    ByteXor.xorBlock(output, input, keystream, totalBytes % 64);
                } else {
                    ByteXor.xorBlock(output, input, keystream, 64);
                }
            }

        }
    }
}
