/*
 * Sorts MultiplayerEvent values by the integer code of the status that statusFromStartTime gives
 * each start time, smallest code first. Two events whose statuses share a code compare as 0, so
 * their start times are not compared further.
 */
package unnamed;

import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent;
import com.jalrilia.challenge.shared.MultiplayerEventUiState;

import java.util.Comparator;

public final class StartTimeComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ((Comparable) Integer.valueOf(MultiplayerEventUiState.MultiplayerEventMapper.statusFromStartTime(((MultiplayerEvent) obj).getStartTime()).getCode())).compareTo(Integer.valueOf(MultiplayerEventUiState.MultiplayerEventMapper.statusFromStartTime(((MultiplayerEvent) obj2).getStartTime()).getCode()));
    }
}
