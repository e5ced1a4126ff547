/*
 * Kotlin one-argument callback that casts its argument to ProfileField and otherwise does nothing,
 * returning Unit.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.ProfileField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileFieldConsumer implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ProfileField field = (ProfileField) obj;
        return Unit.INSTANCE;
    }
}
