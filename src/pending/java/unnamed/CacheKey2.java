/*
 * An immutable key made of five long ids, a float array and a source. Its equals and hashCode
 * override Object's, so instances can act as map or set keys. Ids three and four are compared
 * through LongMath.b, and the other three are compared with !=.
 */
package unnamed;

import java.util.Arrays;

public final class CacheKey2 {
    public final long firstId;


    public final long fifthId;
    public final long secondId;
    public final long thirdId;
    public final long fourthId;

    public final float[] values;

    public final CacheSource.Type source;

    public CacheKey2(long first, long second, long third, long fourth, long fifth, float[] values,
                     CacheSource.Type source) {
        this.firstId = first;
        this.secondId = second;
        this.thirdId = third;
        this.fourthId = fourth;
        this.fifthId = fifth;
        this.values = values;
        this.source = source;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is checked cheaply first: same reference, then exact same class, then the long
        // ids.
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CacheKey2 other = (CacheKey2) obj;
        if (this.firstId != other.firstId || this.secondId != other.secondId || this.fifthId != other.fifthId || !LongMath.b(this.thirdId, other.thirdId) || !LongMath.b(this.fourthId, other.fourthId)) {
            return false;
        }
        float[] otherValues = other.values;
        float[] ownValues = this.values;
        if (!(ownValues == null ? otherValues == null : ownValues.equals(otherValues))) {
            return false;
        }
        return this.source == other.source;
    }

    @Override
    public final int hashCode() {
        long first = this.firstId;
        long second = this.secondId;
        long fifth = this.fifthId;
        long third = this.thirdId;
        long fourth = this.fourthId;
        float[] ownValues = this.values;
        // The standard 31-multiplier chain, applied in the order first, second, fifth, third,
        // fourth, values and source. Each long is folded to an int by XOR-ing its high and low
        // halves. A null array contributes 0.
        return (((((((((((((int) (first ^ (first >>> 32))) * 31) + ((int) (second ^ (second >>> 32)))) * 31) + ((int) (fifth ^ (fifth >>> 32)))) * 31) + ((int) (third ^ (third >>> 32)))) * 31) + ((int) (fourth ^ (fourth >>> 32)))) * 31) + (ownValues != null ? Arrays.hashCode(ownValues) : 0)) * 31) + this.source.hashCode();
    }
}
