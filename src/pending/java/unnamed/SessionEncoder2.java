/*
 * Singleton encoder that writes a CollectionState as three named fields: performance and
 * crashlytics through addField, and sessionSamplingRate through addDouble.
 */
package unnamed;

import java.io.IOException;

public final class SessionEncoder2 implements zcf {
    public static final SessionEncoder2 INSTANCE;

    static {
        INSTANCE = new SessionEncoder2();
    }

    /**
     * Descriptors are static constants shared by every encode call.
     */
    public static final FieldDescriptor2 performanceKey = FieldDescriptor2.withName("performance");
    public static final FieldDescriptor2 crashlyticsKey = FieldDescriptor2.withName("crashlytics");
    public static final FieldDescriptor2 samplingRateKey = FieldDescriptor2.withName("sessionSamplingRate");


    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        CollectionState collectionState = (CollectionState) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        encoderContext.addField(performanceKey, collectionState.performance);
        encoderContext.addField(crashlyticsKey, collectionState.crashlytics);
        encoderContext.addDouble(samplingRateKey, collectionState.sessionSamplingRate);
    }
}
