/*
 * Function0 that returns PLYAsset.a() each time it is invoked.
 */
package unnamed;

import io.fenteno.models.PLYAsset;

import kotlin.jvm.functions.Function0;

public final class PlyAssetProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return PLYAsset.a();
    }
}
