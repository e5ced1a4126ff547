/*
 * Click action that starts a workout. It calls the given callback first and puts the view model
 * into LOADING display mode. It then launches SpeedTreadmillSaver in the view model's scope and
 * opens the workout through TrainingLauncher. The launch does not wait, so the workout opens while
 * the saver may still be running.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.content.Workout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadWorkoutAction implements Function0 {
    public final Function0 callback;
    public final WorkoutListViewModel viewModel;
    public final Context context;
    public final Workout workout;

    public LoadWorkoutAction(Function0 callback, WorkoutListViewModel viewModel, Context context, Workout workout) {
        this.callback = callback;
        this.viewModel = viewModel;
        this.context = context;
        this.workout = workout;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        WorkoutListViewModel target = this.viewModel;
        // Null check on the view model before its state changes.
        target.getClass();
        target.setDisplayMode(DisplayMode.LOADING);
        CoroutineLauncher3.launch(ViewModelScopes.getViewModelScope(target), null,
                null, new SpeedTreadmillSaver(target, null), 3);
        // Runs straight after the launch call returns, not after the launched coroutine completes.
        TrainingLauncher.launchWorkout(this.context, this.workout);
        return Unit.a;
    }
}
