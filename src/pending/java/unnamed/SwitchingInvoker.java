/*
 * One class serves two lambda shapes, chosen by which constructor ran. Kind 0 renders
 * BottomSheetContent with a stored Function0 when invoked with a Composer and an Integer. Kind 1
 * forwards two non-null Strings to a stored Function2.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SwitchingInvoker implements Function2 {
    public final Function delegate;
    public final int kind;

    /**
     * The int argument is ignored, and kind is always 0 here.
     */
    public SwitchingInvoker(int i, Function0 functionBox1) {
        this.kind = 0;
        this.delegate = functionBox1;
    }

    public SwitchingInvoker(Function2 functionBox2) {
        this.kind = 1;
        this.delegate = functionBox2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        // The arguments must match the kind. Kind 0 casts them to Composer and Integer, and any
        // other kind casts both to String, so a mismatch throws ClassCastException and a null
        // String fails at getClass.
        switch (this.kind) {
            case 0:
                Function0 function0 = (Function0) this.delegate;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                DialogComposablesKt2.BottomSheetContent(function0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Function2 function2 = (Function2) this.delegate;
                String str = (String) obj;
                obj3 = (String) obj2;
                str.getClass();
                obj3.getClass();
                function2.invoke(str, obj3);
                return Unit.INSTANCE;
        }
    }
}
