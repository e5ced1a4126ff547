/*
 * Comparable description of a message field, exposing its metadata, its schema and whether it is
 * initialized.
 */
package unnamed;

public interface MessageField extends Comparable {
    MessageMetadata getMetadata();

    MessageSchema getSchema();

    boolean isInitialized();
}
