/*
 * Holds one static composable lambda built from DefaultConfigLambda(0) at class load.
 */
package unnamed;

public final class DefaultConfigHolder {
    public static final lx3 defaultConfig = new lx3(new DefaultConfigLambda(0), false, 1100588112);
}
