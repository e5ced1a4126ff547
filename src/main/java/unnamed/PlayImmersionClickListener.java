/*
 * Click handler that switches immersion mode off. It stores false under
 * "play_settings_mode_immersion" in the app preferences and has the PlayFragment lay out its UI
 * for the non-immersive case. When the route map fragment is a PlayMapFragment, it also schedules
 * a map refresh.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.jalrilia.trainingapps.helper.activity.play.BasePlayFragment;
import com.jalrilia.trainingapps.helper.activity.play.PlayMapFragment;
import com.jalrilia.trainingapps.helper.fragment.PlayFragment;

public final class PlayImmersionClickListener implements View.OnClickListener {
    public final PlayFragment fragment;

    public PlayImmersionClickListener(PlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        SharedPreferences prefs = AppPreferences.getPreferences(context);
        SharedPreferences.Editor edit = prefs.edit();
        String key = "play_settings_mode_immersion";
        boolean putKey = false;
        // apply() writes asynchronously, so the UI update below does not wait for storage.
        edit.putBoolean(key, putKey).apply();
        PlayFragment playFragment = this.fragment;
        Boolean immersion = Boolean.valueOf(false);
        playFragment.updateUiLayout(immersion);
        BasePlayFragment mapFragment = playFragment.getRouteMapFragment();
        // The instanceof test also rejects null, so a missing map fragment is simply skipped.
        if (mapFragment instanceof PlayMapFragment) {
            mapFragment.scheduleRefresh();
        }
    }
}
