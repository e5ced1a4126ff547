/*
 * Sets up ChaCha20 blocks with a 96-bit nonce: chachaCore lays out the 16-word input block from
 * the header, the key words held in state, a 32-bit block counter and three nonce words.
 */
package unnamed;

import java.security.InvalidKeyException;

public final class ChaCha20Cipher extends ChaCha20Cipher2 {
    public ChaCha20Cipher(byte[] key, int initialBlockCounter) throws InvalidKeyException {
        super(key, initialBlockCounter);
    }

    @Override // unnamed.ChaCha20Cipher2
    public final int nonceSize() {
        // Twelve bytes, the three 32-bit words that chachaCore accepts.
        return 12;
    }

    @Override // unnamed.ChaCha20Cipher2
    public final int[] chachaCore(int blockCounter, int[] nonce) {
        if (nonce.length == 3) {
            int[] input = new int[16];
            int[] state = (int[]) this.state;
            int[] header = ChaChaConstants.HEADER;
            // header words, 8 key words, block counter, then the 3 nonce words
            System.arraycopy(header, 0, input, 0, header.length);
            System.arraycopy(state, 0, input, header.length, 8);
            // Placing the counter at word 12 and the nonce at words 13 to 15 relies on the header
            // filling words 0 to 3.
            input[12] = blockCounter;
            System.arraycopy(nonce, 0, input, 13, nonce.length);
            return input;
        }
        ExceptionHelper.throwIllegalArgument("ChaCha20 uses 96-bit nonces, but got a %d-bit nonce", new Object[]{nonce.length * 32});
        return null;
    }
}
