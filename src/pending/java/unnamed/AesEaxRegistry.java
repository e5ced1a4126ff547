/*
 * Static registrations for the AES-EAX key type. The type URL is shared by a parameters parser and
 * a key parser entry, next to a parameters serializer and a keyed registry for the key data class.
 * All four are built once, when the class loads.
 */
package unnamed;

public final class AesEaxRegistry {
    public static final ParamsSerializer keyManager;
    public static final ParamsParser keyTemplate;
    public static final KeyedRegistry keySerializer;
    public static final KeyParserEntry keyTemplateWrapper;

    static {
        ByteArrayWrapper typeUrl = AsciiBytes.fromPrintable("type.googleapis.com/google.crypto.tink.AesEaxKey");
        keyManager = new ParamsSerializer(AesEaxParams.class);
        keyTemplate = new ParamsParser(typeUrl);
        keySerializer = new KeyedRegistry(AesEaxKeyData.class);
        keyTemplateWrapper = new KeyParserEntry(typeUrl, new AesEaxKeyParser());
    }
}
