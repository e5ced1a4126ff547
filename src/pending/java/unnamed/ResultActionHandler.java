/*
 * Handles each action from a training result screen by its ordinal: share or export dialogs,
 * reporting, opening, exporting to selected platforms, or the feeling screen. Most branches first
 * hand a coroutine action built on loadingState to CoroutineLauncher3.d with the captured scope,
 * then set dialog state or navigate. Opening and exporting go to the subscription screen instead
 * when the paywall is on and the user is not subscribed.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.jalrilia.training.ActivityFeelingObject;
import com.jalrilia.training.Session;
import com.jalrilia.training.TrainingDetailsModel;
import com.jalrilia.training.user.UserObject;
import com.jalrilia.trainingLog.ResultExportTrainingNav;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ResultActionHandler implements Function1 {
    public ResultActionHandler(jl5 scope, boolean paywallEnabled, boolean isSubscribed,
                        Navigator navigator, int trainingId, upe loadingState,
                        upe shareDialogState, upe trainingDetails,
                        Context context, UserObject user, MutableState selectedItems,
                        upe exportDialogState, MutableState activityFeeling) {
        this.scope = scope;
        this.paywallEnabled = paywallEnabled;
        this.isSubscribed = isSubscribed;
        this.navigator = navigator;
        this.trainingId = trainingId;
        this.loadingState = loadingState;
        this.shareDialogState = shareDialogState;
        this.trainingDetails = trainingDetails;
        this.context = context;
        this.user = user;
        this.selectedItems = selectedItems;
        this.exportDialogState = exportDialogState;
        this.activityFeeling = activityFeeling;
    }

    public final jl5 scope;
    public final boolean paywallEnabled;
    public final boolean isSubscribed;
    public final Navigator navigator;
    public final int trainingId;
    public final upe loadingState;
    public final upe shareDialogState;
    public final upe trainingDetails;
    public final Context context;
    public final UserObject user;
    public final MutableState selectedItems;
    public final upe exportDialogState;
    public final MutableState activityFeeling;

    @Override
    public final Object invoke(Object action) {
        ResultAction resultAction = (ResultAction) action;
        // getClass makes a null action throw before the switch.
        resultAction.getClass();
        switch (resultAction.ordinal()) {
            case 2:
                // Ordinal 2 acts only once training details are loaded.
                var details = (TrainingDetailsModel) trainingDetails.getValue();
                if (details != null) {
                    CoroutineLauncher3.d(scope,
                            null,
                            null,
                            new ReportTrainingAction(loadingState, null),
                            3);

                    String ownerName;
                    // This local trainingId comes from the loaded details and shadows the field
                    // that ordinal 5 uses.
                    int trainingId = details.getId();
                    // The first session must exist, since get(0) throws on an empty list; its
                    // user's username is sent as trainingName.
                    String trainingName = ((Session) details.getSessions().get(0)).getUser().getUsername();
                    ReportEmailIntents.ReportType reportType = ReportEmailIntents.ReportType.REPORT_TRAINING;

                    UserObject sharer = user;
                    // A missing user or username falls back to an empty owner name.
                    if (sharer == null || (ownerName = sharer.getUsername()) == null) {
                        ownerName = "";
                    }

                    TrainingLauncher.shareApp(context, "", trainingId, trainingName, reportType, "https://video.example/browse/watch/%1$s", ownerName);
                }
                break;

            case 1:
                // Ordinals 1 and 3 share this gate: only subscribed users, or anyone when the
                // paywall is off, reach the real action.
                if (paywallEnabled && !isSubscribed) {
                    Navigator.Companion.navigate(navigator, SubscriptionScreen.INSTANCE, null, 6);
                } else {
                    var openDetails = (TrainingDetailsModel) trainingDetails.getValue();
                    if (openDetails != null) {
                        CoroutineLauncher3.d(scope, null, null, new OpenTrainingAction(navigator, openDetails, loadingState, null), 3);
                    }
                }
                break;

            case 5:
                CoroutineLauncher3.d(scope,null,null,new ResetLoadingFlagAction(loadingState, null),3);
                // Builds the feeling route from the field trainingId and the current
                // activityFeeling value.
                Navigator.Companion.navigate(
                        navigator,
                        MyFeelingRoute.createRoute(
                                MyFeelingRoute.instance,
                                null,
                                trainingId,
                                (ActivityFeelingObject) activityFeeling.getValue(),
                                1
                        ),
                        null,
                        6
                );
                break;

            case 3:
                if (paywallEnabled && !isSubscribed) {
                    Navigator.Companion.navigate(navigator, SubscriptionScreen.INSTANCE, null, 6);
                } else {
                    CoroutineLauncher3.d(scope, null, null, new ShowExportLoadingAction(loadingState, null), 3);
                    var route = ExportTrainingBottomSheetDestination.instance;

                    var nav = new ResultExportTrainingNav(0);
                    // The selected list must be non-null, as getClass throws otherwise; its items
                    // go to CollectionUtils.X with "|" and ItemLabelLambda(2) to fill platforms.
                    var platformsList = (List) selectedItems.getValue();
                    platformsList.getClass();
                    nav.platforms = CollectionUtils.X(platformsList, "|", null, null, new ItemLabelLambda(2), 30);

                    route.getClass();
                    String route2 = ExportTrainingBottomSheetDestination.route;

                    // The serialized navigation object is URI-encoded so it fits as one segment
                    // after the slash; a | in it becomes %7C.
                    String concat2 = Uri.encode(TrainingNavHolder.navRouteType.q.c(nav));
                    concat2.getClass();

                    String route3 = StringConcatKt.concatThree(route2, "/", concat2);
                    Navigator.Companion.navigate(navigator, new RouteDirection(route3), null, 6);
                }
                break;

            case 4:
                CoroutineLauncher3.d(scope,null,null,new ResetFlagAction5(loadingState, null),3);
                // Ordinal 4 raises exportDialogState and ordinal 0 raises shareDialogState, each
                // after handing its own reset action to the launcher.
                exportDialogState.setValue(Boolean.TRUE);
                break;

            case 0:
                CoroutineLauncher3.d(scope,null,null,new LoadingResetter(loadingState, null),3);
                shareDialogState.setValue(Boolean.TRUE);
                break;

            default:
                // Any other ordinal calls Unreachable.b and returns null instead of Unit.
                Unreachable.b();
                return null;
        }

        return Unit.INSTANCE;
    }
}
