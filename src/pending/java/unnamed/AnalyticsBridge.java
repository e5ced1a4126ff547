/*
 * Adapts the AnalyticsBridge2 interface onto a MeasurementOwner. Write operations wrap their
 * arguments in a call object and submit it to the owner without waiting. Reads either go straight
 * to owner methods or submit a call that carries a new CompletionCallback, then block in await
 * with a bound of 500 (50 for the app instance id) and return what castResult gives.
 * generateEventId is the only read that makes up a value locally when the awaited result is null.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.Random;

public final class AnalyticsBridge implements AnalyticsBridge2 {
    public final MeasurementOwner delegate;

    public AnalyticsBridge(MeasurementOwner apiInterface) {
        this.delegate = apiInterface;
    }

    @Override
    public void beginSession(String appId) {
        MeasurementOwner apiInterface = this.delegate;
        // Submission returns at once; the session call runs whenever the owner processes it.
        apiInterface.submit(new BeginSessionCall(apiInterface, appId));
    }

    @Override
    public void logEvent(String name, String origin, Bundle params) {
        MeasurementOwner apiInterface = this.delegate;
        // The trailing true is passed as-is into the LogEventCall along with name, origin and
        // params.
        apiInterface.submit(new LogEventCall(apiInterface, name, origin, params, true));
    }

    @Override
    public void endSession(String appId) {
        MeasurementOwner apiInterface = this.delegate;
        apiInterface.submit(new AdUnitExposureCall(apiInterface, appId));
    }


    @Override
    public List<Bundle> getConditionalUserProperties(String origin, String prefix) {
        // Answered directly by the owner, with no callback or wait.
        return this.delegate.getConditionalUserProperties(origin, prefix);
    }

    @Override
    public Map<String, Object> getUserProperties(String origin, String name, boolean includeInternal) {
        return this.delegate.getUserProperties(origin, name, includeInternal);
    }


    @Override
    public void setConsent(final Bundle consentSettings) {
        MeasurementOwner apiInterface = this.delegate;
        apiInterface.submit(new ConditionalPropertySetter(apiInterface, consentSettings));
    }

    @Override
    public void setUserProperty(String origin, String name, Bundle conditionalUserProperty) {
        MeasurementOwner apiInterface = this.delegate;
        apiInterface.submit(new ConditionalUserPropertyClearer(apiInterface, origin, name, conditionalUserProperty));
    }

    @Override
    public int getMaxUserProperties(String origin) {
        return this.delegate.maxUserProperties(origin);
    }

    @Override
    public long generateEventId() {
        // Each read uses a fresh callback, so results from different calls cannot mix.
        CompletionCallback remoteCallback = new CompletionCallback();

        MeasurementOwner apiInterface = this.delegate;
        apiInterface.submit(new GenerateEventIdCall(apiInterface, remoteCallback));


        // castResult turns the awaited value into a Long. When it gives null, the id is generated
        // locally instead of failing.
        Long result = (Long) CompletionCallback.castResult(remoteCallback.await(500L), Long.class);
        if (result != null) {
            return result;
        }
        TimeSource timeSource = this.delegate.timeSource;
        long value = System.nanoTime();
        // getClass is used only to check timeSource for null; its result is unused.
        timeSource.getClass();
        // The seed mixes nanoTime with wall-clock millis.
        long seedValue = value ^ System.currentTimeMillis();
        MeasurementOwner apiInterfaceAnalyticsConnectorGetterBase = this.delegate;
        int seedValue2 = ++apiInterfaceAnalyticsConnectorGetterBase.eventIdCounter;
        // The result is the counter value plus a random long. If two fallback calls got the same
        // seed, they draw the same random value, and the counter still makes the ids differ. For
        // example, counters 4 and 5 give N+4 and N+5. The sum wraps on overflow.
        return ((long) seedValue2) + new Random(seedValue).nextLong();
    }

    @Override
    public String getAppInstanceId() {
        CompletionCallback remoteCallback = new CompletionCallback();

        MeasurementOwner apiInterface = this.delegate;
        apiInterface.submit(new AppInstanceIdCallback(apiInterface, remoteCallback));
        // This read waits only 50, much shorter than the others, and returns null when castResult
        // yields nothing.
        return (String) CompletionCallback.castResult(remoteCallback.await(50L), String.class);
    }

    @Override
    public String getCurrentScreenName() {
        CompletionCallback remoteCallback = new CompletionCallback();

        MeasurementOwner apiInterface = this.delegate;
        apiInterface.submit(new CurrentScreenNameCall(apiInterface, remoteCallback));
        // Screen name and screen class use separate call types but the same wait and cast pattern.
        return (String) CompletionCallback.castResult(remoteCallback.await(500L), String.class);
    }

    @Override
    public String getCurrentScreenClass() {
        CompletionCallback remoteCallback = new CompletionCallback();

        MeasurementOwner apiInterface = this.delegate;
        apiInterface.submit(new ScreenNameRemoteCall(apiInterface, remoteCallback));
        return (String) CompletionCallback.castResult(remoteCallback.await(500L), String.class);
    }

    @Override
    public String getGmpAppId() {
        final CompletionCallback remoteCallback = new CompletionCallback();

        MeasurementOwner apiInterface = this.delegate;
        apiInterface.submit(new GmpAppIdCall(apiInterface, remoteCallback));
        // The callback is declared final here, but it is used the same way as in the other reads.
        return (String) CompletionCallback.castResult(remoteCallback.await(500L), String.class);
    }
}
