/*
 * Casts the message to the health proto type w and returns its p() result; any other type throws
 * ClassCastException.
 */
package unnamed;

public final class MessageSchemaFactory implements HealthRecordMapper {
    @Override
    public final androidx.health.platform.client.proto.w convert(Object message) {
        androidx.health.platform.client.proto.w arg = (androidx.health.platform.client.proto.w) message;
        return arg.p();
    }
}
