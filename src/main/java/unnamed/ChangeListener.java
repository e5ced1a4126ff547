package unnamed;

/**
 * Told when the value it listens to has changed.
 */
public interface ChangeListener {
    void onChanged();
}
