package unnamed

/**
 * The brand's partnership with the app, the "partnership" field of an equipment brand. The app
 * names no partner kind, so none is listed; Gson leaves a value it does not know null.
 */
enum class BrandPartner
