/*
 * Function0 whose index picks the result: index 0 returns the static i() of the imported
 * configuration class, and any other index returns StoreHolder.store.
 */
package unnamed;

import io.fenteno.models.PLYConfiguration;

import kotlin.jvm.functions.Function0;

public final class ConfigurationProvider implements Function0 {
    public final int index;
    public ConfigurationProvider(int i) {
        this.index = i;
    }
    @Override 
    public final Object invoke() {

        switch (this.index) {

        case 0:

            return PLYConfiguration.i();
        default:

            return StoreHolder.store;

        }

    }
}
