package unnamed;

import java.nio.charset.Charset;

/**
 * Builds a CodecRegistryImpl from a fixed, ordered pair of codecs for each new registry.
 */
public final class CodecRegistry {
    /**
     * All CodecRegistry instances share this one DefaultCodec.
     */
    public static final DefaultCodec defaultCodec = new DefaultCodec();
    
    public final CodecRegistryImpl registry;
    
    public CodecRegistry() {
        final SchemaDefaults defaults = SchemaDefaults.DEFAULT;
        // MessageInfoFactory.INSTANCE comes first and the shared default codec second, in this
        // order.
        final Codec[] codecs = { MessageInfoFactory.INSTANCE, defaultCodec };
        final CodecRegistryImpl registry = new CodecRegistryImpl(codecs);
        final Charset charset = CodecCharsets.CHARSET;
        this.registry = registry;
    }
}
