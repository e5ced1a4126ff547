package unnamed

/**
 * The play manager of a classic training as the video player reads it: the state of the training
 * and the screen to tell about the player. (Only the members the player calls; the classic training's
 * TrainingPlayManager is the full one.)
 */
open class PlayManager {
    var status: PlayState = PlayState.PREPARING

    var playInterface: PlayInterface? = null
}
