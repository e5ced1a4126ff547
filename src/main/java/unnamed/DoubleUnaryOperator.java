/*
 * Maps one double to another through a single apply method.
 */
package unnamed;

public interface DoubleUnaryOperator {
    double apply(double d);
}
