/*
 * Composable screen for one advertisement item. When it first enters composition, it launches an
 * AdvertisementItemEffect. It then draws the item's content and its sections in a scrolling column
 * over a panel background, and adds an animated button after the box. The sections read the
 * application configuration and the screen state from the two MutableState arguments, and they are
 * given every ContentType3 type.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalrilia.advertisement.AdvertisementItem
import com.jalrilia.training.JalriliaSport
import kotlin.jvm.internal.Ref

@Composable
fun AdvertisementItemContent(
    advertisementItem: AdvertisementItem,
    navActionViewModel: NavActionViewModel,
    jobRef: Ref.ObjectRef<*>,
    viewModel: SportAdsViewModel,
    initialSport: JalriliaSport?,
    uiState1: MutableState<*>,
    screenStateValue: MutableState<*>
) {
    // Because the key is Unit, the effect runs once per entry into composition and is cancelled
    // when the composable leaves; recompositions do not restart it.
    LaunchedEffect(Unit) {
        AdvertisementItemEffect(jobRef, viewModel, advertisementItem, initialSport)()
    }
    Box(modifier = Modifier.background(Color2.panelBackground)) {
        Column(
            modifier = ScrollModifiers.scroll(SizeModifiers.fillMax(Modifier, 1f), ScrollModifiers.rememberState(), true, true)
        ) {
            // This call uses a different parameter list, so it resolves to another
            // AdvertisementItemContent overload and does not call this function again.
            AdvertisementItemContent(advertisementItem = advertisementItem)
            // The casts throw ClassCastException when the states hold other types, so the caller
            // must store an ApplicationState and an AdvertisementScreenState in them.
            val configuration = (uiState1.value as ApplicationState)
            val creditRequestsBySport = ContentType3.allTypes.toSet()
            val state = (screenStateValue.value as AdvertisementScreenState).state
            AdvertisementSections(
                navActionViewModel,
                viewModel.appContext,
                configuration,
                initialSport,
                advertisementItem,
                creditRequestsBySport,
                state,
                true
            )
        }
    }
    // remember is keyed on navActionViewModel, so the click action stays the same across
    // recompositions until the view model instance changes.
    AdvertisementComposables.AnimatedTextButton(
        drawableRes = R.drawable.icon_chart, bgColor = Color2.panelBackground,
        textInt = AppColors.buttonText, text = stringResource(R.string.advertising_just_show), onClick = remember(navActionViewModel) { DelegatingAction(navActionViewModel, 0) }, modifier = Modifier.padding(start = 16.dp, top = 58.dp)
    )
}
