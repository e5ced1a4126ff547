/*
 * One-argument callback whose behaviour is set by the kind tag given at construction, with target
 * cast to whatever that branch needs. Kind 0 copies the incoming string to the system clipboard
 * through the target fragment's activity. Any other kind builds a log line from an Agora
 * audio-volume report and the id of the loaded user.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;

import androidx.fragment.app.Fragment;

import com.jalrilia.trainingapps.helper.activity.play.TrainingPlayManager;
import com.jalrilia.training.user.UserObject;

import io.agora.rtc2.IRtcEngineEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction8 implements Function1 {
    public final int kind;
    public final Object target;

    public DispatchFunction8(Object obj, int number) {
        this.kind = number;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                Fragment attachmentFragment = (Fragment) target;
                String str = (String) obj;
                // The getClass calls act as null checks, so a null argument throws
                // NullPointerException before any work is done.
                str.getClass();
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                Object systemService = attachmentFragment.requireActivity().getSystemService("clipboard");
                systemService.getClass();
                ClipboardManager clipboard = (ClipboardManager) systemService;
                ClipData newPlainText = ClipData.newPlainText("", str);
                int unit = TimeZoneSupport.DEFAULT_INT;
                clipboard.setPrimaryClip(newPlainText);
                return Unit.INSTANCE;
            }
            default: {
                TrainingPlayManager trainingPlayManager = (TrainingPlayManager) target;
                IRtcEngineEventHandler.AudioVolumeInfo audioVolume = (IRtcEngineEventHandler.AudioVolumeInfo) obj;
                audioVolume.getClass();
                int i = audioVolume.uid;
                UserObject recordsUser = trainingPlayManager.getUserContext().getApiLoadedUser();
                // valueOf is null when no user has been loaded, so in that case the message shows
                // "null".
                Integer valueOf = recordsUser != null ? Integer.valueOf(recordsUser.getId()) : null;
                int volume = audioVolume.volume;
                // Example: uid 7, user id 42 and volume 120 give "User UID n°7 = 42 has volume
                // 120".
                return "User UID n\u00b0" + i + " = " + valueOf + " has volume " + volume;
            }
        }
    }
}
