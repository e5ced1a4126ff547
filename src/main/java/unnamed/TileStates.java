/*
 * Counters of tiles by state plus a set of tile keys. toString prints the breakdown only after
 * countsReady is set.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class TileStates {
    public int noneCount;
    public boolean countsReady;
    public int uploadedCount;
    public int expiredCount;
    public int total;
    public int staleCount;
    public LinkedHashSet tileKeys;

    @Override
    public final String toString() {
        // Until the counts are marked ready, only the bare label is returned and no counter is
        // printed.
        if (!this.countsReady) {
            return "TileStates";
        }
        // The total comes first, then the U, E and S counts, e.g. "TileStates: 10 = 4(U) + 3(E) +
        // 2(S) + ", and the none count is appended by the helper.
        StringBuilder sb = new StringBuilder("TileStates: ");
        sb.append(this.total);
        sb.append(" = ");
        sb.append(this.uploadedCount);
        sb.append("(U) + ");
        sb.append(this.expiredCount);
        sb.append("(E) + ");
        sb.append(this.staleCount);
        sb.append("(S) + ");
        return HealthConnectHelper.appendIntAndText(this.noneCount, "(N)", sb);
    }
}
