/*
 * Marker type that joins Cloneable with the protobuf MessageLiteOrBuilder interface and adds no
 * methods.
 */
package unnamed;

public interface Duplicable extends Cloneable, com.google.protobuf.MessageLiteOrBuilder {
}
