/*
 * Runnable that sets the start button's icon from the fragment's playing flag: the play drawable
 * when playing, the pause drawable otherwise.
 */
package unnamed;

import android.widget.ImageButton;

import com.jalrilia.trainingapps.helper.activity.play.BasePlayFragment;

public final class PlayButtonUpdater implements Runnable {
    public final BasePlayFragment fragment;

    public PlayButtonUpdater(BasePlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The flag and the view are read when the runnable runs, not when it is created.
        BasePlayFragment fragment = this.fragment;
        ((ImageButton) fragment.requireContentView().findViewById(com.jalrilia.R.id.startButton)).setImageResource(fragment.playing ? com.jalrilia.R.drawable.ptit_play : com.jalrilia.R.drawable.ptit_pause);
    }
}
