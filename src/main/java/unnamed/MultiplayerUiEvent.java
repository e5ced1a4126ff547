package unnamed;

/**
 * Told when the activity it was registered against stops.
 */
public interface MultiplayerUiEvent {
    void onReset();
}
