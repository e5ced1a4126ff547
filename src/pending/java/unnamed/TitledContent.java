/*
 * Composable lambda adapter that ignores its int argument and calls
 * PageComposables.ImageWithCaption with the stored state and title and flags from fo5.b(1); the
 * constructor's int is not stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledContent implements Function2
{
    public final csg state;
    public final String title;

    public TitledContent(csg state, String title, int i)
    {
        this.state = state;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();

        int changedFlags = fo5.b(1);
        PageComposables.ImageWithCaption(this.state, this.title, composer, changedFlags);
        return Unit.INSTANCE;
    }

}
