/*
 * Sorts MultiplayerEventUiState items by ascending start time. Any other argument type fails the
 * cast with ClassCastException.
 */
package unnamed;

import com.jalrilia.challenge.shared.MultiplayerEventUiState;

import java.util.Comparator;

public final class MultiplayerEventComparator<T> implements Comparator {
    @Override
    public int compare(Object obj, Object obj2) {
        return Long.valueOf(((MultiplayerEventUiState) obj).getStartTime()).compareTo(((MultiplayerEventUiState) obj2).getStartTime());
    }
}
