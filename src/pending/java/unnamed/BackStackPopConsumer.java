/*
 * Consumer that takes a mode change and, when the fragment manager's M() returns true, passes the
 * change's value and false to s().
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

public final class BackStackPopConsumer implements ValueConsumer {
    public final FragmentManager fragmentManager;

    public BackStackPopConsumer(FragmentManager fragmentManager2) {
        this.fragmentManager = fragmentManager2;
    }

    @Override
    public final void accept(Object obj) {
        // Input of any other type throws ClassCastException.
        ModeChangeInfo EventPipeline = (ModeChangeInfo) obj;
        FragmentManager fragmentManager2 = this.fragmentManager;
        if (fragmentManager2.M()) {
            fragmentManager2.s(EventPipeline.value, false);
        }
    }
}
