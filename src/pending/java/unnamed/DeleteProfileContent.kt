/*
 * Builds the delete-profile screen as a composable lambda with a ContentScope receiver that takes
 * a CommunityViewModel. It gets a DeleteProfileViewModel from Koin and reads its state, which
 * decides the selected reason, whether the button is enabled or loading, and which extra
 * composables appear. Every user action goes back to that view model as a call. The layout is a
 * full-size column with a weighted scrolling area, community content and a bottom bar, followed by
 * two blocks that are added only when their state flags are true.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.domain.model.DeleteProfileReason
import org.koin.androidx.compose.koinViewModel

/**
 * Contenuto della schermata di eliminazione del profilo: avviso, scelta del motivo,
 * pulsante di conferma e dialoghi di conferma ed esito.
 */
object DeleteProfileContent {
    /**
     * The context is read once at the top and later passed to DeletedConfirmationContent. Because
     * the state is read through a delegate, each new state value recomposes this lambda.
     */
    val instance: @Composable ContentScope.(CommunityViewModel) -> Unit = { communityViewModel ->
        val context = LocalContext.current
        val deleteProfileViewModel = koinViewModel<DeleteProfileViewModel>()
        val deleteProfileState by deleteProfileViewModel.state.collectStateAtLifecycle()
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives this column only the height left over by the community content and
            // the bottom bar. This keeps those two pinned while only this area scrolls, and it
            // gives verticalScroll the bounded height it needs.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    WarningIcon(
                        painterResource(R.drawable.ic_warning),
                        "Warning",
                        Modifier.size(20.dp),
                        appColors().warning
                    )
                    // weight(1f) lets the warning text fill the row width left after the 20dp icon
                    // and the 8dp gap, so long text wraps instead of pushing the icon aside.
                    TextComposable(
                        text = res(R.string.my_profile_delete_warning),
                        modifier = Modifier.weight(1f),
                        color = appColors().warning,
                        style = emphasized(appTypography().body)
                    )
                }
                Spacer(Modifier.height(24.dp))
                TextComposable(
                    text = res(R.string.my_profile_delete_subtitle),
                    modifier = Modifier.fillMaxWidth(),
                    color = appColors().textPrimary,
                    style = emphasized(appTypography().body)
                )
                Spacer(Modifier.height(16.dp))
                Column(
                    modifier = Modifier
                        .border(1.dp, appColors().border, RoundedCornerShape(16.dp))
                        .padding(top = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The order of this list is the order shown on screen, and each pair maps a
                    // reason to its label. A reason missing from this list can never be selected
                    // on this screen.
                    val reasonItems = listOf(
                        DeleteProfileReason.NoMoreInterested to R.string.my_profile_delete_reason_no_more_interested,
                        DeleteProfileReason.MissingKeyFeatures to R.string.my_profile_delete_reason_missing_key_features,
                        DeleteProfileReason.TechnicalIssues to R.string.my_profile_delete_reason_technical_issues,
                        DeleteProfileReason.ConfidentialityWorrying to R.string.my_profile_delete_reason_confidentiality_worrying,
                        DeleteProfileReason.CommunityQuality to R.string.my_profile_delete_reason_community_quality,
                        DeleteProfileReason.ReducingSnTime to R.string.my_profile_delete_reason_reducing_sn_time,
                        DeleteProfileReason.Other to R.string.my_profile_delete_reason_other,
                    )
                    // The click lambda is remembered per view model and reason, so the same
                    // instance survives recompositions. The row and its radio button share it, so
                    // tapping either one selects the same reason.
                    reasonItems.forEach { (reason, labelRes) ->
                        val selectReason = remember(deleteProfileViewModel, reason) { { deleteProfileViewModel.selectReason(reason) } }
                        Row(
                            modifier = Modifier.fillMaxWidth().clickable(onClick = selectReason),
                            horizontalArrangement = Arrangement.spacedBy(0.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Selection comes only from the state. A tap changes the radio only
                            // after the view model updates selectedReason.
                            RadioButton(selected = deleteProfileState.selectedReason == reason, onClick = selectReason)
                            TextComposable(
                                text = res(labelRes),
                                color = appColors().textPrimary,
                                style = appTypography().body
                            )
                        }
                    }
                }
            }
            // This sits outside the scrolling column, so it stays visible between the scroll area
            // and the bottom bar.
            CommunityContent(communityViewModel)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = appColors().surface)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CommunityLinkContent(host = null)
                // This button only calls deleteProfileAction. deleteProfile itself is wired to
                // SwitchRow's onCheckedChanged below, so deletion takes two steps.
                IconActionButton(
                    text = res(R.string.next),
                    onClick = remember(deleteProfileViewModel) { { deleteProfileViewModel.deleteProfileAction() } },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = deleteProfileState.canDelete,
                    isLoading = deleteProfileState.isDeleting
                )
            }
        }
        if (deleteProfileState.showConfirmDelete) {
            // This is drawn after the main column, and only while showConfirmDelete is true. error
            // is null when there is no deleteError, because of the safe call, and dismissing calls
            // dismissError.
            SwitchRow(
                confirmTitle = res(R.string.my_profile_delete_confirm_header),
                title = res(R.string.my_profile_delete_confirm_title),
                subtitle = res(R.string.my_profile_delete_confirm_subtitle),
                icon = res(R.string.delete),
                isProcessing = deleteProfileState.isDeleting,
                error = deleteProfileState.deleteError?.resolveComposable(),
                onCheckedChanged = deleteProfileViewModel::deleteProfile,
                onDismiss = { deleteProfileViewModel.dismissError() }
            )
        }
        if (deleteProfileState.showDeletedConfirmation) {
            // This is shown while showDeletedConfirmation is true. The error content is the shared
            // lambda from ProfileDeletionComposables, which points to DeleteErrorContent.instance,
            // and back calls dismissDeletedConfirmation.
            ScaffoldWithTopBar(
                contentError = ProfileDeletionComposables.deleteErrorContentLambda,
                contentSuccess = { DeletedConfirmationContent(deleteProfileViewModel, context) },
                onBack = deleteProfileViewModel::dismissDeletedConfirmation
            )
        }
    }
}
