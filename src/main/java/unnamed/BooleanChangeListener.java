package unnamed;

/**
 * A placeable that wants to know whether the scope placing it is mounted (Placeable's
 * recordPlacement tells it before each placement).
 */
public interface BooleanChangeListener {
    void onChanged(boolean value);
}
