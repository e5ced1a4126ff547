/*
 * Wraps a repository-ready listener: on a true flag it looks up the "TrainingRepo" repository and
 * stores it in the given value store. It then passes the flag on to the wrapped listener when
 * there is one.
 */
package unnamed;

import com.technogym.android.systemlib.RealTimeRepository;

public final class RepositoryCallbackWrapper implements RealTimeRepository.b {
    public final RealTimeValueStore this$0;
    public final RealTimeRepository.b $repositoryReadyListener;

    public RepositoryCallbackWrapper(RealTimeValueStore realTimeContentProvider, RealTimeRepository.b listener) {
        this.this$0 = realTimeContentProvider;
        this.$repositoryReadyListener = listener;
    }

    @Override // com.technogym.android.systemlib.RealTimeRepository.b
    public final void a(boolean ready) {
        if (ready) {
            // A failed lookup is ignored, leaving the store's repository unchanged, and the
            // listener is still called.
            try {
                this.this$0.repository = RealTimeRepository.c("TrainingRepo");
            } catch (Exception unused) {
            }
        }
        RealTimeRepository.b listener = this.$repositoryReadyListener;
        if (listener != null) {
            listener.a(ready);
        }
    }
}
