package unnamed;

public final class CodecHolder {
    public static final int MODE_NONE = 0;
    public static final int FLAG_NONE = 0;
    /**
     * Both instances are built once when the class initializes and are then shared.
     */
    public static final ComposableContent4 primaryCodec = new ComposableContent4(new ContentLambda5(), false, 268135549);
    public static final ComposableContent4 secondaryCodec = new ComposableContent4(new ProtoCodecFactory(), false, -1667382419);
}
