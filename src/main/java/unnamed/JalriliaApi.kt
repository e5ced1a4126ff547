package unnamed

/**
 * The REST service of the catalogue's contents and favourites, as the app component creates it on the app's Retrofit client; its
 * endpoints come with the callers that use them.
 */
interface JalriliaApi
