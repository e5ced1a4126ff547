package unnamed;

import com.jalrilia.trainingapps.helper.activity.play.PlayerFragmentGeneric;

/**
 * Hilt's injector of the video player fragments (the fragment component implements it).
 */
public interface PlayerFragmentComponent {
    void injectPlayerFragmentGeneric(PlayerFragmentGeneric playerFragmentGeneric);
}
