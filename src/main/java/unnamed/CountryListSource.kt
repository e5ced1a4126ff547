package unnamed

/**
 * The REST service of the countries the backend knows, as the app component creates it on the app's Retrofit client; its
 * endpoints come with the callers that use them.
 */
interface CountryListSource
