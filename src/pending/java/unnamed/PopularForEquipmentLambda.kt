/*
 * Fetches popular items for an equipment id, which is sent as a string, maps them, and forwards
 * the resulting pairs into the collector.
 */
package unnamed

suspend fun ChallengeRepository2.popularForEquipment(equipment: Int,flowCollector: ValueEmitter<Any> ) = FlowUtils.emitAll(flowCollector, PopularForEquipmentFlow(payloadWithFlag(scenicVideoService.getPopularForEquipment(equipment.toString()) ,"getPopularForEquipment"
,payloadMapper =  PopularForEquipmentMapper()))
)
