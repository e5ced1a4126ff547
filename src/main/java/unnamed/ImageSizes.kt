package unnamed

/** The sizes in which the app asks the API for images. */
object ImageSizes {
    enum class Type {
        TYPE_SMALL,
    }
}
