/*
 * Two-mode composable lambda chosen by constructor. In mode 0 it renders ContentWrapper around the
 * stored lx3 content. Otherwise it draws the svg_eye_16 drawable tinted by whether the
 * WelcomeAccountInput held in the stored State reports a form error.
 */
package unnamed;

import androidx.compose.runtime.State;
import com.jalrilia.account.WelcomeAccountInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModeInvoker implements Function2 {


    /**
     * The int argument is not kept; this constructor always sets mode 0 and stores the content as
     * payload.
     */
    public ModeInvoker(int i, lx3 content) {
        this.mode = 0;
        this.payload = content;
    }

    public ModeInvoker(State state) {
        this.mode = 1;
        this.payload = state;
    }

    public final int mode;

    public final Object payload;


    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // The caller's change mask is not used; ContentWrapper receives the value from
                // fo5.b(1).
                ContentWrapperKt.ContentWrapper(fo5.b(1), (lx3) payload, composer);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int i = (Integer) obj2;
                int i2 = i & 1;
                // Drawing is skipped only when the mask's low two bits equal exactly 2 and the
                // composer allows skipping.
                if (composer.shouldExecute((i & 3) != 2, i2)) {
                    // Reading the State here subscribes this lambda to it, so toggling isFormError
                    // recomposes the icon with the error colour or back to neutral.
                    toa.a(zao.b(R.drawable.svg_eye_16, 6, composer), null, null, ((WelcomeAccountInput) ((State) payload).getValue()).isFormError() ? ColorScheme3.error : Color2.neutral, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
