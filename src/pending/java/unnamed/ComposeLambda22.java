/*
 * Compose restart callback that renders its captured config again through
 * FieldStyleRenderer.render, with changed flags derived from the constant 1 rather than from the
 * incoming Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda22 implements Function2 {

    public final FieldStyleRenderer viewModel;
    public final FieldStyleConfig state;

    public ComposeLambda22(FieldStyleRenderer viewModel, FieldStyleConfig state, int flags) {
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        this.viewModel.render(this.state, composer, i);
        return Unit.INSTANCE;
    }
}
