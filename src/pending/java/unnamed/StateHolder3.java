/*
 * Immutable holder that pairs a scene state with a composable lambda.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;

public final class StateHolder3 {
    public final SceneState state;
    public final ComposableLambda colors;

    public StateHolder3(SceneState state, ComposableLambda composableContent4) {
        this.state = state;
        this.colors = composableContent4;
    }
}
