/*
 * Maps each listed ComposeSetter key to a fixed weight: most keys get 1, lowWeightKey gets 0.01,
 * and the two partial-weight keys get 0.4 each.
 */
package unnamed

/**
 * Weight for each key.
 */
internal object WeightDefaults {
    val weights: Map<AnimationSpec4<*, *>, Float> = mapOf(
        ComposeSetter.primaryIntKey to 1f,
        ComposeSetter.secondaryIntKey to 1f,
        ComposeSetter.tertiaryIntKey to 1f,
        ComposeSetter.lowWeightKey to .01f,
        ComposeSetter.primaryFloatKey to 1f,
        ComposeSetter.secondaryFloatKey to 1f,
        ComposeSetter.tertiaryFloatKey to 1f,
        ComposeSetter.firstPartialWeightKey to .4f,
        ComposeSetter.secondPartialWeightKey to .4f,
    )
}
