/*
 * Handles a failed prediction lookup by logging the exception message with a fixed prefix, then
 * pushing an error message built from the query into the view model's state.
 */
package unnamed;

public final class PredictionFailureListener implements FailureListener {
    public final MapSearchViewModel viewModel;
    public final String query;

    public PredictionFailureListener(MapSearchViewModel mapSearchViewModel, String str) {
        viewModel = mapSearchViewModel;
        this.query = str;
    }

    @Override
    public final void onFailure(Exception e) {
        AppLog.tree.log(Strings.concat("MapSearchViewModel searchPlaces findAutocompletePredictions : ", e.getMessage()));
        BottomSheetDialog errorMessage = SnackbarMessages.errorMessage(query);
        viewModel.updateState(errorMessage);
    }
}
