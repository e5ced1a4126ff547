package unnamed;

/**
 * A modifier part that is also told when it closes.
 */
public interface ActionCallback extends UiModifier.Part {
    void onClose();
}
