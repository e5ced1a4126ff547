package unnamed;

public final class SharedModeState {
    public final boolean hasMode;

    public SharedModeState(SerializerHolder2 modeState) {
        // False only for SharingMode.NONE. Fixed at construction.
        this.hasMode = modeState.mode != SharingMode.NONE;
    }
}
