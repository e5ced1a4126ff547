/*
 * Re-runs the permission request dialog when Compose restarts its group. invoke passes the
 * permissions, the two int values, the rationale flag and the result callback captured at
 * construction, together with the composer it is given. Its own integer argument plays no part.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda12 implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $showRationale;
    public final Function1 $onResult;
    public final List $permissions;
    public final int $titleRes;
    public final int $messageRes;

    public ContentLambda12(List permissions, int i, int i2, boolean z, Function1 onResult, int iB, int i3) {
        this.$permissions = permissions;
        this.$titleRes = i;
        this.$messageRes = i2;
        this.$showRationale = z;
        this.$onResult = onResult;
        this.$$changed = iB;
        this.$$default = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).intValue();
        List list = this.$permissions;
        int i = this.$titleRes;
        int i2 = this.$messageRes;
        boolean z = this.$showRationale;
        Function1 onResult = this.$onResult;
        int i3 = this.$$changed;
        int i4 = this.$$default;
        // Bit 0 is ORed into the captured changed flags before updateChangedFlags adjusts them,
        // and the default mask is passed through unchanged so parameters that used defaults keep
        // doing so.
        PermissionGates.permissionRequestDialog(list, i, i2, z, onResult, composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1), i4);
        return Unit.a;
    }
}
