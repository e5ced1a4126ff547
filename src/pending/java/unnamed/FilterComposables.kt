/*
 * Compose UI for choosing filters: a chip item, a grid sheet, the result list content and a result
 * count text. FilterChipItem and FilterSheet fold per-argument checks into a dirty bitmask. They
 * emit content only when restartComposer.r accepts that mask and otherwise call G. Each then gives
 * the scope from b0 a lambda that repeats the call with the same arguments. FilterSheet also
 * caches its analytics effect and its grid content in composer slots.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import android.content.Context
import com.jalrilia.AsyncState
import com.jalrilia.ContentType
import com.jalrilia.filter.Filter
import com.jalrilia.training.analytics.ScreenTag
import kotlin.coroutines.Continuation

fun FilterChipItem(
    filters: List<*>,
    selectedFilters: MutableState,
    filter: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val restartComposer = composer.j(1549553223)
    // Each checked argument adds one of two bit values: selectedFilters adds 32 when M returns
    // true and 16 otherwise, and filter adds 256 or 128 through z. filters is never compared here.
    val dirty = (if (restartComposer.M(selectedFilters)) 32 else 16) or changed or
            (if (restartComposer.z(filter)) 256 else 128)
    // 0x91 keeps bits 0, 4 and 7. The second argument is false only when both checks gave their
    // low value (16 + 128 = 144) and bit 0 of changed is clear.
    if (restartComposer.r(dirty and 1, (dirty and 0x91) != 144)) {
        du2.a(
            i5l.w(i5l.f(o99.i(mae.a.b, 40.0f, 28.0f), 1.0f), 3), false, 700, 400,
            mx3.d(1526190463, cxj(selectedFilters, filter), restartComposer), restartComposer, 28038, 2
        )
    } else {
        restartComposer.G()
    }
    val scope = restartComposer.b0()
    if (scope != null) {
        scope.d = dxj(filters, selectedFilters, filter, changed)
    }
}

@Suppress("UNCHECKED_CAST")
fun FilterSheet(
    modifier: mae,
    parentState: zy6,
    viewModel: f0k,
    sheetState: b0k,
    startNavigation: (displayBottomSheet: Boolean, progressVisibility: Boolean) -> Unit,
    selected: List<Filter>,
    onChangeSelected: (List<Filter>) -> Unit,
    onChangeChallenge: (Filter) -> Int,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val restartComposer = composer.j(1303281475)
    // An argument is compared here only when its bit group in changed is zero; otherwise the
    // caller's bits are kept as they are. Example: changed = 0 and M(modifier) true gives dirty =
    // 4.
    var dirty = if ((changed and 6) == 0) {
        (if (restartComposer.M(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.M(parentState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // When bit 0x200 of changed is set, viewModel is checked with z instead of M. The same
        // switch applies to sheetState (0x1000) and selected (0x40000).
        val viewModelChanged = if ((changed and 0x200) == 0) {
            restartComposer.M(viewModel)
        } else {
            restartComposer.z(viewModel)
        }
        dirty = dirty or (if (viewModelChanged) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        val sheetStateChanged = if ((changed and 0x1000) == 0) {
            restartComposer.M(sheetState)
        } else {
            restartComposer.z(sheetState)
        }
        dirty = dirty or (if (sheetStateChanged) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (restartComposer.z(startNavigation)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        val selectedChanged = if ((changed and 0x40000) == 0) {
            restartComposer.M(selected)
        } else {
            restartComposer.z(selected)
        }
        dirty = dirty or (if (selectedChanged) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (restartComposer.z(onChangeSelected)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (restartComposer.z(onChangeChallenge)) 8388608 else 4194304)
    }
    // 0x492493 keeps bit 0 plus the low bit of each argument's group. The masked value equals
    // 0x492492 (4793490) only when every group has its low bit set (2, 16, 128 … 4194304) and bit
    // 0 is clear, and that makes the second argument of r false.
    if (restartComposer.r(dirty and 1, (dirty and 0x492493) != 4793490)) {
        val context = restartComposer.O(ry.b_4) as Context
        val analytics = restartComposer.O(l39.a) as yh0
        sd1.e(restartComposer, 2132017401)
        val effectKey = Unit
        val effectChanged = restartComposer.z(analytics) or restartComposer.z(context)
        var effect = restartComposer.y()
        val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
        // The analytics effect is rebuilt and stored with s only when analytics or context fails
        // the z check or the slot still holds the empty marker. Otherwise the cached lambda is
        // passed to ph7.e unchanged.
        if (effectChanged || effect === empty) {
            // Reports the screen to analytics
            val screenEffect: suspend CoroutineScope.() -> Unit = {
                analytics.b(context, ScreenTag.i)
            }
            effect = screenEffect
            restartComposer.s(effect)
        }
        ph7.e(restartComposer, effectKey, effect as Function2<CoroutineScope, Continuation<Unit>, Any?>)
        val filterListState = e99.c(viewModel.e_3, restartComposer)
        val gridModifier = o51.b(i5l.d(modifier, 1.0f), (restartComposer.O(yg3.a_4) as ug3).n, cti.a)
        val verticalArrangement = nj0.i(16.0f, true, kj0())
        val horizontalArrangement = nj0.i(16.0f, true, kj0())
        val contentPadding = tog(16.0f, 16.0f, 16.0f, 16.0f)
        val columns = q1a.a(162.0f)
        // Content is rebuilt when any captured argument's group holds its high value (for example
        // 256 under 0x380 for viewModel), or when its z fallback fires because the switch bit is
        // set. filterListState has no bit in dirty, so M always checks it.
        val contentInvalid =
            ((dirty and 0x380) == 256 || (dirty and 0x200) != 0 && restartComposer.z(viewModel)) or
                    ((dirty and 0x1c00) == 2048 || (dirty and 0x1000) != 0 && restartComposer.z(sheetState)) or
                    restartComposer.M(filterListState) or
                    ((dirty and 0x70) == 32) or
                    ((dirty and 0x70000) == 131072 || (dirty and 0x40000) != 0 && restartComposer.z(selected)) or
                    ((dirty and 0x380000) == 1048576) or
                    ((dirty and 0x1c00000) == 8388608) or
                    ((dirty and 0xe000) == 16384)
        var content = restartComposer.y()
        if (contentInvalid || content === empty) {
            val gridContent = lwj(
                viewModel, sheetState, selected, onChangeSelected, onChangeChallenge,
                parentState, filterListState, startNavigation
            )
            restartComposer.s(gridContent)
            content = gridContent
        }
        uzb.a(
            columns, gridModifier, null, contentPadding, verticalArrangement, horizontalArrangement,
            null, false, null, content as Function1<b1c, Unit>, restartComposer, 1772544, 916
        )
    } else {
        restartComposer.G()
    }
    val scope = restartComposer.b0()
    if (scope != null) {
        scope.d = uwj(
            modifier, parentState, viewModel, sheetState, startNavigation,
            selected, onChangeSelected, onChangeChallenge, changed
        )
    }
}

fun b1c.ResultContent(
    padding: inb,
    challengesState: AsyncState<*>,
    contentType: ContentType,
    headerItem: lx3,
    selected: List<Filter>,
    onChangeSelected: (List<Filter>) -> Unit,
    onChangeChallenge: (Filter) -> Unit,
    refresh: () -> Unit,
) {
    // Items are added in this order: a loading item, the mwj callback via AsyncState.c, an error
    // item built from padding and the exception, then nwj via AsyncState.j. Only nwj gets
    // headerItem and refresh.
    if (challengesState is AsyncState.LoadingState) {
        z0c.a(this, axj(), uf4.a_4, 5)
    }
    AsyncState.c(challengesState, mwj(this, selected, contentType, onChangeChallenge, onChangeSelected))

    if (challengesState is AsyncState.ErrorState) {
        val exception = challengesState.exception
        z0c.a(this, rt5(2), lx3(vwj(padding, exception), true, -2103967878), 5)
    }

    AsyncState.j(
        challengesState,
        nwj(this, selected, contentType, onChangeChallenge, onChangeSelected, headerItem, refresh)
    )
}

fun resultCountText(
    contentType: ContentType,
    count: Int,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
): String {
    // ContentType.p yields the count followed by the text sd1.a gives for that count, so 3 becomes
    // "3 " plus that text. Every other type passes count as the only format argument to sd1.d.
    if (contentType == ContentType.p) {
        composer.N(282403850)
        val text = String.format("%1s %2s", count, sd1.a(2131886105, count, composer))
        composer.H()
        return text
    }
    composer.N(282580054)
    val text = sd1.d(2132019883, arrayOf<Any>(count), composer)
    composer.H()
    return text
}
