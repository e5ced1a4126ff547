/*
 * Single-method contract that converts any object to an instance of the health client proto type
 * w.
 */
package unnamed;

public interface HealthRecordMapper {
    androidx.health.platform.client.proto.w convert(Object object);
}
