package unnamed;

/**
 * Modifier element exposing one dispatch callback that takes no arguments.
 */
public interface ActionListener extends Modifier.Element {
    void dispatch();
}
