/*
 * Configuration callback for a DefinitionLoader. It binds the stored Android context to the loader
 * and then loads five module lists in a fixed order.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContextConfigurer implements Function1 {
    public final Context context;

    public ContextConfigurer(Context context) {
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DefinitionLoader definitionLoader = (DefinitionLoader) obj;
        definitionLoader.getClass();
        // Binding runs first, so the context is attached before any module is loaded.
        ContextBinder.bind(definitionLoader, this.context);
        definitionLoader.loadModules(kotlin.collections.a.S(new ModuleList[]{CoreModule.module, ModuleRegistry.modules, DataModule.module, FeatureModule.module, DefaultConfig2.defaultConfig}));
        return Unit.a;
    }
}
