/*
 * Factory that builds a new BackdropScaffoldState from the captured mode, animation spec, confirm
 * callback and theme on each call, then assigns density before returning it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScopedStoreProvider implements Function0 {
    public final VisibilityMode mode;
    public final DensityProvider density;
    public final MotionSpec animationSpec;
    public final Function1 confirmValueChange;
    public final ThemeState theme;

    /**
     * A SpringMotionSpec is required here but stored as the general MotionSpec.
     */
    public ScopedStoreProvider(VisibilityMode mode, DensityProvider density, SpringMotionSpec animationSpec, Function1 confirmValueChange, ThemeState theme) {
        this.mode = mode;
        this.density = density;
        this.animationSpec = animationSpec;
        this.confirmValueChange = confirmValueChange;
        this.theme = theme;
    }

    @Override
    public final Object invoke() {
        BackdropScaffoldState backdropScaffoldState = new BackdropScaffoldState(this.mode, this.animationSpec, this.confirmValueChange, this.theme);
        // density is assigned after construction, so the state is without it until this line.
        backdropScaffoldState.density = this.density;
        return backdropScaffoldState;
    }
}
