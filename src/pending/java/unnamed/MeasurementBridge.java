/*
 * Adapter whose overridden methods each pass their arguments straight to an AnalyticsBridge2
 * delegate and return its result unchanged. It keeps no state beyond the delegate and adds no
 * checks, threading or caching. Behavior on null arguments, the order of session begin and end,
 * and any failures therefore all come from the delegate.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class MeasurementBridge extends AppMeasurementBase {
    public final AnalyticsBridge2 delegate;

    public MeasurementBridge(AnalyticsBridge2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void beginSession(String name) {
        // beginSession and endSession are forwarded separately; nothing here tracks whether they
        // are paired.
        delegate.beginSession(name);
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        delegate.logEvent(origin, name, params);
    }

    @Override
    public final void endSession(String name) {
        delegate.endSession(name);
    }

    @Override
    public final List getConditionalUserProperties(String origin, String name) {
        return delegate.getConditionalUserProperties(origin, name);
    }

    @Override
    public final Map getUserProperties(String origin, String name, boolean includeInternal) {
        return delegate.getUserProperties(origin, name, includeInternal);
    }

    @Override
    public final void setConsent(Bundle consent) {
        delegate.setConsent(consent);
    }

    @Override
    public final void setUserProperty(String origin, String name, Bundle params) {
        delegate.setUserProperty(origin, name, params);
    }

    @Override
    public final int getMaxUserProperties(String name) {
        // The limit comes straight from the delegate, with no default or clamping applied here.
        return delegate.getMaxUserProperties(name);
    }

    @Override
    public final long generateEventId() {
        return delegate.generateEventId();
    }

    @Override
    public final String getAppInstanceId() {
        return delegate.getAppInstanceId();
    }

    @Override
    public final String getCurrentScreenName() {
        return delegate.getCurrentScreenName();
    }

    @Override
    public final String getCurrentScreenClass() {
        return delegate.getCurrentScreenClass();
    }

    @Override
    public final String getGmpAppId() {
        return delegate.getGmpAppId();
    }
}
