/*
 * Declares a resolveTime contract and redeclares hashCode. Factory.create builds a yx0 from the
 * constant cfm.a, the given time and izp.d(0.25).
 */
package unnamed;

public interface FrameTimeSource {
    @Override
    int hashCode();

    long resolveTime(ffe.a input, long value, da0 context);

    final class Factory {
        public static yx0 create(long time) {
            long colour = cfm.a;
            double d = 0.25;
            long dpSize = izp.d(d);
            return new yx0(colour, time, dpSize);
        }
    }
}
