/*
 * Click handler for a PlaySettingsFragment. When the fragment still has an activity, it passes the
 * fragment's start-callback tag to that TrainingActivity's remote display handler and then closes
 * the activity. A detached fragment makes the click do nothing.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity;

public final class TrainingClickListener implements View.OnClickListener {
    public final PlaySettingsFragment fragment;

    public TrainingClickListener(PlaySettingsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PlaySettingsFragment fragment = this.fragment;
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            // The host activity must be a TrainingActivity; any other activity type throws
            // ClassCastException here.
            TrainingActivity trainingActivity = (TrainingActivity) activity;
            String tag = fragment.getStartCallback();
            // A null tag throws here, before the handler or closeActivity runs.
            tag.getClass();
            trainingActivity.getRemoteDisplayHandler().handleTag(tag);
            // Closing comes after the tag is handed off, so the handler sees the tag while the
            // activity is still open.
            fragment.closeActivity();
        }
    }
}
