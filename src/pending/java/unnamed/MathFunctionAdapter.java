/*
 * Three small functions: b evaluates TransferFunctions.curve at a value, appendAll appends three
 * strings to a builder, and invoke only checks that its argument is an Event2.
 */
package unnamed;

public final class MathFunctionAdapter implements h77, Observable2.Observer {
    @Override
    public double b(double value) {
        float[] coefficients = TransferFunctions.COEFFICIENTS;
        return TransferFunctions.evaluate(TransferFunctions.curve, value);
    }

    /**
     * Mutates the given builder and returns its whole content, including any text it already held.
     */
    public static String appendAll(StringBuilder mioDefaultStringBuilder, String str1, String str2, String str3) {
        mioDefaultStringBuilder.append(str1);
        mioDefaultStringBuilder.append(str2);
        mioDefaultStringBuilder.append(str3);
        return mioDefaultStringBuilder.toString();
    }

    @Override
    public void invoke(Object o) {
        ((Event2) o).getClass();
    }
}
