/*
 * Each call casts its argument to v6e and builds a new u6e from it plus the four captured values,
 * so no instance is shared between calls.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConnectedLambda implements Function1 {
    public final ow6 density;
    public final Function1 confirmChange;
    public final m90 animationSpec;
    public final boolean flag;

    public ConnectedLambda(ow6 density, Function1 confirmChange, m90 animationSpec, boolean flag) {
        this.density = density;
        this.confirmChange = confirmChange;
        this.animationSpec = animationSpec;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object o) {
        v6e value = (v6e) o;
        return new u6e(value, density, confirmChange, animationSpec, flag);
    }
}
