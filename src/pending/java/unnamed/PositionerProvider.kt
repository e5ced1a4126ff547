/*
 * Builds a Positioner with a PositionerFactory inside the data builder's positioner section keyed
 * by positionerKey.
 */
package unnamed

class PositionerProvider(
	private val phaseEncodingExtraction : PhaseEncodingExtraction,
	private val positionerUpdateSubscriber : PositionerUpdateSubscriber
) : Function0<Positioner> {

	override operator fun invoke(): Positioner {

		val positionerKey = phaseEncodingExtraction.positionerKey

		val createPositioner = PositionerFactory(phaseEncodingExtraction, positionerUpdateSubscriber)

		// This is set only inside the section block, so if runSection never runs the block, the
		// return throws.
		lateinit var result: Positioner

		phaseEncodingExtraction.dataBuilder.runSection("positioner", positionerKey) {
			result = createPositioner(it)
		}

		return result
	}
}
