package unnamed

/**
 * The app's type scale: the material type-scale roles of [Typography], which is what the app's
 * composables read from [LocalTypography] under either name.
 */
class AppTypography : Typography()
