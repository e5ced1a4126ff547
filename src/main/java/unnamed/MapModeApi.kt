package unnamed

/**
 * The REST service of the map-mode trainings, as the app component creates it on the app's Retrofit client; its
 * endpoints come with the callers that use them.
 */
interface MapModeApi
