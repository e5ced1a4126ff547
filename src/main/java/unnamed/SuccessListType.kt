package unnamed

/**
 * What the success list shows: the user's badges or their trophies (written from its callers, as no
 * file holds it: SuccessListDestination named it ComposeShape, BadgeComposables ComposeColors, the
 * notifications SuccessListType), and its route argument's type.
 */
enum class SuccessListType { BADGE, TROPHIES }

val successListTypeNavType = EnumRouteNavType(SuccessListType::class.java)
