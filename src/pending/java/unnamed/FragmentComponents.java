/*
 * Builds a FragmentViewModelFactory for a fragment from the two components its ComponentSource
 * provides plus the given factory.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.Objects;

public final class FragmentComponents
{
    public static FragmentViewModelFactory create(final Fragment fragment, final ViewModelProviders.Factory factory) {
        final Components components = ((ComponentSource)ComponentHolders.castComponent(ComponentSource.class, fragment)).getComponents();
        // Objects.requireNonNull throws NullPointerException for a null factory before the new
        // factory object is built; primary and secondary are passed as they are.
        return new FragmentViewModelFactory(components.primary, Objects.requireNonNull(factory), components.secondary);
    }

    public static final class Components
    {
        public final ViewModelKeySet primary;
        public final ViewModelPair secondary;

        public Components(final ViewModelKeySet primary, final ViewModelPair secondary) {
            this.primary = primary;
            this.secondary = secondary;
        }
    }

    public interface ComponentHolder
    {
        Components getComponents();
    }

    public interface ComponentSource
    {
        Components getComponents();
    }
}
