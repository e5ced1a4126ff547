package unnamed;

/**
 * Base that keeps the parameter its subclass fixes.
 */
public class ParameterizedBase {
    public final int parameter;

    public ParameterizedBase(int parameter) {
        this.parameter = parameter;
    }
}
