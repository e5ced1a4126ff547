/*
 * Opens the subscription management web page and records it in analytics. The URL is built from
 * the SDK resource provider and the host view model's environment, then opened through the
 * UriLauncher. The shared subscription event then gets a single "value" parameter of
 * MANAGE_WEB_SUBSCRIPTION and is tracked. Any exception is logged and turned into an
 * ERROR_ON_OPENING_URI snackbar action on the host.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.BaseViewModel;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubscriptionLauncher implements Function0 {
    public final Context context;
    public final UriLauncher callback;
    public final ResourceProvider2 host;
    public final AnalyticsTracker2 tracker;

    public SubscriptionLauncher(
            AnalyticsTracker2 tracker, ResourceProvider2 host, UriLauncher callback, Context context) {
        this.callback = callback;
        this.host = host;
        this.tracker = tracker;
        this.context = context;
    }

    @Override
    public Object invoke() {
        try {
            UrlFactory factory = UrlFactory.INSTANCE;
            ResourceProvider session = SdkCompat.impl.get().getResourceProvider();
            String pathPrefix =
                    ((BaseViewModel) host)
                            .getEnvironment();
            String url = factory.build(session, pathPrefix);
            // The event is tracked only after open returns. If opening throws, no analytics event
            // is sent.
            callback.open(url);
            AnalyticsEvent event = AnalyticsEvents.subscriptionEvent;
            Set params =
                    SetUtils.singletonSet(
                            new AnalyticsParam(
                                    "value", "MANAGE_WEB_SUBSCRIPTION"));
            // This replaces the params on the shared event object itself, so any params set
            // earlier are overwritten.
            event.params = params;
            tracker.track(context, event);
        } catch (Exception ex) {
            ExceptionLogger.INSTANCE.log(ex);
            ((BaseViewModel) host).launchAction(SnackbarMessages.errorFrom((ErrorType) ErrorType.ERROR_ON_OPENING_URI));
        }
        return Unit.INSTANCE;
    }
}
