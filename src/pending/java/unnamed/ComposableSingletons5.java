/*
 * Builds two shared ComposableContent values once, at class initialization, each wrapping its own
 * content object with the false flag and a fixed integer; later reads reuse these same instances.
 */
package unnamed;

public final class ComposableSingletons5 {

    public static final ComposableContent lambda_1;
    public static final ComposableContent lambda_2;

    static {
        FirstSingletonContent first = new FirstSingletonContent();
        ComposableContent composablelambda = new ComposableContent(first, false, -1571120048);
        lambda_1 = composablelambda;
        SecondSingletonContent second = new SecondSingletonContent();
        composablelambda = new ComposableContent(second, false, -1455401925);
        lambda_2 = composablelambda;
    }
}
