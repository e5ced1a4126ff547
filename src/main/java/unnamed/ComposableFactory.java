/*
 * Two-behaviour Kotlin function object whose behaviour is chosen by mode. Mode 0 is a composable
 * body that shows the localized country-filter label as text. Any other mode is a Koin factory
 * that builds a TranslationRepositoryImpl from a SessionDataSource resolved in the given scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import com.jalrilia.training.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ComposableFactory implements Function2 {
    /**
     * Any value other than 0 selects the Koin factory branch.
     */
    public final int mode;

    public ComposableFactory(int a) {
        this.mode = a;
    }
    @Override
    public final Object invoke(Object a, Object b) {
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) a;
                    int flags = ((Integer) b).intValue();
                    // The flags arrive as the boxed second argument; shouldExecute decides from
                    // them whether to compose, and when it returns false the group is skipped as a
                    // whole.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        String label = StringResources_androidKt.stringResource(R.string.filter_countries_label, composer, 0);
                        TextComposable.text(label, null, 0L, null, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Scope scope = (Scope) a;
                    ParametersHolder target = (ParametersHolder) b;
                    // getClass is called only so that a null scope or parameter holder throws at
                    // this point.
                    scope.getClass();
                    target.getClass();
                    return new TranslationRepositoryImpl(
                            (SessionDataSource) scope.get(Reflection.getOrCreateKotlinClass(SessionDataSource.class), null, null));
                }
        }
    }
}
