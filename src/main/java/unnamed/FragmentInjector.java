/*
 * Hilt fragment-level component built from the application, session and activity components. It
 * fills the play, player and rank fragments' fields from the application component's providers. It
 * gives each fragment the view model factory that its activity's component supplies.
 */
package unnamed;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import com.jalrilia.trainingapps.helper.activity.play.PlayerFragmentGeneric;
import com.jalrilia.trainingapps.helper.activity.play.RankFragment;
import com.jalrilia.trainingapps.helper.fragment.PlayFragment;

/**
 * Hilt's fragment component: a fragment's view models come from its activity's factory; each
 * Hilt fragment's injection is added here as its fragment comes into the build.
 */
public final class FragmentInjector implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, PlayerFragmentComponent, PlayFragmentEntryPoint, RankFragmentInjector {
    /**
     * Source of the shared preferences and application state handler providers that the injections
     * below read.
     */
    public final JalriliaAppComponent appComponent;
    public final SessionComponent sessionComponent;
    public final ActivityInjector activityComponent;

    public FragmentInjector(JalriliaAppComponent appComponent, SessionComponent sessionComponent, ActivityInjector activityComponent) {
        this.appComponent = appComponent;
        this.sessionComponent = sessionComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public void injectPlayerFragmentGeneric(PlayerFragmentGeneric playerFragmentGeneric) {
        // Each injection builds a new FeatureRepository over the preferences that the provider
        // returns at that moment.
        playerFragmentGeneric.featureRepository = new FeatureRepository(this.appComponent.sharedPreferencesProvider.get());
    }

    @Override
    public void injectPlayFragment(PlayFragment playFragment) {
        playFragment.applicationStateHandler = this.appComponent.applicationStateHandlerProvider.get();
    }

    @Override
    public void injectRankFragment(RankFragment rankFragment) {
        rankFragment.applicationStateHandler = this.appComponent.applicationStateHandlerProvider.get();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates to the activity component, so a fragment gets the same default view model
        // factory as its activity.
        return this.activityComponent.getHiltInternalFactoryFactory();
    }
}
