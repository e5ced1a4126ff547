package unnamed;

import android.view.View;

import com.jalrilia.trainingapps.helper.fragment.PlayFragment;

public final class PlayClickListener implements View.OnClickListener {
    public final PlayFragment fragment;

    public PlayClickListener(PlayFragment playFragment) {
        this.fragment = playFragment;
    }

    /**
     * Every click resumes the training as the user's action, and the clicked view is ignored.
     */
    @Override
    public final void onClick(View view) {
        this.fragment.play(false);
    }
}
