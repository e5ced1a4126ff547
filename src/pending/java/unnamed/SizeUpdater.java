package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SizeUpdater implements Function1 {
    public final DensityScope2 density;
    public final MutableState widthState;
    public final MutableState heightState;

    public SizeUpdater(DensityScope2 density, MutableState widthState, MutableState heightState) {
        this.density = density;
        this.widthState = widthState;
        this.heightState = heightState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Runs on each layout and stores the node's width and height, in dp, into the two states.
        NodeCoordinates it = (NodeCoordinates) obj;
        it.getClass();
        // The packed size holds the width in the high 32 bits and the height in the low 32 bits.
        this.widthState.setValue(new Dp(this.density.toDpFromInt((int) (it.size() >> 32))));
        // Example: packed 0x0000043800000780 gives a width of 1080 and a height of 1920 pixels
        // before conversion.
        this.heightState.setValue(new Dp(this.density.toDpFromInt((int) (it.size() & 4294967295L))));
        return Unit.INSTANCE;
    }
}
