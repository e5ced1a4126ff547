package unnamed;

/**
 * Registers and unregisters consumers of multi-window mode changes.
 */
public interface MultiWindowModeListenerHost {
    void addOnMultiWindowModeChangedListener(ValueConsumer<WindowModeInfo> valueConsumer);

    void removeOnMultiWindowModeChangedListener(ValueConsumer<WindowModeInfo> valueConsumer);
}
