package unnamed;

/**
 * Receives an action; ActionFunctionReference calls onAction on every invoke.
 */
public interface ActionReceiver {
    void onAction();
}
