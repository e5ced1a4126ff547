/*
 * Builds the static registration objects for one Tink AEAD key type. These are a serializer for
 * PrefixedKeyType, a parser keyed by the type URL, a registry for AeadKey, and a KeyParser pairing
 * that URL with a KeyParserFunction.
 */
package unnamed;
import com.google.crypto.tink.aead.AeadKey;

public final class TinkAeadKeys {

    public static final TypedSerializer prefixedKeyType;
    public static final TypeUrlParser keyTypeSerializer;
    public static final KeyedRegistry keyRegistry;
    public static final KeyParser keyParser;

    static {
        // The key type string that identifies XChaCha20Poly1305 keys in serialized key material.
        final ByteArrayWrapper typeUrl = AsciiBytes.fromString("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
        prefixedKeyType = new TypedSerializer(PrefixedKeyType.class);
        // The same typeUrl goes to keyTypeSerializer and keyParser, so both match on one
        // identifier.
        keyTypeSerializer = new TypeUrlParser(typeUrl);
        keyRegistry = new KeyedRegistry(AeadKey.class);
        final KeyParserFunction factory = new KeyParserFunction();
        keyParser = new KeyParser(typeUrl, factory);
    }
}
