/*
 * Concrete subclass of CommunityActionViewModel that only forwards its dependencies to the parent
 * constructor.
 */
package unnamed;

public final class ViewModelImpl extends CommunityActionViewModel {
    public ViewModelImpl(CommunityActionViewModel.Dependencies dependencies) {
        super(dependencies);
    }
}
