/*
 * Opens a URL built from the current config host and a token from the message host, then records
 * an open-link analytics event carrying the target's name. Any exception is logged and turned into
 * an error message on the host.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.MessageHost;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenUriAction2 implements Function0 {
    public final UriLauncher callback;
    public final UrlFactory target;
    public final ResourceProvider2 analytics;
    public final AnalyticsTracker2 launcher;
    public final Context context;

    public OpenUriAction2(UriLauncher callback, UrlFactory target, ResourceProvider2 analytics,
            AnalyticsTracker2 launcher, Context context) {
        this.callback = callback;
        this.target = target;
        this.analytics = analytics;
        this.launcher = launcher;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        UriLauncher callback = this.callback;
        UrlFactory target = this.target;
        MessageHost host = this.analytics;
        AnalyticsTracker2 launcher = this.launcher;
        Context context = this.context;
        try {
            callback.open(target.build(ConfigProvider.impl.current().host(), host.urlToken()));
            AnalyticsEvent event = AnalyticsEvents.OPEN_LINK;
            // The event carries one parameter, keyed value, holding target.name(); it is stored on
            // the event object before tracking.
            Set params = SetUtils.singletonSet(new AnalyticsParam("value", target.name()));
            event.getClass();
            event.params = params;
            launcher.track(context, event);
        } catch (Exception e) {
            Logger3.INSTANCE.log(e);
            host.showMessage(SnackbarMessages.errorFrom(ErrorType.ERROR_ON_OPENING_URI));
        }
        return Unit.a;
    }
}
