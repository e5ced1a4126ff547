/*
 * Immutable holder of three long readings exposed through the AbstractStartupTime getters. equals
 * reads the other object's getters, so any AbstractStartupTime with the same three values is
 * equal, and hashCode mixes those same three values in order.
 */
package unnamed;

public final class StartupTime extends AbstractStartupTime {
    public final long epochMillis;
    public final long elapsedRealtime;
    public final long uptimeMillis;

    @Override
    public final long getElapsedRealtime() {
        return this.elapsedRealtime;
    }

    @Override
    public final long getEpochMillis() {
        return this.epochMillis;
    }

    @Override
    public final long getUptimeMillis() {
        return this.uptimeMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof AbstractStartupTime) {
            AbstractStartupTime that = (AbstractStartupTime) other;
            if (this.epochMillis == that.getEpochMillis() && this.elapsedRealtime == that.getElapsedRealtime() && this.uptimeMillis == that.getUptimeMillis()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1 * 1000003;
        long j = this.epochMillis;
        // Each long is folded to an int by XOR-ing its high and low 32 bits; for example,
        // 0x1_00000002 folds to 3. The running hash is XOR-ed with it and multiplied by 1000003,
        // so field order affects the result.
        int h2 = (h ^ ((int) ((j >>> 32) ^ j))) * 1000003;
        long j2 = this.elapsedRealtime;
        int h3 = (h2 ^ ((int) ((j2 >>> 32) ^ j2))) * 1000003;
        long j3 = this.uptimeMillis;
        return h3 ^ ((int) ((j3 >>> 32) ^ j3));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("StartupTime{epochMillis=").append(this.epochMillis).append(", elapsedRealtime=")
                .append(this.elapsedRealtime).append(", uptimeMillis=");
        return LongAppender.appendClosing(this.uptimeMillis, "}", builder);
    }

    public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }
}
