package unnamed

/**
 * The REST service of the equipment and sensors registered to a user, as the app component creates it on the app's Retrofit client; its
 * endpoints come with the callers that use them.
 */
interface RouteApi
