/*
 * Encodes a MetricsPayload by writing its client metrics under the single field descriptor named
 * clientMetrics. The instance field holds the shared encoder.
 */
package unnamed;

import java.io.IOException;

public final class ClientMetricsEncoder implements ObjectEncoder {
    public static final ClientMetricsEncoder instance = new ClientMetricsEncoder();
    public static final FieldDescriptor2 clientMetricsKey = FieldDescriptor2.withName("clientMetrics");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        MetricsPayload metricsPayload = (MetricsPayload) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        encoderContext.add(clientMetricsKey, metricsPayload.getClientMetrics());
    }
}
