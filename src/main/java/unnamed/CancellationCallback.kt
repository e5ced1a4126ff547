package unnamed

import android.os.CancellationSignal
import kotlin.jvm.internal.Lambda

/**
 * It holds no state, so one INSTANCE is shared. invoke hands the signal and callback to
 * CredentialUtils.setOnCancel.
 */
internal class CancellationCallback : Lambda<Unit>, Function2<CancellationSignal, () -> Unit, Unit> {
    constructor(arity: Int) : super(arity)
    public operator override fun invoke(p1: CancellationSignal, p2: () -> Unit) {
        CredentialUtils.setOnCancel(p1, p2)
    }
    companion object {
        public val INSTANCE: CancellationCallback = {
            CancellationCallback(2)
        }()
    }
}
