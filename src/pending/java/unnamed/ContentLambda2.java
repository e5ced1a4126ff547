/*
 * Two-case lambda whose index picks the behaviour. Index 0 renders a TextHolder's resolved string
 * with the theme's labelLarge typography. Any other index forwards both integer arguments to
 * FilterViewModel.findOptionState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2
implements Function2{
    public final int index;
    public final Object owner;

    /**
     * owner must be a TextHolder for index 0 and a FilterViewModel otherwise; a mismatch makes the
     * casts throw ClassCastException.
     */
    public ContentLambda2(Object owner, int index) {
        this.index = index;

        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                TextHolder textHolder = (TextHolder)this.owner;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a)obj;
                int changed = (Integer)obj2;
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    TextComposable.text(StringResolver.resolve(composer, textHolder.resource), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((Typography) composer.O(LocalTypography.local)).labelLarge, composer, 0, 24960, 110590);
                } else {
                    composer.G();
                }
                return Unit.INSTANCE;
        }
        // Reached for every index except 0, because case 0 returns inside the switch.
        return ((FilterViewModel)this.owner).findOptionState((Integer)obj, (Integer)obj2);
    }
}
