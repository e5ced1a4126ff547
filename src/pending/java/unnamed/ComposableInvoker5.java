/*
 * One Function2 class that serves two restartable composable calls, chosen by the constructor that
 * built it. The MultiplayerEvent constructor sets mode 0, which draws EventStatus for the event
 * with the stored bits. The Function1 constructor sets mode 1, which draws a PercentSlider with
 * the stored int as its first argument and the payload as its second.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker5 implements Function2 {
    public final int mode;
    public final int changedBits;
    public final Object payload;

    /**
     * The second int is ignored; the first int lands in changedBits, yet in mode 1 it reaches
     * PercentSlider as its first argument rather than as change bits.
     */
    public ComposableInvoker5(int changedBits, int unused, Function1 payload) {
        this.mode = 1;
        this.changedBits = changedBits;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.mode) {
            case 0:
                MultiplayerEvent event = (MultiplayerEvent)this.payload;
                Composer eventComposer = (Composer)composer;
                ((Integer)flags).intValue();
                // Mode 0 sets the lowest bit of the stored bits before passing them through
                // updateChangedFlags.
                TrainingComposablesKt.EventStatus(event, eventComposer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            default:
                Function1 onChange = (Function1)this.payload;
                Composer sliderComposer = (Composer)composer;
                ((Integer)flags).getClass();
                // Mode 1 passes updateChangedFlags(1), which does not depend on the stored int.
                int bits = RecomposeScopeImplKt.updateChangedFlags(1);
                RadioComposables.PercentSlider(this.changedBits, onChange, sliderComposer, bits);
                return Unit.INSTANCE;
        }
    }

    public ComposableInvoker5(MultiplayerEvent payload, int changedBits) {
        this.mode = 0;
        this.payload = payload;
        this.changedBits = changedBits;
    }
}
