/*
 * Protobuf lite builder that can only be built around a supplied GeneratedMessageLite instance,
 * which is passed straight to the base Builder.
 */
package unnamed;

public final class FallbackState extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder
{
    public FallbackState() {
        // always fails before the base class is initialised
    	super(unavailable());
    }
    
    public FallbackState(final com.google.protobuf.GeneratedMessageLite config) {
        super(config);
    }

    private static com.google.protobuf.GeneratedMessageLite unavailable() {
        // throw null raises a NullPointerException.
        throw null;
    }
}
