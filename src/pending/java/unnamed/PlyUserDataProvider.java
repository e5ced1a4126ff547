/*
 * Function0 returning the result of PLYUserData.c(), fetched anew on each invoke.
 */
package unnamed;

import io.fenteno.storage.userData.PLYUserData;

import kotlin.jvm.functions.Function0;

public final class PlyUserDataProvider implements Function0 {

    @Override
    public final Object invoke() {
        return PLYUserData.c();
    }
}
