/*
 * Holds one ComposableLambda wrapping a ConfigContent, built once when the class is first
 * initialised.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ConfigHolder
{
    public static final ComposableLambda defaultConfig;

    static
    {
        final ConfigContent factory = new ConfigContent();
        defaultConfig = new ComposableLambda(factory, false, -138577390);
    }
}
