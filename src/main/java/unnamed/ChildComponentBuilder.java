/*
 * Collects a fragment and builds a fragment-level component from the app, session and activity
 * components given at construction. fragment() must be called with a non-null fragment before
 * build(), which checks that it was set.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Hilt's fragment-component builder of an activity's component: the fragment's component shares
 * the app, session and activity components it is built with.
 */
public final class ChildComponentBuilder implements FragmentComponentBuilder {
    public final JalriliaAppComponent appComponent;
    public final SessionComponent sessionComponent;
    public final ActivityInjector activityComponent;
    private Fragment fragment;

    public ChildComponentBuilder(JalriliaAppComponent appComponent, SessionComponent sessionComponent, ActivityInjector activityComponent) {
        this.appComponent = appComponent;
        this.sessionComponent = sessionComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public ChildComponentBuilder fragment(Fragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public FragmentComponent build() {
        Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
        // The fragment only gates build(); the component is made from the three parent components
        // alone, and each call returns a new instance.
        return new FragmentInjector(this.appComponent, this.sessionComponent, this.activityComponent);
    }
}
