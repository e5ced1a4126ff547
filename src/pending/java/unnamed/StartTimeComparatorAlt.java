/*
 * Sorts MultiplayerEvent values, like StartTimeComparator, by the status statusFromStartTime gives
 * each start time, but compares that status's sortOrder instead of its code. Lower sortOrder comes
 * first, and equal values compare as 0.
 */
package unnamed;

import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent;
import com.jalrilia.challenge.shared.MultiplayerEventUiState;

import java.util.Comparator;

public final class StartTimeComparatorAlt<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ((Comparable) Integer.valueOf(MultiplayerEventUiState.MultiplayerEventMapper.statusFromStartTime(((MultiplayerEvent) obj).getStartTime()).sortOrder)).compareTo(Integer.valueOf(MultiplayerEventUiState.MultiplayerEventMapper.statusFromStartTime(((MultiplayerEvent) obj2).getStartTime()).sortOrder));
    }
}
