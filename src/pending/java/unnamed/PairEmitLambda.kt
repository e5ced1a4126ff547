/*
 * Emits the start-up view actions for the first equipment pair. With the CLV update flag on, it
 * constructs a TftEquipmentSetup and emits OnStart, otherwise it emits BrandingCheck with that
 * pair's PVC id, then OnStart.
 */
package unnamed

class PairEmitLambda(
    val flow: FlowEmitter<ViewAction>,
    val source: EquipmentConnectionState,
    val pairs: List<Pair<String, Boolean>>,
    val model: ResultSourceModel,
) {
    suspend operator fun invoke()  {
        if (FeatureFlag.FeatureFlagClvUpdate.isEnabled(model.resultSource, null)) {
            // pairs.first() throws on an empty list, so at least one pair is required.
            TftEquipmentSetup(model.resultSource.entryPoint, pairs.first().first, null, source, model.sourceContext)
            flow.emit(ViewAction.OnStart)
        } else {
            val pvcId = BannerStatus.getPvcForEquipmentType(pairs.first().first)
            val viewAction = ViewAction.BrandingCheck(pvcId)
            flow.emit(viewAction)
            flow.emit(ViewAction.OnStart)
        }
    }
}
