/*
 * Exposes opening a client object as an extension on the community view model.
 */
package unnamed

public suspend fun CommunityActionViewModel.trackClientOpened() {
    trackerRepository.trackClientObjectOpened()
}
