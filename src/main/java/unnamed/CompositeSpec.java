/*
 * Marks protobuf messages and builders of one kind; adds no members.
 */
package unnamed;

public interface CompositeSpec extends com.google.protobuf.MessageLiteOrBuilder {
}
