/*
 * Handles one callback argument, picking a branch by kind and casting target and argument to the
 * types that branch expects.
 */
package unnamed

import kotlinx.coroutines.flow.update

// kind 0 updates the profile's scenery flags; any other kind tracks the node's root offset.
class DispatchLambda14(val target: Any, val kind: Int) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                target as ProfileViewModel5
                val playbackType = it as List<String>
                val currentState = target.profileState
                // A null profile stays null, and a profile whose preferences are null is copied
                // with preferences still null.
                currentState.update { currentProfile ->
                    currentProfile?.let { profile ->
                        profile.copy(
                            preferences = profile.preferences?.copy(
                                sceneryFlags = SceneryFlagsReader.buildSceneryFlags(playbackType)
                            ))
                    }
                }
            }
            else -> {
                target as Animatable4
                // The coordinates are stored even when disabled or without a current target, so a
                // later enable sees the latest value.
                val coordinates = it as NodeCoordinates?
                target.coordinates = coordinates
                if (target.enabledState.value == true) {
                    if (target.currentTarget() != null) {
                        // Null coordinates give a null offset, so losing coordinates counts as a
                        // change when an offset was stored before.
                        val offset = coordinates?.let { PackedOffset(it.windowToRoot(0)) }
                        // recompute and notifyChanged run only when the new offset is not equal to
                        // the stored one, which avoids repeated notifications for the same
                        // position.
                        if (target.lastOffset != offset) {
                            target.lastOffset = offset
                            target.recompute()
                            target.notifyChanged()
                        }
                    }
                }
            }
        }

        return Unit
    }
}
