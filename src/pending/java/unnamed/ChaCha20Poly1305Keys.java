/*
 * Builds four static objects, once at class load, for ChaCha20-Poly1305 keys: a serializer for the
 * parameters class, a parser and a parse-function parser keyed by the key's type URL, and a
 * registry keyed by the key class.
 */
package unnamed;

/**
 * ChaCha20-Poly1305 authenticated-encryption key types.
 */
public final class ChaCha20Poly1305Keys {
  public static final ClassSerializer keyManager;

  public static final BytesParser keyTypeManager;

  public static final KeyedRegistry keyManagerRegistry;

  public static final BytesKeyParser keyTemplateManager;

  static {
    // The type URL is created once and shared, so keyTypeManager and keyTemplateManager match the
    // same key type.
    ByteArrayWrapper typeUrl =
        ByteArrays.fromAscii("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
    keyManager = new ClassSerializer(ChaChaPolyParams.class);
    keyTypeManager = new BytesParser(typeUrl);
    keyManagerRegistry = new KeyedRegistry(ChaChaPolyKey.class);
    ChaChaPolyKeyParseFunction parseFunction = new ChaChaPolyKeyParseFunction();
    keyTemplateManager = new BytesKeyParser(typeUrl, parseFunction);
  }
}
