/*
 * Wraps a keyset of Aead entries into a single Aead. The singleton factory reports Aead as both
 * its input and primitive class and builds one DecryptingPrimitive per KeysetHandle. encrypt uses
 * only the keyset's primary entry. decrypt picks candidate entries by the ciphertext's leading
 * bytes, falls back through other candidates, and logs prefix-match failures through the shared
 * logger.
 */
package unnamed;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.Aead;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.logging.Logger;

public final class PrimitiveFactory2 implements KeyPrimitiveFactory {
    public static final PrimitiveFactory2 INSTANCE = new PrimitiveFactory2();
    public static final Logger logger;

    @Override
    public final Class<Aead> getInputClass() {
        return Aead.class;
    }

    @Override
    public final Class<Aead> getPrimitiveClass() {
        return Aead.class;
    }

    @Override
    public final Object createPrimitive(KeysetHandle keysetHandle) throws GeneralSecurityException {
        return new DecryptingPrimitive(keysetHandle);
    }

    static {
        logger = Logger.getLogger(PrimitiveFactory2.class.getName());
    }

    /**
     * On either constructor branch both monitor handles end up as KeysetConverter.INSTANCE. The
     * non-empty branch also looks up a monitoring client, falling back to
     * MonitoringRegistry.DEFAULT when none is set, and converts the keyset.
     */
    public static final class DecryptingPrimitive implements Aead {
        public final MonitoringClient.Handle decryptMonitor;
        public final MonitoringClient.Handle encryptMonitor;
        public final KeysetHandle<Aead> keyset;

        public DecryptingPrimitive(KeysetHandle keyset) {
            this.keyset = keyset;
            if (!keyset.keysetInfo.entries.isEmpty()) {
                KeysetConverter.Factory factory = KeysetConverter.INSTANCE;
                MonitoringClient client = MonitoringRegistry.GLOBAL.client.get();
                if (client == null) {
                    client = MonitoringRegistry.DEFAULT;
                }
                KeysetConverter.toMonitoringKeysetInfo(keyset);
                client.getClass();
                this.encryptMonitor = factory;
                this.decryptMonitor = factory;
                return;
            }
            KeysetConverter.Factory factory2 = KeysetConverter.INSTANCE;
            this.encryptMonitor = factory2;
            this.decryptMonitor = factory2;
        }

        @Override
        public final byte[] encrypt(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
            MonitoringClient.Handle logger = this.encryptMonitor;
            KeysetHandle<Aead> keyset = this.keyset;
            try {
                KeysetHandle.Entry<Aead> primary = keyset.primary;
                KeysetHandle.Entry<Aead> primary2 = keyset.primary;
                // The prefix is copied before concatenation. A primary entry whose prefix is null
                // passes null to ByteXor.concat.
                byte[] bArr3 = primary.prefix;
                // Output is the primary key's prefix followed by its ciphertext.
                byte[] concat = ByteXor.concat(
                        bArr3 == null ? null : Arrays.copyOf(bArr3, bArr3.length),
                        primary2.primitive.encrypt(bArr, bArr2));
                int status = primary2.status;
                int length = bArr.length;
                logger.getClass();
                return concat;
            } catch (GeneralSecurityException e) {
                logger.getClass();
                throw e;
            }
        }

        @Override
        public final byte[] decrypt(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
            int length = bArr.length;
            KeysetHandle<Aead> keyset = this.keyset;
            MonitoringClient.Handle monitor = this.decryptMonitor;
            // Try keys whose prefix matches the first five bytes, then keys without a prefix.
            if (length > 5) {
                byte[] copyOf = Arrays.copyOf(bArr, 5);
                byte[] copyOfRange = Arrays.copyOfRange(bArr, 5, bArr.length);
                for (KeysetHandle.Entry<Aead> entry : keyset.getEntriesForPrefix(copyOf)) {
                    try {
                        byte[] decrypt = entry.primitive.decrypt(copyOfRange, bArr2);
                        monitor.getClass();
                        return decrypt;
                    } catch (GeneralSecurityException e) {
                        // When a matching entry fails to decrypt, the failure is logged, not
                        // rethrown, and the next matching entry is tried.
                        PrimitiveFactory2.logger.info(
                                new StringBuilder("ciphertext prefix matches a key, but cannot decrypt: ").append(e).toString());
                    }
                }
            }
            // This pass gives each entry the whole input, prefix bytes included, and ignores its
            // failures without logging.
            for (KeysetHandle.Entry<Aead> entry : keyset.getEntriesForPrefix(EmptyBytes.EMPTY)) {
                try {
                    byte[] decrypt2 = entry.primitive.decrypt(bArr, bArr2);
                    monitor.getClass();
                    return decrypt2;
                } catch (GeneralSecurityException e2) {
                }
            }
            monitor.getClass();
            // Reached only when no candidate entry decrypted the input.
            ErrorThrower2.throwSecurityError("decryption failed");
            return null;
        }
    }
}
