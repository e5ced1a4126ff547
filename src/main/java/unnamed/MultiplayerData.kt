package unnamed

import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent
import com.jalrilia.common.Author

/**
 * Дата класс с данными о мультиплеер тренировке.
 *
 * @property id - идентификатор.
 * @property roomId - идентификатор комнаты.
 * @property startTime - время старта.
 * @property sport - информация о спорте.
 * @property status - текущий статус события мультиплеер-тренировки.
 * @property playersMaxCount - максимальное число участников.
 * @property playersCurrentCount - текущее число участников.
 * @property equipmentType - тип оборудования.
 * @property videoType - тип видео.
 * @property author - автор тренировки.
 *
 */
public data class MultiplayerData(
    public val id: Int,
    public val roomId: String?,
    public val startTime: Long,
    public val sport: String?,
    public val status: MultiplayerEvent.Status2,
    public val playersMaxCount: Int,
    public val playersCurrentCount: Int,
    public val equipmentType: String,
    public val videoType: String,
    public val author: Author?,
)
