package unnamed;

import com.jalrilia.trainingapps.helper.activity.play.RankFragment;

/**
 * Hilt's injector of the classic play activity's ranking fragment (the fragment component
 * implements it).
 */
public interface RankFragmentInjector {
    void injectRankFragment(RankFragment rankFragment);
}
