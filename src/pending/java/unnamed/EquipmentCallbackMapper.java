/*
 * One Function1 serving two callbacks, chosen by kind. Kind 0 passes the receiver DCEquipment, a
 * completion block and the incoming Unit to DCEquipment.s. Any other kind builds an ActionHolder
 * from an EffectScope, the incoming Map of effects and a ComposerEffect.
 */
package unnamed;

import com.cynovia.domyos.DCCompletionBlock;
import com.cynovia.domyos.DCEquipment;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EquipmentCallbackMapper implements Function1 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public EquipmentCallbackMapper(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.argument;
        Object obj3 = this.receiver;
        switch (i) {
            case 0:
                Unit it = (Unit) obj;
                return DCEquipment.s((DCEquipment) obj3, (DCCompletionBlock) obj2, it);
            // Every kind except 0 lands here, so receiver and argument must then hold those two
            // types.
            default:
                EffectScope coroutineScope = (EffectScope) obj3;
                ComposerEffect composerEffect = (ComposerEffect) obj2;
                Map effects = (Map) obj;
                return new ActionHolder(coroutineScope, effects, composerEffect);
        }
    }
}
