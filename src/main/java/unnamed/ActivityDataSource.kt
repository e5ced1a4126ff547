package unnamed

/**
 * The REST service of the activity sources the backend links to a user's account, as the app component creates it on the app's Retrofit client; its
 * endpoints come with the callers that use them.
 */
interface ActivityDataSource
