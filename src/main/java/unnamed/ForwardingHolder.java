/*
 * A DebouncedClickListener subclass whose shown code only stores the PlayerFragmentExo it is
 * given.
 */
package unnamed;

import com.jalrilia.trainingapps.helper.PlayerFragmentExo;

public final class ForwardingHolder extends DebouncedClickListener {

    public final PlayerFragmentExo fragment;

    public ForwardingHolder(PlayerFragmentExo fragment) {
        this.fragment = fragment;
    }
}
