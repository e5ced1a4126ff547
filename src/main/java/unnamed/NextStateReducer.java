/*
 * State updater that moves the blocks setting of a RemoteConfigState to the next BlockMode
 * constant, wrapping around, and copies every other field unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NextStateReducer implements Function1 {
    @Override
    public final Object invoke(Object value) {
        RemoteConfigState setState = (RemoteConfigState) value;
        setState.getClass();
        BlockMode blocks = setState.blocks;
        BlockMode[] values = BlockMode.values();
        // Ordinal plus one, modulo the constant count: with three modes, ordinal 2 maps back to 0.
        int ordinal = (blocks.ordinal() + 1) % values.length;
        BlockMode btnPrivacy = values[ordinal];
        return setState.copy(setState.blocksTemplate, btnPrivacy, setState.rank, setState.map, setState.chart, setState.resistance, setState.uiSize, setState.mapType, setState.videoQuality, setState.mute, setState.immersion);
    }
}
