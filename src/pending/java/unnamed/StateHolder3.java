package unnamed;

/**
 * Holds scene state together with its colours. Both references are final once constructed.
 */
public final class StateHolder3 {
    public final SceneState state;
    public final ComposableContent4 colors;

    public StateHolder3(SceneState state, ComposableContent4 composableContent4) {
        this.state = state;
        this.colors = composableContent4;
    }
}
