/*
 * A share action. It hands ShareBlockRunner for the stored sheet state to
 * CoroutineLauncher3.launch on the stored scope. It then picks a browse link template by content
 * type and passes it to TrainingLauncher.shareApp with the training id, title, REPORT_VIDEO and
 * the username.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.ContentType;
import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class TrainingShareAction implements Function0 {
    public final CoroutineScope scope;
    public final Context context;
    public final TrainingState state;
    public final UserObject user;
    public final SheetState2 block;

    public TrainingShareAction(CoroutineScope coroutineScope, Context context, TrainingState trainingState, UserObject userObject, SheetState2 sheetState2) {
        this.scope = coroutineScope;
        this.context = context;
        this.state = trainingState;
        this.user = userObject;
        this.block = sheetState2;
    }

    @Override
    public final Object invoke() {
        String string;
        CoroutineLauncher3.launch(this.scope, null, null, new ShareBlockRunner(this.block, null), 3);
        TrainingState trainingState = this.state;
        // The id goes to shareApp twice, once as a string and once as an int.
        String idString = String.valueOf(trainingState.id);
        int id = trainingState.id;
        String title = trainingState.title;
        ReportEmailIntents.ReportType reportType = ReportEmailIntents.ReportType.REPORT_VIDEO;
        ContentType contentType = trainingState.contentType2;
        // Each template has one positional %1$s slot. Content types not listed here use the
        // default template.
        switch (contentType) {
            case COACHING:
                string = "https://training-app.example/browse/coaching/%1$s";
                break;
            case WORKOUT:
                string = "https://training-app.example/browse/workout/%1$s";
                break;
            case MAPMODE:
                string = "https://training-app.example/browse/gps-only/%1$s";
                break;
            case PLAYLIST:
                string = "https://training-app.example/browse/playlists/%1$s";
                break;
            default:
                string = "https://training-app.example/browse/watch/%1$s";
                break;
        }
        UserObject userObject = this.user;
        String username;
        // A null user or a null username is sent as an empty string.
        if (userObject == null || (username = userObject.getUsername()) == null) {
            username = "";
        }
        TrainingLauncher.shareApp(this.context, idString, id, title, reportType, string, username);
        return Unit.INSTANCE;
    }
}
