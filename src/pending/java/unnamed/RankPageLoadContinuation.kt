package unnamed

import com.jalrilia.ranking.RankUIState

/**
 * Loads one ranking page for the current filters and emits the mapped result into the given flow.
 */
class RankPageLoadContinuation(
    private val coroutineScope: RankRepositoryHolder,
    private val pageSize: Int,
    private val filters: ResourcePaginated<RankUIState>,
    private val rankStateUpdater: RankStateUpdater,
) {
    suspend operator fun invoke(flow: ValueEmitter) {
        val filterStateMap = filters.filterStateMap

        // -1 when there is no current user or the user has no equipment id.
        val userEquipmentId = UserSession.getInstance().currentUser()?.equipmentId ?: -1
        val videoService = coroutineScope.videoService
        val sportId = filters.sportId
        val genderFilter = filterStateMap.selectedOptionFor(FilterCategory.GENDER)
        val ageFrom = filterStateMap.rangeStartFor(FilterCategory.AGE)
        val ageTo = filterStateMap.rangeEndFor(FilterCategory.AGE)
        val equipmentFilter = filterStateMap.selectedOptionsFor(FilterCategory.EQUIPMENT)

        // Equipment type of the user when the "same equipment as me" option is set.
        AppLog.tag("FilterExtensionsFunction")
        AppLog.log("GetEquipmentTypeFor, FilterStateMap is $filterStateMap")
        // Only the first EQUIPMENT entry and its first state are read; no entry, an empty entry,
        // or a state that is not an EquipmentFilterState gives null.
        val equipmentEntry =
            filterStateMap.entries.firstOrNull { it.key.category == FilterCategory.EQUIPMENT }
        val sameAsMe: String? =
            if (equipmentEntry != null) {
                AppLog.tag("FilterExtensionsFunction")
                AppLog.log("GetEquipmentTypeFor, the targetFilter is $filterStateMap")
                if (equipmentEntry.value.isNotEmpty()) {
                    val equipmentState = equipmentEntry.value.first().state as? EquipmentFilterState
                    AppLog.tag("FilterExtensionsFunction")
                    AppLog.log("useSameEquipmentAsMe, $equipmentState")
                    if (equipmentState != null && equipmentState.useSameEquipmentAsMe) {
                        equipmentState.equipmentType
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }

        // Equipment id of the user when the same option is set, 1 when the user has none.
        val equipmentId = if (userEquipmentId == -1) 1 else userEquipmentId
        AppLog.tag("FilterExtensionsFunction")
        AppLog.log("GetEquipmentTypeFor, FilterStateMap is $filterStateMap")
        // This reads the same EQUIPMENT entry and flag as sameAsMe, so sameAsMe and weightFilter
        // are either both null or both set; a user without equipment sends [1].
        val weightEntry =
            filterStateMap.entries.firstOrNull { it.key.category == FilterCategory.EQUIPMENT }
        val weightFilter: Array<Int>? =
            if (weightEntry != null) {
                AppLog.tag("FilterExtensionsFunction")
                AppLog.log("GetEquipmentTypeFor, the targetFilter is $filterStateMap")
                if (weightEntry.value.isNotEmpty()) {
                    val equipmentState = weightEntry.value.first().state as? EquipmentFilterState
                    AppLog.tag("FilterExtensionsFunction")
                    AppLog.log("useSameEquipmentAsMe, $equipmentState")
                    if (equipmentState != null && equipmentState.useSameEquipmentAsMe) {
                        arrayOf(equipmentId)
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }

        val resource =
            videoService.getRanking(
                page = pageSize,
                defPoint = 10,
                sportId = sportId,
                genderFilter = genderFilter,
                ageFrom = ageFrom,
                ageTo = ageTo,
                equipmentFilter = equipmentFilter,
                sameAsMe = sameAsMe,
                weightFilter = weightFilter,
            )

        // Every value from the mapped request is forwarded into the caller's flow.
        FlowUtils.emitAll(
            flow,
            coroutineScope.requestMappedDefaults(
                resource,
                "getRankPaginatedScenic",
                RankPageMapper(filters, rankStateUpdater),
                ResponseCallback(1),
            ),
        )
    }
}
