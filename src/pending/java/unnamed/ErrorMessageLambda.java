/*
 * List item content that shows the error content for the stored error, together with the stored
 * retry action. listItemScope.getClass() throws on a null scope. When the change-bit check passed
 * to the composer's r fails, the composer's G is called instead of the content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ErrorMessageLambda implements Function3 {
    public final Throwable $error;
    public final AccountInfo $retryAction;

    public ErrorMessageLambda(AccountInfo accountInfo, Throwable th) {
        this.$retryAction = accountInfo;
        this.$error = th;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ListItemScope listItemScope = (ListItemScope) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int changed = (Integer) obj3;
        listItemScope.getClass();
        if (composer.r(changed & 1, (changed & 17) != 16)) {
            ErrorComposables.errorContent(this.$retryAction, this.$error, null, composer, 0, 4);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
