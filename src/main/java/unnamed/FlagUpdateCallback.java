/*
 * Turns a Boolean into an updated PlaylistFormData. It copies the state captured at construction,
 * puts the Boolean in the third field and leaves every other field unchanged, then passes the copy
 * to the callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlagUpdateCallback implements Function1 {
    public final Function1 $callback;
    public final PlaylistFormData $state;

    public FlagUpdateCallback(Function1 function1, PlaylistFormData playlistFormData) {
        this.$callback = function1;
        this.$state = playlistFormData;
    }

    @Override
    public final Object invoke(Object object) {
        // A null argument fails here when it is unboxed.
        boolean enabled = (Boolean) object;
        PlaylistFormData updated = this.$state.copy(this.$state.getName(), this.$state.getDescription(), enabled, this.$state.getBannerPhotoPath(), this.$state.getLogoPhotoPath(), this.$state.getBannerPhotoUrl(), this.$state.getLogoPhotoUrl());
        this.$callback.invoke(updated);
        return Unit.INSTANCE;
    }
}
