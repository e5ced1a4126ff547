package unnamed;

import java.util.Set;

/**
 * Groups playback controls: pause walks the pending holders, removes each holder's control from
 * the shared children set and then pauses it, while resume and stop2 do nothing.
 */
public final class CompositeDisposable implements PlaybackControls2 {
    public final Set<PlaybackControls2> children;
    public final ChildList<ControlHolder> pending;

    public CompositeDisposable(Set<PlaybackControls2> set) {
        this.children = set;
        // The pending list starts with a sixteen-slot backing array; pause reads only up to its
        // size field, not the array length.
        this.pending = new ChildList<>(new ControlHolder[16]);
    }

    @Override
    public final void pause() {
        ChildList<ControlHolder> childList = this.pending;
        Object[] objArr = childList.items;
        int i = childList.size;
        for (int i2 = 0; i2 < i; i2++) {
            PlaybackControls2 playbackControls2 = ((ControlHolder) objArr[i2]).getControl();
            this.children.remove(playbackControls2);
            playbackControls2.pause();
        }
    }

    @Override
    public final void resume() {
    }

    @Override
    public final void stop2() {
    }
}
