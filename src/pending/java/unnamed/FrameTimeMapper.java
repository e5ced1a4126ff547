/*
 * Maps a Countable to a PhaseTime wrapping the value PhaseTimes.startOf returns for it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FrameTimeMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        long phaseStart = PhaseTimes.startOf((Countable) obj);
        return new PhaseTime(phaseStart);
    }
}
