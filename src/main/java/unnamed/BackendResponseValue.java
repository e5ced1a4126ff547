/*
 * Immutable value for a transport backend's reply: a status plus how many milliseconds to wait
 * before the next request, read through the BackendResponse getters and compared by value.
 */
package unnamed;

import com.google.android.datatransport.runtime.backends.BackendResponse;

public final class BackendResponseValue extends BackendResponse {

    public final BackendResponse.Status status;
    public final long nextRequestWaitMillis;

    public BackendResponseValue(BackendResponse.Status aVar, long j) {
        this.status = aVar;
        this.nextRequestWaitMillis = j;
    }

    @Override
    public final long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    @Override
    public final BackendResponse.Status getStatus() {
        return this.status;
    }

    /**
     * Matches any BackendResponse whose status and wait time are equal, not only this class. status
     * must be non-null, or equals and hashCode throw.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BackendResponse) {
            BackendResponse other = (BackendResponse) obj;
            if (this.status.equals(other.getStatus()) && this.nextRequestWaitMillis == other.getNextRequestWaitMillis()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.nextRequestWaitMillis;
        // Folds the 64-bit wait into an int by XOR-ing its high and low halves, then mixes it with
        // the status hash using the multiplier 1000003, so two instances with equal status and
        // wait get equal hashes.
        return ((this.status.hashCode() ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("BackendResponse{status=");
        sb2.append(this.status);
        sb2.append(", nextRequestWaitMillis=");
        return LongFormatter.appendWithSuffix(this.nextRequestWaitMillis, "}", sb2);
    }
}
