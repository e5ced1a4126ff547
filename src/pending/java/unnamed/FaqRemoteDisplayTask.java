/*
 * When invoked, opens a URL through the UriLauncher, built by UrlFactory from the SDK settings'
 * base and the held ButtonStyle, then records the FAQ analytics event tagged with value
 * FAQ_REMOTE_DISPLAY. Any Exception along the way is logged through AppLogger instead of
 * propagating, and Unit is still returned.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FaqRemoteDisplayTask implements Function0 {

    public final UriLauncher resultHandler;
    public final ButtonStyle config;
    public final AnalyticsTracker2 dispatcher;
    public final Context context;

    public FaqRemoteDisplayTask(UriLauncher resultHandler, ButtonStyle config, AnalyticsTracker2 dispatcher, Context context) {
        this.resultHandler = resultHandler;
        this.config = config;
        this.dispatcher = dispatcher;
        this.context = context;
    }



    @Override
   public Object invoke() {
        UriLauncher faqRemoteDisplayTask = resultHandler;
        ButtonStyle config = this.config;
        AnalyticsTracker2 dispatcher = this.dispatcher;
        Context context = this.context;
        try {
            // Opening runs first, so if building or opening the URL throws, no analytics event is
            // tracked.
            faqRemoteDisplayTask.open(UrlFactory.INSTANCE.build(SdkCompat.INSTANCE.getSettings().getBase(), config));
            NamedSet event = AnalyticsEvents.FAQ;
            Set extensionProperties = SetUtils.singletonSet(new AnalyticsParam("value", "FAQ_REMOTE_DISPLAY"));

            // The FAQ event's params are replaced by this one-element set before it is passed to
            // track.
            event.params = extensionProperties;
            dispatcher.track(context, event);
        } catch (Exception e) {
            AppLogger.INSTANCE.logException(e);
        }
        return Unit.a;
    }
}
