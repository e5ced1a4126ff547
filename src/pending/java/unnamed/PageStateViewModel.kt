/*
 * Holds a session list and a single page status, each in a flow made by xol.a and exposed through
 * f99.b. The list is filled from pageKeys at construction and again after posting work succeeds.
 * PageLoader enqueues that work and moves the page's status through LOADING, SUCCESS or ERROR.
 */
package unnamed

import android.content.Context
import com.jalrilia.BaseViewModel
import com.jalrilia.activity.PostActivityWorker
import com.jalrilia.screen.outdoor.PostOutdoorSessionWorker

class PageStateViewModel(
    stateHandler: ApplicationStateHandler,
    baseContext: BaseContext,
    val pageKeys: SessionDao
) : BaseViewModel(baseContext, stateHandler) {
    val pagesFlow = xol.a(emptyList<Any?>())
    val pages = f99.b(pagesFlow)

    val pageStatusFlow = xol.a(0 to DisplayMode.IDLE)
    val pageStatus = f99.b(pageStatusFlow)

    init {
        val items = pageKeys.listSessions()

        // An empty session list leaves pagesFlow at its empty initial value. The loop retries
        // until e accepts replacing the value just read.
        if (items.isNotEmpty()) {
            do {
                val previous = pagesFlow.value
            } while (!pagesFlow.e(previous, items))
        }
    }

    val pageLoader = PageLoader(this)

    fun setPageState(page: Int, status: DisplayMode) {
        // Only one pair is held, so setting a status for one page replaces the status of the page
        // set before.
        val state = page to status
        do {
            val previous = pageStatusFlow.value
        } while (!pageStatusFlow.e(previous, state))
    }

    class PageLoader(val target: PageStateViewModel) {
        suspend fun enqueuePostWork(context: Context, id: Long, page: Int, key: String) {
            val wm = bwo.d(context)
            // Outdoor sessions post through PostOutdoorSessionWorker. Any other key posts through
            // PostActivityWorker, with the category taken from the current equipment type's name.
            val work = if (key == ActivityType.OUTDOOR.key) {
                PostOutdoorSessionWorker.enqueue(context, id)
            } else {
                val equipment = EquipmentManager.getInstance().equipmentType.name
                PostActivityWorker.enqueue(context, id, EquipmentCategory.fromName(equipment))
            }

            // Follow the state of the enqueued work
            val workInfo = f99.i(xwo(wm.c.C().i(listOf(work.toString()))))

            t99(
                r99(workInfo) {
                    target.setPageState(page, DisplayMode.LOADING)
                }
            ) { _, _ ->
                target.setPageState(page, DisplayMode.ERROR)
            }.collect { info ->
                if (info?.b == svo.b.SUCCEEDED) {
                    target.setPageState(page, DisplayMode.SUCCESS)
                    cu6.b(2000L)
                    val items = target.pageKeys.listSessions()
                    if (items.isNotEmpty()) {
                        do {
                            val previous = target.pagesFlow.value
                        } while (!target.pagesFlow.e(previous, items))
                    }
                    target.setPageState(page, DisplayMode.IDLE)
                }
                if (info?.b == svo.b.FAILED) {
                    target.setPageState(page, DisplayMode.ERROR)
                }
            }
        }
    }

}
