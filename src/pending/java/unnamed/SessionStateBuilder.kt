/*
 * Builds the SessionState for a training session from the app state, the ranking, the current
 * entry and a live snapshot. It first makes a row for the local player. Other rows come either
 * from the ranking's active players in custom mode, or from recorded TrainingEquipmentData
 * replayed at the player's current distance. All rows are sorted by distance and ranked, then
 * turned into RemotePlayers that are merged into the player sync's flow when its remote config
 * flag is on. The ranked list is then split back into the player's row and the others.
 */
package unnamed

import kotlin.Pair

class SessionStateBuilder(
    private val viewModel: TrainingViewModel4
) {
    /**
     * Besides returning the state, this may write playerSync.deviceListState.
     */
    fun build(
        uiState: ApplicationState,
        trainingDatas: List<TrainingEquipmentData>,
        rankingPair: Pair<MultiplayerRanking, VisibilityMode2?>,
        entry: TrainingEntryItem,
        snapshot: TrainingData2
    ): SessionState {
        val userContext = uiState.userContext
        val ranking = rankingPair.first
        val visibilityMode = rankingPair.second

        val users = ranking.activePlayers
        val audioAvailable = ranking.isAudioChatAvailable

        val vm = viewModel
        val formatter = vm.formatter

        val location = snapshot.location
        val session = snapshot.session
        val selected = entry.selected
        val playerInfo = userContext.apiLoadedUser
        val unitFormatter = formatter.unitFormatter
        val deviceState = snapshot.state
        val speedKmh = formatter.speedOf(deviceState.speed)
        // The pair returned here supplies selectedColor (first) and unit (second) for the player's
        // own speed and steps.
        val formattedStat = unitFormatter.formatSportValue(
            speedKmh,
            deviceState.steps,
            entry.sport,
            entry.sportFormat
        )

        // The logged-in user may be null. In that case the identity fields are null, the ownership
        // check gets -1, and hasVideo is false. A missing location gives 0 coordinates. The row is
        // FOCUSED only when a selection exists and equals the user's id.
        val self = RankingAppUser(
            id = playerInfo?.id,
            name = playerInfo?.username,
            avatarUrl = playerInfo?.fullname,
            countryCode = userContext.country?.code,
            followersCount = playerInfo?.followersCount,
            subscribed = playerInfo?.followingsCount,
            selectedColor = formattedStat.first,
            unit = formattedStat.second,
            isOwned = userContext.isOwnedBy(playerInfo?.id ?: -1),
            hasVideo = (playerInfo?.videosCount ?: 0) > 0,
            isVideoPaused = playerInfo?.isContributor,
            focusState = if (selected != null && playerInfo?.id == selected) FocusState.FOCUSED else FocusState.DEFAULT,
            distance = session.distance.toFloat(),
            timeToPlay = session.levelOffset,
            cadence = deviceState.cadence,
            steps = deviceState.steps,
            isMutedLocally = snapshot.status.isMuted,
            isSpeaking = snapshot.status.isSpeaking,
            slipstream = session.isSlipStream,
            latitude = location?.latitude ?: 0f,
            longitude = location?.longitude ?: 0f,
            ascension = entry.slope,
            sport = entry.sportType
        )

        // The mute and speaking values taken from snapshot.status above are replaced. Muted
        // follows isMuteMe, and speaking is true only if the player's id is in speakingUids.
        val selfWithFlags = self.copy(
            isMutedLocally = ranking.isMuteMe,
            isSpeaking = ranking.speakingUids.contains(playerInfo?.id)
        )

        // In custom mode the active players for which userContext.isOwnedBy is true are skipped,
        // because the local player is appended separately below.
        val others: List<RankingEntry> = if (vm.isCustomMode) {
            users.asSequence()
                .filter { !userContext.isOwnedBy(it.userId) }
                .map { vm.toRankingItem(it, snapshot, ranking, entry) }
                .toList()
        } else {
            // Zones without data points yield null and are dropped. For example, with points at
            // 100, 200 and 300, a distance of 250 picks 200, and a distance of 50 falls back to
            // 100.
            trainingDatas
                .mapNotNull { zone ->
                    val dist = session.distance.toFloat()
                    // Latest data point not beyond the current distance, else the first one
                    val dataPoint = zone.trainingData.lastOrNull { it.distance <= dist }
                        ?: zone.trainingData.firstOrNull()
                        ?: return@mapNotNull null
                    // A positive diff marks the row isAhead. For example, 130 minus 100 gives 30,
                    // so isAhead is true.
                    val diff = dataPoint.elapsedTime - session.levelOffset
                    // gapValue below truncates the split value toward zero, so 12.7 becomes "12".
                    val (diffValue, diffUnit) = UnitFormatter.splitDistance(diff)
                    val (color, speedUnit) = unitFormatter.formatSportValue(
                        formatter.speedOf(dataPoint.speed),
                        dataPoint.cadence,
                        entry.sport,
                        entry.sportFormat
                    )
                    // With no selection every recorded row is DEFAULT. With a selection, the
                    // selected user is FOCUSED and every other row is WITHDRAW. Mute, speaking and
                    // slipstream stay null for recorded rows.
                    RankingItemDetails(
                        id = zone.user.id,
                        name = zone.user.username,
                        avatarUrl = zone.user.avatarUrl,
                        countryCode = zone.user.country?.code,
                        followersCount = zone.user.followersCount,
                        selectedColor = color,
                        unit = speedUnit,
                        focusState = selected?.let { sel ->
                            if (zone.user.id == sel) FocusState.FOCUSED else FocusState.WITHDRAW
                        } ?: FocusState.DEFAULT,
                        distance = dataPoint.distance,
                        elapsedTime = dataPoint.elapsedTime,
                        power = dataPoint.power,
                        cadence = dataPoint.cadence,
                        isMutedLocally = null,
                        isSpeaking = null,
                        slipstream = null,
                        latitude = dataPoint.latitude,
                        longitude = dataPoint.longitude,
                        isContributor = zone.user.isContributor,
                        gapValue = diffValue.toFloat().toInt().toString(),
                        gapUnit = diffUnit,
                        gap = diff,
                        isAhead = diff > 0
                    )
                }
        }

        // The stable sort puts the farthest row first, and rows with equal distance keep their
        // order, so the player comes after equal others. withRank gets the zero-based position.
        // For example, distances 300, 500 and 400 become ranks 2, 0 and 1.
        val fullList = (others + selfWithFlags)
            .sortedWith(DistanceComparator())
            .mapIndexed { index, item -> item.withRank(index) }

        // One RemotePlayer is made per ranked row, in rank order. A missing name becomes empty, a
        // missing country becomes "fr", and a null or non-numeric speed becomes 0.0. timeToPlay is
        // the gap for recorded rows and 0 otherwise.
        val remotePlayers = mutableListOf<RemotePlayer>()
        for (item in fullList) {
            remotePlayers.add(
                RemotePlayer(
                    RemoteUser(
                        username = item.name ?: "",
                        avatarUrl = item.avatarUrl,
                        countryCode = item.countryCode ?: "fr"
                    ),
                    RemotePlayerTickData(
                        speed = item.speed?.toDoubleOrNull() ?: 0.0,
                        timeToPlay = if (item is RankingItemDetails) item.gap else 0,
                        coordinates = listOf(item.latitude, item.longitude)
                    ),
                    finalTime = null,
                    isSlipstreamActive = item.slipstream ?: false
                )
            )
        }

        val playerSync = vm.playerSync
        // The sync flow is read and written only when this flag is true.
        if (playerSync.remoteConfig.value) {
            AppLogger.log("updatePlayers:${remotePlayers.size}")
            val flow = playerSync.deviceListState
            // Known players, matched by user id, keep their other fields and take the new data,
            // finalTime and slipstream flag. New players are taken as built, and old players
            // absent from this tick are dropped. The loop retries if another writer changed the
            // flow in between.
            var oldVal: List<RemotePlayer>
            // Merge the new tick data into the already known players atomically
            do {
                oldVal = flow.value
                val oldMap = oldVal.associateBy { it.user.id }
                val newVal = remotePlayers.map { newPlayer ->
                    oldMap[newPlayer.user.id]?.copy(
                        data = newPlayer.data,
                        finalTime = newPlayer.finalTime,
                        isSlipstreamActive = newPlayer.isSlipstreamActive
                    ) ?: newPlayer
                }
            } while (!flow.compareAndSet(oldVal, newVal))
        }

        // myItem is the first RankingAppUser, or null if there is none. The others keep their rank
        // order.
        val myItem = fullList.filterIsInstance<RankingAppUser>().firstOrNull()
        val otherItems = fullList.filterIsInstance<RankingItemDetails>()
        // A null visibility mode counts as LARGE, so the session is multiplayer unless another
        // mode is set.
        val isMultiplayer = (visibilityMode ?: VisibilityMode2.LARGE) == VisibilityMode2.LARGE

        return SessionState(
            me = myItem,
            others = otherItems,
            isMultiplayer = isMultiplayer,
            order = entry.offsetInContainer,
            startTimer = entry.details,
            isAudioChatAvailable = audioAvailable
        )
    }

    // Sorts by descending distance
    class DistanceComparator : java.util.Comparator<RankingUserBase> {
        /**
         * The arguments are swapped, so larger distances sort first, for example 500 before 300.
         */
        override fun compare(a: RankingUserBase, b: RankingUserBase): Int =
            compareValues(b.distance, a.distance)
    }
}
