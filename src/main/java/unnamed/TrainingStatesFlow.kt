/*
 * Turns a flow of paginated scenic objects into a flow of success states. Collecting it collects
 * the source through a mapper, which converts each page's items to training states and emits one
 * success state downstream for every source page.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import com.jalrilia.AsyncState
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.video.ScenicObject

/**
 * 映射风景对象流到训练状态流的数据转换器，将分页风景对象数据映射为训练状态列表的成功状态
 *
 * @param source 源风景对象分页数据流
 */
class TrainingStatesFlow(
    private val source: Flow<ResourcePaginated<ScenicObject>>,
) : Flow<AsyncState.SuccessState<List<TrainingState>>> {
    override suspend fun collect(collector: FlowCollector<AsyncState.SuccessState<List<TrainingState>>>) {
        source.collect(
            ScenicObjectMapper(collector)
        )
    }

    class ScenicObjectMapper(
        private val collector: FlowCollector<AsyncState.SuccessState<List<TrainingState>>>,
    ) : FlowCollector<ResourcePaginated<ScenicObject>> {
        override suspend fun emit(value: ResourcePaginated<ScenicObject>) {
            // An empty page still yields a success state, holding an empty list.
            collector.emit(
                AsyncState.SuccessState(
                    value.data.map { it.toTrainingState() }
                )
            )
        }
    }
}
