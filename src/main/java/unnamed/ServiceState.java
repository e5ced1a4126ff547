package unnamed;

/**
 * A playback command for the remote display's video; value is what sendVideoStatus carries.
 */
public enum ServiceState {
    PLAY("play"),
    PAUSE("pause");

    public final String value;

    ServiceState(String value) {
        this.value = value;
    }
}
