/*
 * An immutable pair of two nullable values with field-wise equality, a hash that is consistent
 * with that equality, and a string form starting with "Pair{".
 */
package unnamed;

import java.util.Objects;

public final class TwoValuePair<F, S> {

    public final F first;
    public final S second;

    public TwoValuePair(F f, S s) {
        this.first = f;
        this.second = s;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TwoValuePair)) {
            return false;
        }
        TwoValuePair twoValuePair = (TwoValuePair) obj;
        // Objects.equals treats two nulls as equal, so pairs of nulls compare as equal.
        return Objects.equals(twoValuePair.first, this.first) && Objects.equals(twoValuePair.second, this.second);
    }

    @Override
    public final int hashCode() {
        F f = this.first;
        int hashCode = f == null ? 0 : f.hashCode();
        S s = this.second;
        // A null hashes as 0. Because of the XOR, a pair holding two equal values always hashes to
        // 0.
        return hashCode ^ (s != null ? s.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Pair{");
        sb.append(this.first);
        sb.append(" ");
        return GraphicsUtils.appendAndReturn(sb, this.second, "}");
    }
}
