package unnamed;

import com.jalrilia.trainingapps.helper.fragment.PlayFragment;

/**
 * Hilt's injector of the classic play fragment (the fragment component implements it).
 */
public interface PlayFragmentEntryPoint {
    void injectPlayFragment(PlayFragment playFragment);
}
