package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalrilia.trainingapps.helper.activity.play.ChartsFragment;
import com.jalrilia.trainingapps.helper.fragment.PlayFragment;

/**
 * The chart panel's menu button (written from ChartsFragment's call, no file holds it): toggles the
 * play screen's menu, as the menu key does. A panel outside a play screen does nothing.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final ChartsFragment fragment;

    public MenuClickListener(ChartsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment parent = this.fragment.getParentFragment();
        if (parent instanceof PlayFragment) {
            ((PlayFragment) parent).toggleMenu();
        }
    }
}
