/*
 * A Function1 with two jobs chosen by kind. Kind 0 tests a bundle and answers true when the given
 * key is absent; any other kind navigates to the content details screen for a training state.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import com.jalrilia.common.ui.TrainingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeyMissingOrStateSaver implements Function1 {
    public final int kind;
    public final Object target;

    public KeyMissingOrStateSaver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                BaseBundle baseBundle = (Bundle) obj2;
                String str = (String) obj;
                str.getClass();
                // Negated so that missing keys give true; for example, a bundle without "id"
                // returns true for "id".
                return Boolean.valueOf(!baseBundle.containsKey(str));
            default:
                Navigator navigator = (Navigator) obj2;
                TrainingState trainingState = (TrainingState) obj;
                trainingState.getClass();
                ContentDetailsDestination contentDetailsDestination = ContentDetailsDestination.INSTANCE;
                // The route uses the state's defaulted form, its id and its content type, with no
                // opener and both flags false.
                RouteDirection contentDetailsRoute = ContentDetailsDestination.createRoute(trainingState.withDefaults(), trainingState.id, trainingState.contentType2, (ContentOpener) null, false, false, 16);
                Navigator.Companion.navigate(navigator, contentDetailsRoute, (Function1) null, 6);
                return Unit.INSTANCE;
        }
    }
}
