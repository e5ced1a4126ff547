/*
 * Handles a chosen country by reading the current sport from its state and launching a sport data
 * load for that pair in the view model's scope.
 */
package unnamed;

import com.jalrilia.common.Country;
import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CountrySportHandler implements Function1 {
	public final TrainingContentViewModel2 scope;
	public final MutableState sportProvider;
	@Override
	public final Object invoke(Object obj) {
		Country it = (Country) obj;
		// Calling getClass on the country and then on the sport throws NullPointerException for a
		// null value before anything is launched.
		it.getClass();
		JalriliaSport sportTypeId = (JalriliaSport) sportProvider.getValue();
		sportTypeId.getClass();
		TrainingContentViewModel2 scope = this.scope;
		CoroutineLauncher3.launch(ViewModelScopes.getViewModelScope(scope), null, null, new SportDataLoader(scope, sportTypeId, it, null), 3);
		return Unit.INSTANCE;
	}

	public CountrySportHandler(TrainingContentViewModel2 viewModel, MutableState currentSportProvider) {
		this.scope = viewModel;
		this.sportProvider = currentSportProvider;
	}
}
