/*
 * Compose content lambda that renders the difficulty controls for a training view model. Each run
 * reads the resistance mode from the model and the minimum and maximum difficulty bounds from the
 * player state. It passes them to DifficultyControls with two cached callbacks: a reference to the
 * model's updateDifficulty, rebuilt when the model changes, and a ValueUpdater over the int state.
 * When the composer allows skipping, it calls G() instead.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

public final class DifficultyPanelContent implements Function2 {
	public final TrainingViewModel2 viewModel;
	public final MutableValueHolder playerState;
	public final IntValueState valueState;

	@Override
	public final Object invoke(Object p0, Object p1) {
		Composer composer = (Composer) p0;
		int intValue = ((Number) p1).intValue();
		// The low flag bits decide between running the body and skipping via G(); the second
		// argument is false only when (intValue & 3) equals 2.
		if (composer.r(1 & intValue, (intValue & 3) != 2)) {
			TrainingViewModel2 model = this.viewModel;
			ControlType controlType = model.resolveResistanceMode();
			ValueHolder state = this.playerState;
			float f = ((PlayerState3) state.getValue()).difficulty.bounds.minimum;

			float f2 = ((PlayerState3) state.getValue()).difficulty.bounds.maximum;
			boolean z = composer.z(model);
			Object obj = composer.y();
			a$a_2$a empty = Composer.a_2.a;
			// The function reference is rebuilt when z reports the model changed or the slot still
			// holds the empty marker, so it always targets the current model.
			if (z || obj == empty) {
				ResistanceChangeReference reference = new ResistanceChangeReference(3, model, TrainingViewModel2.class, "updateDifficulty", "updateDifficulty(Lcom/jalrilia/screen/indoor/difficulty/component/DifficultyComponentButtonAction;ILcom/jalrilia/screen/indoor/difficulty/DifficultyType;)V", 0);
				composer.s(reference);
				obj = reference;
			}
			KFunction updateDifficulty = (KFunction) obj;

			Object valueUpdater = composer.y();
			// This slot is filled only once, so a later valueState passed to a new instance is not
			// picked up by the cached ValueUpdater.
			if (valueUpdater == empty) {
				valueUpdater = new ValueUpdater(this.valueState);
				composer.s(valueUpdater);
			}
			DifficultyControlsKt.DifficultyControls(null, controlType, f, f2, (Function3) updateDifficulty, (Function1) valueUpdater, composer, 196608);
		} else {
			composer.G();
		}
		return Unit.INSTANCE;
	}

	public DifficultyPanelContent(TrainingViewModel2 trainingViewModel2, MutableValueHolder playerState, IntValueState valueState)
	{
		super();
		this.viewModel = trainingViewModel2;
		this.playerState = playerState;
		this.valueState = valueState;
	}
}
