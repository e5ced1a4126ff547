/*
 * A Function0 with two behaviors, chosen by kind. Kind 0 reads the current ApplicationState from a
 * MutableState, follows the profile and its about section to the user gender, and passes that
 * gender, or null, to androidx.compose.runtime.i.g. Any other kind passes value, cast to a
 * ServerCall, to ServerCalls.d.
 */
package unnamed;

import com.jalrilia.UserGender;

import io.grpc.ServerCall;
import io.grpc.kotlin.ServerCalls;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class GenderValueSupplier implements Function0 {
    public final int kind;
    public final Object value;

    public GenderValueSupplier(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                UserGender gender;
                Profile2 profile2 = ((ApplicationState) ((MutableState) this.value).getValue()).userContext.profile;
                ProfileAbout about = profile2 != null ? profile2.getAbout() : null;
                // A missing profile, a missing about section or a missing gender all produce null.
                if (about == null || (gender = about.getGender()) == null) {
                    gender = null;
                }
                return androidx.compose.runtime.i.g(gender);
            default:
                return ServerCalls.d((ServerCall) this.value);
        }
    }
}
