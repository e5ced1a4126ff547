/*
 * Holds a single ViewState that is fixed at construction.
 */
package unnamed;

public final class ServiceHolder4 {
    public final ViewState viewState;

    public ServiceHolder4(ViewState locationSearchSelectionViewState) {
        this.viewState = locationSearchSelectionViewState;
    }
}
