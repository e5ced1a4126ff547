package unnamed;

/** Gives a key the score KeyValueComparator sorts by. */
public interface KeyScorer {
    int score(Object key);
}
