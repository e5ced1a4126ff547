package unnamed;

/**
 * Marker interface that declares nothing beyond MessageLiteOrBuilder.
 */
public interface SignalSource extends MessageLiteOrBuilder {
}
