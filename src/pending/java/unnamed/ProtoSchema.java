/*
 * Declares the operations an implementation supplies for messages of type T: writing, merging,
 * making immutable, checking initialization, creating instances, sizing, merging from a stream and
 * comparing fields. Several methods take fixed parameter types rather than T.
 */
package unnamed;

import java.io.IOException;

/** Schema operations on protocol buffer messages. */
public interface ProtoSchema<T> {

  void writeTo(T message, androidx.datastore.preferences.protobuf.j0 writer) throws IOException;

  void mergeFrom(T message, T other);

  void makeImmutable(T message);

  boolean isInitialized(T message);

  T newInstance();

  int getSerializedSize( androidx.datastore.preferences.protobuf.a message);

  /** Merges contents into {@code message} reading from {@code reader}. */
  void mergeFromStream(Object message, androidx.datastore.preferences.protobuf.f reader,  androidx.datastore.preferences.protobuf.i extensionRegistry)
      throws IOException;

  int getSerializedSizeOf( androidx.datastore.preferences.protobuf.n message);

  boolean equalsFields( androidx.datastore.preferences.protobuf.n field1,  androidx.datastore.preferences.protobuf.n field2);
}
