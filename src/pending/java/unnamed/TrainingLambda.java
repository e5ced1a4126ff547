/*
 * A one-argument function whose kind selects between two actions: starting training for the newest
 * content category, or launching a PersistUrisJob for a list handed to an attachment fragment.
 */
package unnamed;

import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.training.JalriliaContentCategory;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrainingLambda implements Function1 {
    public final int kind;
    public final Object target;

    public TrainingLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Navigator navigator = (Navigator) target;
                TrainingState state = (TrainingState) value;
                // A null state fails here, before navigation starts.
                state.getClass();
                ContentSectionsKt.startTrainingForCategory(navigator, state, JalriliaContentCategory.NEWEST);
                return Unit.INSTANCE;
            default:
                AttachmentFragment fragment = (AttachmentFragment) target;
                List list = (List) value;
                list.getClass();
                // The coroutine scope is taken from the fragment's lifecycle, and the job receives
                // both the fragment and the list.
                CoroutineLauncher3.launch(JobLauncher.getOrCreate(fragment.getLifecycle()), null, null, new PersistUrisJob(fragment, list, null), 3);
                return Unit.INSTANCE;
        }
    }
}
