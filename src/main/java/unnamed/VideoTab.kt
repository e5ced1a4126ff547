package unnamed

/** The training screen's tabs: the video, the map, the outdoor training's own view. */
enum class VideoTab { VIDEO, MAP, OUTDOOR }
