/*
 * Draws one training list row for a given index. It takes trainingStates[index] and decides from
 * filter whether the row is active. It then draws a SimpleTrainingCard when the row is not
 * selected but expanded, or otherwise a full card through NodeSetterMeasure.drawCard with quality
 * labels and an access flag. Click handlers and the label resolver are reused from composer.y(),
 * unless a dependency check is true or the stored value is empty, in which case a new one is built
 * and handed to composer.s.
 */
package unnamed

import androidx.compose.runtime.Composer
import com.jalrilia.ContentType
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.content.VideoObject
import com.jalrilia.training.user.UserObject

class TrainingListItem(
    val trainingStates: List<TrainingState>,
    val filter: ModelConfig,
    val isSelected: Boolean,
    val isExpanded: Boolean,
    val onItemClick: (TrainingState) -> Unit,
    val isRestricted: Boolean,
    val accessChecker: UserContext
) : Function3<Int, Composer, Int, Unit> {

    override fun invoke(index: Int, composer: Composer, changed: Int) {
        var i = changed
        // When the caller gave no bits for index, 4 records it as changed and 2 as unchanged.
        if ((i and 6) == 0) {
            i = i or if (composer.e(index)) 4 else 2
        }

        if (composer.r(i and 1, (i and 0x13) != 18)) {
            // One-based position, passed to both card builders and used below to single out the
            // first row.
            val i1 = index + 1

            val trainingState = trainingStates[index]

            // Whether the item is active depends on the selected filter
            val isActive: Boolean
            // Filters are matched by identity; any filter not listed, or COMPLETED on the first
            // row, leaves the row active.
            if (filter === ModelConfig.EVENT_VIDEO_DATE) {
                isActive = trainingStates[index].eventVideoDateIsActive
            } else if (filter === ModelConfig.PROGRESS) {
                // The row is inactive only when the step is non-null, non-zero and unequal to the
                // step count: step 3 of 5 is inactive, while step 5 of 5, step 0 or a null step is
                // active.
                val eventVideoStep = trainingStates[index].eventVideoStep
                isActive = !((eventVideoStep ?: 0) != 0 &&
                    eventVideoStep != trainingStates[index].eventVideoCountStep)
            } else if (filter === ModelConfig.COMPLETED && i1 != 1) {
                // From the second row on, the row is active only if the previous row is exactly
                // 100.0 percent complete, so 99.9 leaves this row inactive.
                val prevTrainingState = trainingStates.getOrNull(index - 1)
                isActive = prevTrainingState?.completionPercent == 100.0f
            } else {
                isActive = true
            }

            val empty = Composer.a_2.a

            if (!isSelected && isExpanded) {
                composer.N(-958772506)

                // TrainingClickAction captures onItemClick and trainingState, so a change to
                // either must replace it.
                val isClickInvalid = composer.M(onItemClick) or composer.z(trainingState)
                var onClick = composer.y()
                if (isClickInvalid || onClick === empty) {
                    onClick = TrainingClickAction(onItemClick, trainingState)
                    composer.s(onClick)
                }

                TrainingUi.SimpleTrainingCard(i1, 64, composer, trainingState, onClick as Function0<*>)

                composer.H()
            } else {
                composer.N(-958488794)

                val roadMapComingSoonLabel = StringResolver.resolve(composer, 2132018376)
                val roadMapVirtualVrLabel = StringResolver.resolve(composer, 2132018236)
                val roadMapVirtualHdLabel = StringResolver.resolve(composer, 2132018238)
                val roadMapLabel = StringResolver.resolve(composer, 2132020511)
                val virtualSdLabel = StringResolver.resolve(composer, 2132020440)

                val z: Boolean
                // z is true only when the row is neither restricted nor expanded and
                // UserContext.hasAccess returns false for this content type, map mode, author id
                // and equipment support.
                if (!isRestricted && !isExpanded) {
                    val contentType: ContentType = trainingState.contentType2
                    val mapMode: VideoObject.MapMode = trainingState.toMapModeObject()
                    val author: UserObject? = trainingState.author
                    val authorId = author?.id
                    DeviceManager2.getInstance()
                    val isSupported = DeviceManager2.isSupportedEquipment()
                    z = !UserContext.hasAccess(accessChecker, contentType, mapMode, null, authorId, isSupported, 4)
                } else {
                    z = false
                }

                // QualityLabelResolver captures the state and all five strings, so a change to any
                // of them rebuilds it.
                val isLabelInvalid = composer.z(trainingState) or
                    composer.M(roadMapComingSoonLabel) or
                    composer.M(roadMapVirtualVrLabel) or
                    composer.M(roadMapVirtualHdLabel) or
                    composer.M(roadMapLabel) or
                    composer.M(virtualSdLabel)
                var labelResolver = composer.y()
                if (isLabelInvalid || labelResolver === empty) {
                    labelResolver = QualityLabelResolver(
                        trainingState,
                        roadMapComingSoonLabel,
                        roadMapVirtualVrLabel,
                        roadMapVirtualHdLabel,
                        roadMapLabel,
                        virtualSdLabel
                    )
                    composer.s(labelResolver)
                }
                // LabelSource is created anew on each pass; only the resolver inside it is reused.
                val labelSource = LabelSource(labelResolver as Function1<*, *>)

                // isActive is checked too because TrainingCardClickHandler captures it along with
                // the callback and the state.
                val isCardClickInvalid = composer.b(isActive) or composer.M(onItemClick) or composer.z(trainingState)
                var onCardClick = composer.y()
                if (isCardClickInvalid || onCardClick === empty) {
                    onCardClick = TrainingCardClickHandler(isActive, onItemClick, trainingState)
                    composer.s(onCardClick)
                }

                NodeSetterMeasure.drawCard(
                    labelSource,
                    filter,
                    trainingState,
                    i1,
                    z,
                    isActive,
                    0L,
                    0L,
                    0L,
                    onCardClick as Function1<*, *>,
                    composer,
                    512,
                    0,
                    960
                )

                composer.H()
            }
        } else {
            composer.G()
        }
    }
}
