package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.jalrilia.training.R;
import com.jalrilia.trainingapps.helper.activity.play.PlayMessageHelper;
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity;

/**
 * PlayMessageHelper.postMessage on the UI thread: the pause screen's title takes the message's text
 * and icon for the machine in use (resolveMessageLayout; the message's own without a machine), its
 * button is hidden and the message is shown (ShowMessageTask); on a TV the title takes the focus.
 * Written from that call (no file holds it).
 */
public final class MessageUpdateTask implements Runnable {
    public final Activity activity;
    public final PlayMessageHelper helper;
    public final DeviceManager2 equipmentManager;
    public final PlayMessageHelper.PlayMessage message;
    public final boolean isTv;
    public final TrainingActivity trainingActivity;

    public MessageUpdateTask(Activity activity, PlayMessageHelper helper, DeviceManager2 equipmentManager, PlayMessageHelper.PlayMessage message, boolean isTv, TrainingActivity trainingActivity) {
        this.activity = activity;
        this.helper = helper;
        this.equipmentManager = equipmentManager;
        this.message = message;
        this.isTv = isTv;
        this.trainingActivity = trainingActivity;
    }

    @Override
    public final void run() {
        int[] layout = this.helper.resolveMessageLayout(this.equipmentManager, this.message);
        int stringRes = layout != null ? layout[0] : this.message.stringRes;
        int iconRes = layout != null ? layout[1] : this.message.iconRes;
        TextView title = this.activity.findViewById(R.id.pause_screen_title);
        if (title != null) {
            // 0 means no text or no icon.
            title.setText(stringRes != 0 ? this.activity.getString(stringRes) : "");
            title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, iconRes, 0, 0);
            if (this.isTv) {
                title.setFocusable(true);
                title.requestFocus();
            }
        }
        View button = this.activity.findViewById(R.id.pause_screen_button);
        if (button != null) {
            button.setVisibility(View.GONE);
        }
        new ShowMessageTask(this.activity, this.message, this.helper, this.trainingActivity).run();
    }
}
