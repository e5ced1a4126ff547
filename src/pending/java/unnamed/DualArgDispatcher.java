/*
 * Two-argument lambda chosen by kind. Kind 0 builds a UiText resource for craft_items_in_preview,
 * with the second Integer as its only argument; the first Integer is only unboxed. Any other kind
 * looks up an ApiChannelFactory from the scope and wraps it in ServiceHolder2.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class DualArgDispatcher implements Function2 {
    public final int kind;

    public DualArgDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0:
                ((Integer) arg1).intValue();
                ((Integer) arg2).intValue();
                return new UiText.Resource(R.string.craft_items_in_preview, ListUtils.of((Integer) arg2));
            default:
                ((ComposerScope) arg1).getClass();
                ((ComposerTarget) arg2).getClass();
                return new ServiceHolder2((ApiChannelFactory) ((ComposerScope) arg1).get(Reflection.a(ApiChannelFactory.class), null));
        }
    }
}
