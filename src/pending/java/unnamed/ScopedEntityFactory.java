/*
 * Factory lambda that, given a ConcealMode, builds a ConcealSession from the captured animation
 * spec, callback and theme state, then sets its density to the captured ScreenDensity before
 * returning it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScopedEntityFactory implements Function1 {
    public final ScreenDensity scope;
    public final AnimationSpec2 repository;
    public final Function1 callback;
    public final ThemeState config;

    /**
     * animationSpec is declared as AnimationSpecSource but stored in an AnimationSpec2 field, so
     * the former must be assignable to the latter.
     */
    public ScopedEntityFactory(ScreenDensity density, AnimationSpecSource animationSpec, Function1 function1, ThemeState themeState) {
        this.scope = density;
        this.repository = animationSpec;
        this.callback = function1;
        this.config = themeState;
    }

    @Override
    public final Object invoke(Object obj) {
        ConcealMode concealMode = (ConcealMode) obj;
        ConcealSession concealSession = new ConcealSession(concealMode, this.repository, this.callback, this.config);
        ScreenDensity density = this.scope;

        // density is set after construction, so the ConcealSession constructor itself does not see
        // it.
        concealSession.density = density;
        return concealSession;
    }
}
