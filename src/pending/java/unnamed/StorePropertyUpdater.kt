/*
 * Suspending action that sets the store's session to the constructor-supplied value.
 */
package unnamed

class StorePropertyUpdater(
  private val store: ObservableStore,
  private val newValue: Session,
) {
  suspend operator fun invoke(scope: WorkScope) {
    store.session = newValue
  }
}
