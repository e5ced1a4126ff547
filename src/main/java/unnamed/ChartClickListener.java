package unnamed;

import android.view.View;

import com.jalrilia.trainingapps.helper.activity.play.ChartsFragment;
import com.jalrilia.trainingapps.helper.activity.play.ScreenModeFragment;

/**
 * The chart panel's overlay click (written from ChartsFragment's clickListener, no file holds it):
 * extends a collapsed panel and collapses an extended one, as the D-pad down key does.
 */
public final class ChartClickListener implements View.OnClickListener {
    public final ChartsFragment fragment;

    public ChartClickListener(ChartsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment.getPanelState() == ScreenModeFragment.PanelState.COLLAPSED) {
            this.fragment.onFragmentStateChanged(ScreenModeFragment.PanelState.EXTENDED);
        } else {
            this.fragment.onFragmentStateChanged(ScreenModeFragment.PanelState.COLLAPSED);
        }
    }
}
