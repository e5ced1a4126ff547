/*
 * A restart callback that calls LocationPrompt again, with the captured package manager and three
 * callbacks, whenever its Composer hands it back.
 */
package unnamed;

import android.content.pm.PackageManager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PermissionRequestContent implements Function2 {

    public final PackageManager packageManager;

    public final Function0 onPrimary;

    public final Function1 onResult;

    public final Function0 onSecondary;

    public PermissionRequestContent(PackageManager packageManager, Function0 function0, Function1 function1, Function0 function02, int i) {
        this.packageManager = packageManager;
        this.onPrimary = function0;
        this.onResult = function1;
        this.onSecondary = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Unlike ContentRecomposeLambda2, the flags start from 1 alone, so no change information
        // from an earlier call carries over.
        LocationPromptKt.LocationPrompt(this.packageManager, this.onPrimary, this.onResult, this.onSecondary, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
