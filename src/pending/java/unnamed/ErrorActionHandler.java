/*
 * Click handler for one settings-list item that tests cases in a fixed order and runs only the
 * first match. Items with a link action, or link items with one resource id, go to openLinkAction,
 * which chooses by title resource. Otherwise a subscription-gated item opens the subscription
 * screen; two action items set the report state or open chat support; one link item opens locale
 * settings below API 33; one enabled toggle routes to Health Connect; anything else navigates to
 * its destination if it has one.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.jalrilia.training.Keys;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorActionHandler implements Function0 {
    public final BadgeData result;
    public final UserRoleViewModel viewModel;
    public final Context context;
    public final Navigator navigator;
    public final MutableState reportState;
    public final ClickHandler5 enabledState;
    public final MutableState healthAppState;

    public ErrorActionHandler(BadgeData result, UserRoleViewModel viewModel, Context context, Navigator navigator, MutableState reportState, ClickHandler5 enabledState, MutableState healthAppState) {
        this.result = result;
        this.viewModel = viewModel;
        this.context = context;
        this.navigator = navigator;
        this.reportState = reportState;
        this.enabledState = enabledState;
        this.healthAppState = healthAppState;
    }

    @Override
    public final Object invoke() {
        BadgeData item = this.result;
        boolean hasLinkAction = item.hasLinkAction();
        Context context = this.context;
        // Link actions are checked before the subscription gate, so a linked item is never
        // redirected to the subscription screen.
        if (hasLinkAction) {
            return openLinkAction(item);
        }
        boolean z = item instanceof BadgeData.LinkItem;

        if (z && ((BadgeData.LinkItem) item).resId == 2132019082) {
            return openLinkAction(item);
        }

        // Checked before every action and toggle branch, so a gated item of any kind opens
        // SubscriptionScreen instead of running its own action.
        boolean requiresSubscription = SettingsComponents.requiresSubscription(item);
        Navigator navigator = this.navigator;
        if (requiresSubscription) {
            Navigator.DefaultImpls.navigate(navigator, SubscriptionScreen.INSTANCE, null, 6);
            return Unit.INSTANCE;
        }

        boolean z1 = item instanceof BadgeData.ActionItem;

        // Setting reportState to REPORT is the whole effect of this branch; no navigation happens
        // here.
        if (z1 && ((BadgeData.ActionItem) item).resId == 2132018461) {
            SettingsState reportScreen = SettingsState.REPORT;
            reportState.setValue(reportScreen);
            return Unit.INSTANCE;
        }

        if (z1 && ((BadgeData.ActionItem) item).resId == 2132018436) {
            // Null checks on the context and, below, the channel key happen before the chat init
            // task is launched.
            context.getClass();
            ChatSupport.Provider provider = ChatSupport.provider;
            String channelKey = Keys.INSTANCE.zendeskChannelKey();
            MessagingListener listener = new MessagingListener();
            MessagingCallback callback = new MessagingCallback();
            MessagingConfig config = new MessagingConfig();
            channelKey.getClass();
            CoroutineLauncher3.launch(ChatSupport.scope, null, null, new ChatInitTask(context, channelKey, config, callback, listener, null), 3);
            // open is called as soon as the launch call returns; this method does not wait for the
            // init task.
            provider.get().messaging.open(context);
            return Unit.INSTANCE;
        }

        // From API 33 this branch is skipped and the item falls through to the remaining checks.
        if (z && ((BadgeData.LinkItem) item).resId == 2132020015 && Build.VERSION.SDK_INT < 33) {
            context.startActivity(new Intent("android.settings.LOCALE_SETTINGS"));
            return Unit.INSTANCE;
        }

        // A toggle whose enabledState is false falls through to destination navigation instead.
        if (item instanceof BadgeData.ToggleItem && item.textRes == 2132018455 && ((Boolean) enabledState.getValue()).booleanValue()) {
            HealthConnectPermissions value = (HealthConnectPermissions) healthAppState.getValue();
            value.getClass();
            Context healthContext = value.context;

            int status = HealthConnectClientProvider.Companion.getSdkStatus(healthContext, "com.google.android.apps.healthdata");

            // Status 2 opens the store intent; status 3 opens the settings intent; any other
            // status does nothing and still returns Unit.
            if (status != 2) {
                if (status == 3) {
                    healthContext.startActivity(value.settingsIntent);
                }
                return Unit.INSTANCE;
            }
            try {
                healthContext.startActivity(value.playStoreIntent);
            } catch (ActivityNotFoundException e) {
                healthContext.startActivity(value.webIntent);
            }
            return Unit.INSTANCE;
        }

        // Last resort: items without a destination do nothing.
        Labeled destination = item.getDestination();
        if (destination != null) {
            Navigator.DefaultImpls.navigate(navigator, destination, null, 6);
        }

        return Unit.INSTANCE;
    }

    /**
     * Chooses by title resource, not by the resId the caller may have matched; a title matching no
     * branch does nothing and still returns Unit.
     */
    private Unit openLinkAction(BadgeData item) {
        int titleRes = item.getTitleRes();
        Context context = this.context;
        context.getClass();
        if (titleRes == 2132018183) {
            // Each URL branch logs the address through AppLogger before opening it with
            // AppUtils.openUrl.
            AppLogger.tree.i("Url is ".concat("https://support.app.example/"));
            AppUtils.openUrl(context, "https://support.app.example/");
        } else {
            if (titleRes == 2132019082) {
                UserRoleViewModel roleViewModel = this.viewModel;
                // The settings opener runs as a coroutine in the view model's scope instead of
                // blocking the click.
                CoroutineLauncher3.launch(ViewModelScopes.of(roleViewModel), null, null, new AppSettingsOpener(roleViewModel, context, null), 3);
            } else if (titleRes == 2132020045) {
                AppLogger.tree.i("Url is ".concat("https://www.app.example/v2/privacy"));
                AppUtils.openUrl(context, "https://www.app.example/v2/privacy");
            } else if (titleRes == 2132018107) {
                AppLogger.tree.i("Url is ".concat("https://www.app.example/v2/terms"));
                AppUtils.openUrl(context, "https://www.app.example/v2/terms");
            } else if (titleRes == 2132018505) {
                UserRoleViewModel.Companion.openScreen(context);
            } else if (titleRes == 2132018505) {
                UserRoleViewModel.Companion.openScreen(context);
            } else if (titleRes == 2132019382) {
                AppLogger.tree.i("Url is ".concat("https://app.example/dashboard/setting/share"));
                AppUtils.openUrl(context, "https://app.example/dashboard/setting/share");
            }
        }
        return Unit.INSTANCE;
    }
}
