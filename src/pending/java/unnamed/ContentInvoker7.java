/*
 * Function7 adapter that unboxes seven untyped arguments and checks four of them for null. It then
 * renders EntryScreen with the index, entry, scope, model, composer and change flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function7;

public final class ContentInvoker7 implements Function7 {
    @Override
    public final Object invoke(Object indexArg, Object entryArg, Object scopeArg, Object modelArg, Object devicesArg, Object composerArg, Object changedArg) {
        int index = (Integer) indexArg;
        BackStackEntry entry = (BackStackEntry) entryArg;
        AppCoroutineScope scope = (AppCoroutineScope) scopeArg;
        FlowEmitter model = (FlowEmitter) modelArg;
        ConnexionVariant[] bleDevices = (ConnexionVariant[]) devicesArg;
        androidx.compose.runtime.a renderer = (androidx.compose.runtime.a) composerArg;
        int changed = (Integer) changedArg;
        entry.getClass();
        scope.getClass();
        model.getClass();
        bleDevices.getClass();
        // changed & 8190 keeps bits 1 to 12 and clears bit 0 and every higher bit, so 8191 becomes
        // 8190.
        EntryScreenKt.EntryScreen(index, entry, scope, model, renderer, changed & 8190);
        return Unit.a;
    }
}
