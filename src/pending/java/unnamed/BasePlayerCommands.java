/*
 * Implements play, pause, seek and neighbor-item queries for a player that must itself be an
 * androidx.media3.exoplayer.d, because every method casts this to that type. Every seek ends in
 * the abstract seekInternal(positionMs, itemIndex, repeatCurrent). Seeks to a position pass
 * through seekToWindowInternal. Neighbor lookups take the timeline from o(), treat repeat mode 1
 * as 0, and call getNextIndex or getPreviousIndex, where -1 means there is none. The
 * timelineWindow field is scratch space shared by every getWindow query.
 */
package unnamed;

import java.util.ArrayList;

public abstract class BasePlayerCommands implements PlaybackControl {
    /**
     * Overwritten by each getWindow call in the isCurrentItem checks and in getContentDuration.
     * Only the value read right after a call is meaningful.
     */
    public final MediaTimeline.Window timelineWindow = new MediaTimeline.Window();

    /**
     * Callers that choose no explicit position pass -9223372036854775807. repeatCurrent is true
     * only when the computed next or previous index equals the index from G().
     */
    public abstract void seekInternal(long positionMs, int itemIndex, boolean repeatCurrent);

    @Override
    public final boolean isPlaying() {
        androidx.media3.exoplayer.d player = (androidx.media3.exoplayer.d) this;
        return player.F() == 3 && player.u() && player.n() == 0;
    }

    @Override
    public final boolean isCommandAvailable(int command) {
        androidx.media3.exoplayer.d player = (androidx.media3.exoplayer.d) this;
        player.C0();
        return player.P.a.a.get(command);
    }

    public final boolean hasPreviousMediaItem() {
        androidx.media3.exoplayer.d player = (androidx.media3.exoplayer.d) this;
        MediaTimeline timeline = player.o();
        int index = -1;
        // An empty timeline leaves index at -1, so the result is false. Repeat mode 1 is replaced
        // by 0 for the lookup, while a mode such as 2 passes through unchanged.
        if (!timeline.isEmpty()) {
            int currentIndex = player.G();
            player.C0();
            int repeatMode = player.G;
            if (repeatMode == 1) {
                repeatMode = 0;
            }
            player.C0();
            index = timeline.getPreviousIndex(currentIndex, repeatMode, player.H);
        }
        return index != -1;
    }

    public final boolean hasNextMediaItem() {
        androidx.media3.exoplayer.d player = (androidx.media3.exoplayer.d) this;
        MediaTimeline timeline = player.o();
        int index = -1;
        // The same lookup as hasPreviousMediaItem, except that it calls getNextIndex.
        if (!timeline.isEmpty()) {
            int currentIndex = player.G();
            player.C0();
            int repeatMode = player.G;
            if (repeatMode == 1) {
                repeatMode = 0;
            }
            player.C0();
            index = timeline.getNextIndex(currentIndex, repeatMode, player.H);
        }
        return index != -1;
    }

    public final void prepareCommand() {
        ((androidx.media3.exoplayer.d) this).C0();
    }

    @Override
    public final void play() {
        ((androidx.media3.exoplayer.d) this).u0(true);
    }

    @Override
    public final void pause() {
        ((androidx.media3.exoplayer.d) this).u0(false);
    }

    @Override
    public final void seekForward() {
        androidx.media3.exoplayer.d player = (androidx.media3.exoplayer.d) this;
        player.C0();
        // The offset from w is added here, while seekBack subtracts v. seekByOffset clamps both
        // results.
        seekByOffset(12, player.w);
    }

    @Override
    public final void seekBack() {
        androidx.media3.exoplayer.d player = (androidx.media3.exoplayer.d) this;
        player.C0();
        seekByOffset(11, -player.v);
    }

    @Override
    public final void seekToNext() {
        androidx.media3.exoplayer.d player = (androidx.media3.exoplayer.d) this;
        // An empty timeline or a true a() skips any seek and only calls prepareCommand.
        if (player.o().isEmpty() || player.a()) {
            prepareCommand();
            return;
        }
        boolean hasNextMediaItem = hasNextMediaItem();
        // For a seekable, non-live item, the method moves to the next item when one exists and
        // otherwise only calls prepareCommand. Other items reach the next one only under the
        // position check below, and otherwise restart at 0.
        if (isCurrentItemSeekable() && !isCurrentItemLive()) {
            if (hasNextMediaItem) {
                MediaTimeline timeline = player.o();
                int index;
                if (timeline.isEmpty()) {
                    index = -1;
                } else {
                    int currentIndex = player.G();
                    player.C0();
                    int repeatMode = player.G;
                    if (repeatMode == 1) {
                        repeatMode = 0;
                    }
                    player.C0();
                    index = timeline.getNextIndex(currentIndex, repeatMode, player.H);
                }
                // The index is looked up again. A result of -1 leads only to prepareCommand, and
                // an index equal to G() passes repeatCurrent true.
                if (index == -1) {
                    prepareCommand();
                    return;
                } else if (index == player.G()) {
                    seekInternal(-9223372036854775807L, player.G(), true);
                    return;
                } else {
                    seekInternal(-9223372036854775807L, index, false);
                    return;
                }
            }
            prepareCommand();
            return;
        } else if (hasNextMediaItem) {
            long position = player.Q();
            player.C0();
            // The next item is taken only while Q() is at most x. For example, with x = 3000, a
            // position of 2500 advances, but 3500 falls through to the restart below.
            if (position <= player.x) {
                MediaTimeline timeline = player.o();
                int index;
                if (timeline.isEmpty()) {
                    index = -1;
                } else {
                    int currentIndex = player.G();
                    player.C0();
                    int repeatMode = player.G;
                    if (repeatMode == 1) {
                        repeatMode = 0;
                    }
                    player.C0();
                    index = timeline.getNextIndex(currentIndex, repeatMode, player.H);
                }
                if (index == -1) {
                    prepareCommand();
                    return;
                } else if (index == player.G()) {
                    seekInternal(-9223372036854775807L, player.G(), true);
                    return;
                } else {
                    seekInternal(-9223372036854775807L, index, false);
                    return;
                }
            }
        }
        // Reached when the item is not seekable or is live, and either there is no next item or
        // the position is past x. It seeks the current item to 0 ms.
        seekToWindowInternal(7, 0L);
    }

