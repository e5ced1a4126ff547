/*
 * Reports a finished training to a callback: the item at a fixed position in a page is mapped to
 * an ActivityCompleted and handed on.
 */
package unnamed;

import com.jalrilia.api.helper.model.ActivityCompleted;
import com.jalrilia.training.TrainingDetailsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrainingCompletionCallback implements Function1 {
    public final Function1 callback;

    public final ResourcePaginated page;

    public final int position;

    public TrainingCompletionCallback(Function1 function1, ResourcePaginated resourcePaginated, int i) {
        this.callback = function1;
        this.page = resourcePaginated;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument of invoke is ignored. The element at position must be a
        // TrainingDetailsModel, or the cast throws.
        ActivityCompleted completed = ActivityMapper.Companion.toActivityCompleted(
                ActivityMapper.Companion.fromTrainingDetails((TrainingDetailsModel) this.page.getData().get(position)));
        callback.invoke(completed);
        return Unit.INSTANCE;
    }
}
