/*
 * Runnable wrapping one of two actions, set by the constructor used. The Function0 constructor
 * hands that function to AnimationThreadController.b when run. The Violation constructor makes run
 * throw that violation on whatever thread runs it.
 */
package unnamed;

import androidx.fragment.app.strictmode.Violation;

import com.mapbox.maps.threading.AnimationThreadController;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ThreadTask implements Runnable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    /**
     * The string argument is not stored.
     */
    public /* synthetic */ ThreadTask(String str, Violation violation) {
        this.kind = 1;
        this.target = violation;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind2 = this.kind;
        Object target = this.target;
        switch (kind2) {
            case 0:
            	AnimationThreadController.b((Function0) target);
            	return;
            default:
            	// The violation is thrown as is, unwrapped.
            	throw ((Violation) target);
        }
    }

    public /* synthetic */ ThreadTask(Function0 function0) {
        this.kind = 0;
        this.target = function0;
    }
}