    @Override
    public final void seekToPrevious() {
        androidx.media3.exoplayer.d player = (androidx.media3.exoplayer.d) this;
        if (player.o().isEmpty() || player.a()) {
            prepareCommand();
        } else if (hasPreviousMediaItem()) {
            MediaTimeline timeline = player.o();
            int index;
            if (timeline.isEmpty()) {
                index = -1;
            } else {
                int currentIndex = player.G();
                player.C0();
                int repeatMode = player.G;
                if (repeatMode == 1) {
                    repeatMode = 0;
                }
                player.C0();
                index = timeline.getPreviousIndex(currentIndex, repeatMode, player.H);
            }
            if (index == -1) {
                prepareCommand();
            } else if (index == player.G()) {
                seekInternal(-9223372036854775807L, player.G(), true);
            } else {
                seekInternal(-9223372036854775807L, index, false);
            }
        } else if (isCurrentItemSeekable() && isCurrentItemDynamic()) {
            seekInternal(-9223372036854775807L, player.G(), false);
        } else {
            prepareCommand();
        }
    }

    /**
     * Each of the three isCurrentItem checks reads one flag from the current item's window and
     * returns false for an empty timeline.
     */
    public final boolean isCurrentItemDynamic() {
        androidx.media3.exoplayer.d player = (androidx.media3.exoplayer.d) this;
        MediaTimeline timeline = player.o();
        return !timeline.isEmpty() && timeline.getWindow(player.G(), this.timelineWindow, 0L).isDynamic;
    }

    public final boolean isCurrentItemSeekable() {
        androidx.media3.exoplayer.d player = (androidx.media3.exoplayer.d) this;
        MediaTimeline timeline = player.o();
        return !timeline.isEmpty() && timeline.getWindow(player.G(), this.timelineWindow, 0L).isSeekable();
    }

    public final boolean isCurrentItemLive() {
        androidx.media3.exoplayer.d player = (androidx.media3.exoplayer.d) this;
        MediaTimeline timeline = player.o();
        return !timeline.isEmpty() && timeline.getWindow(player.G(), this.timelineWindow, 0L).isLive;
    }

    @Override
    public final long getContentDuration() {
        androidx.media3.exoplayer.d player = (androidx.media3.exoplayer.d) this;
        MediaTimeline timeline = player.o();
        // An empty timeline returns the same -9223372036854775807 that seekByOffset treats as
        // having no upper bound. Otherwise the window's durationUs is passed through usToMs.
        if (timeline.isEmpty()) {
            return -9223372036854775807L;
        }
        return Constants.usToMs(timeline.getWindow(player.G(), this.timelineWindow, 0L).durationUs);
    }

    @Override
    public final void seekTo(int itemIndex, long positionMs) {
        seekInternal(positionMs, itemIndex, false);
    }

    @Override
    public final void seekTo(long positionMs) {
        seekToWindowInternal(5, positionMs);
    }

    @Override
    public final void seekToDefaultPosition() {
        seekInternal(-9223372036854775807L, ((androidx.media3.exoplayer.d) this).G(), false);
    }

    /**
     * Always targets the index from G(), so seekTo(positionMs), seekByOffset and the fallback in
     * seekToNext stay within the current item.
     */
    public final void seekToWindowInternal(int command, long positionMs) {
        seekInternal(positionMs, ((androidx.media3.exoplayer.d) this).G(), false);
    }

    public final void seekByOffset(int command, long offsetMs) {
        androidx.media3.exoplayer.d player = (androidx.media3.exoplayer.d) this;
        // The target is clamped to [0, duration]. Position 58000 with offset 5000 and duration
        // 60000 becomes 60000, and position 2000 with offset -5000 becomes 0. When j0() returns
        // -9223372036854775807, only the lower bound applies.
        long target = player.Q() + offsetMs;
        long duration = player.j0();
        if (duration != -9223372036854775807L) {
            target = Math.min(target, duration);
        }
        seekToWindowInternal(command, Math.max(target, 0L));
    }

    public final void setMediaItems(DownloadRequest2 downloadRequest2) {
        // Each entry is converted through r.c, and then s0 receives the whole list together with
        // true.
        ItemList items = ImmutableList3.of(downloadRequest2);
        androidx.media3.exoplayer.d player = (androidx.media3.exoplayer.d) this;
        player.C0();
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < items.size; i++) {
            DownloadRequest2 item = (DownloadRequest2) items.get(i);
            arrayList.add(player.r.c(item));
        }
        player.s0(arrayList, true);
    }
}
