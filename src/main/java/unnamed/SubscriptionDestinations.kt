package unnamed

import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.jalrilia.advertisement.AdvertisementItem
import com.jalrilia.training.JalriliaSport
import com.jalrilia.training.R
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import java.util.Locale

/*
 * The subscription group's destinations, as compose-destinations' generator writes them:
 * the first-commit SubscriptionScreen.java, AdvertisementDestination.java and
 * ReminderAdvertisementDestination.java hold them in the compiler's lowered form (explicit Composer,
 * restart lambdas), which Kotlin cannot call, so they stay pending and their routes, arguments, deep
 * links and contents are written here. The paywall is SubscriptionScreens.kt's SubscriptionScreen;
 * a campaign's content is AdvertisementComposables.kt's AdvertisementScreen; the other screens
 * (AdvertisementCardKt's AdvertisementCard...) wait for names no file holds, so what they draw is
 * written below from those forms.
 */

/** The paywall ("subscription_screen"): the store's plans of the app, bought through Play Billing. */
object SubscriptionScreen : NavDestination<Unit> {
    override val route: String = "subscription_screen"
    override val baseRoute: String get() = route

    override val deepLinks: List<NavDeepLink> get() = listOf(
        navDeepLink { uriPattern = "https://www.jalrilia.com/subscription" },
        navDeepLink { uriPattern = "com.jalrilia.training://subscription" },
        navDeepLink { uriPattern = "com.tunturi.routes://subscription" },
    )

    override fun invoke(navArgs: Unit): Direction = Direction(route)
    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        SubscriptionScreen(remember(navController) { RouteNavigator(navController) })
    }
}

/**
 * The offers ("offers_screen"), as OffersScreen.java holds it (lowered): no arguments, its three deep
 * links (the app-scheme one takes the app's scheme, the one BaseActivity.handleDeepLink gives every
 * link it hands on; the first commit's names another: chosen, for review), and its content,
 * DialogComposablesKt2's CloseableDialogContent, pending over names no file holds: OffersContent.
 */
object OffersScreen : NavDestination<Unit> {
    override val route: String = "offers_screen"
    override val baseRoute: String get() = route

    override val deepLinks: List<NavDeepLink> get() = listOf(
        navDeepLink { uriPattern = "https://www.sampleco.example/offers" },
        navDeepLink { uriPattern = "com.jalrilia.training://offers" },
        navDeepLink { uriPattern = "com.partnerco.routes://offers" },
    )

    override fun invoke(navArgs: Unit): Direction = Direction(route)
    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The Continue action (ContentInvoker2 in the lowered form) is in no file: it opens the paywall,
        // where the store's plans are bought (chosen, for review).
        OffersContent(
            onContinue = { navController.navigate(SubscriptionScreen.route) },
            onClose = { navController.popBackStack() },
        )
    }
}

/**
 * What CloseableDialogContent draws: the close button, SectionList's title and its comparison table
 * (the features' column, the free plan's and the premium plan's headers; its rows are FeatureRow's
 * entries, an enum in no file, so none is drawn), the footnote of the features the free plan limits,
 * and the Continue button at the bottom. The background images (LoadingScreen's) are left out.
 */
@Composable
fun OffersContent(onContinue: () -> Unit, onClose: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TextButton(onClick = onClose, modifier = Modifier.align(Alignment.Start)) { Text(stringResource(R.string.paywall_close)) }
        Text(stringResource(R.string.offers_title), style = MaterialTheme.typography.titleMedium)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(stringResource(R.string.offers_features), Modifier.weight(1f))
            Text(stringResource(R.string.offers_free), Modifier.weight(0.5f))
            Text(stringResource(R.string.offers_premium), Modifier.weight(0.5f))
        }
        Text("* " + stringResource(R.string.offers_limited), Modifier.fillMaxWidth())
        Button(onClick = onContinue, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.offers_continue)) }
    }
}

/**
 * The end of the trial ("end_trial_screen"), as EndTrialScreen.java holds it (lowered): no arguments, its
 * three deep links (the app-scheme one takes the app's scheme, chosen, for review), and its content,
 * WorkoutSummaryScreen.renderScreen, pending over names no file holds: EndTrialContent.
 */
object EndTrialScreen : NavDestination<Unit> {
    override val route: String = "end_trial_screen"
    override val baseRoute: String get() = route

    override val deepLinks: List<NavDeepLink> get() = listOf(
        navDeepLink { uriPattern = "https://www.trainingapp.example/end_trial" },
        navDeepLink { uriPattern = "com.jalrilia.training://end_trial" },
        navDeepLink { uriPattern = "com.fitnessbrand.routes://end_trial" },
    )

    override fun invoke(navArgs: Unit): Direction = Direction(route)
    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The buttons' actions (NavigateAction, NavigateCallback) are in no file: the button opens the
        // paywall in the end of the trial's place (DispatchLambda11's options), the chip closes it
        // (chosen, for review).
        EndTrialContent(
            onSubscribe = { navController.navigate(SubscriptionScreen.route) { DispatchLambda11(0)(this) } },
            onLater = { navController.popBackStack() },
        )
    }
}

/**
 * What WorkoutSummaryScreen.renderScreen draws: the title in upper case, the message, and at the
 * bottom the button and the chip (the header image and the gradients are left out; its enter effect,
 * ScreenEnterEffect, is in no file).
 */
@Composable
fun EndTrialContent(onSubscribe: () -> Unit, onLater: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.end_trial_title).uppercase(Locale.ROOT), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.end_trial_message))
        Button(onClick = onSubscribe, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.end_trial_subscribe)) }
        TextButton(onClick = onLater) { Text(stringResource(R.string.end_trial_later)) }
    }
}

/**
 * A campaign's content ("advertisement_content_screen"), as the pending AdvertisementContentDestination.kt
 * holds it (its nav types, NavArgHelpers and NavArgsHolder's, are in no file): the content id, path and
 * sport, its four deep links (the app-scheme ones take the app's scheme, chosen, for review).
 */
object AdvertisementContentDestination : NavDestination<AdvertisementContentDestination.NavArgs> {
    override val baseRoute: String = "advertisement_content_screen"
    override val route: String = "$baseRoute?contentId={contentId}&contentPath={contentPath}&sport={sport}"

    override val deepLinks: List<NavDeepLink>
        get() = listOf(
            navDeepLink { uriPattern = "https://www.app.example/advertisement-content/{contentPath}?id={contentId}&sport={sport}" },
            navDeepLink { uriPattern = "com.jalrilia.training://advertisement-content?id={contentId}&sport={sport}" },
            navDeepLink { uriPattern = "com.jalrilia.training://campaign?id={contentId}" },
            navDeepLink { uriPattern = "com.jalrilia.training://campaign" },
        )

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("contentId") {
                type = StringNavType
                nullable = true
                defaultValue = null
            },
            navArgument("contentPath") {
                type = StringNavType
                nullable = true
                defaultValue = null
            },
            navArgument("sport") {
                type = jalriliaSportNavType
                nullable = true
                // A missing sport resolves to the default sport rather than null.
                defaultValue = JalriliaSport.defaultSport
            },
        )

    override fun invoke(navArgs: NavArgs): Direction = Direction(
        "$baseRoute?contentId=${text(navArgs.contentId)}&contentPath=${text(navArgs.contentPath)}" +
            "&sport=${jalriliaSportNavType.serializeValue(navArgs.sport)}"
    )

    private fun text(value: String?) = value?.let { Uri.encode(it) } ?: "%02null%03"

    /** A null bundle gives null for all three fields, including sport, unlike the NavArgs default. */
    override fun argsFrom(bundle: Bundle?): NavArgs = NavArgs(
        contentId = bundle?.let { StringNavType[it, "contentId"] },
        contentPath = bundle?.let { StringNavType[it, "contentPath"] },
        sport = bundle?.let { jalriliaSportNavType[it, "sport"] },
    )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        AdvertisementScreen(remember(navController) { RouteNavigator(navController) }, title = navArgs.contentId,
            subtitle = navArgs.contentPath, sport = navArgs.sport)
    }

    data class NavArgs(
        val contentId: String? = null,
        val contentPath: String? = null,
        val sport: JalriliaSport? = JalriliaSport.defaultSport,
    )
}

/** A campaign item in a route: the item as the app's JSON (JsonAdapters), escaped as a route segment. */
val advertisementItemNavType = object : RouteNavType<AdvertisementItem>() {
    override fun get(bundle: Bundle, key: String): AdvertisementItem? =
        bundle.getString(key)?.let { JsonAdapters.advertisementItem.fromJson(it) }

    override fun parseValue(value: String): AdvertisementItem? =
        if (isNull(value)) null else JsonAdapters.advertisementItem.fromJson(value)

    override fun put(bundle: Bundle, key: String, value: AdvertisementItem?) =
        bundle.putString(key, value?.let { JsonAdapters.advertisementItem.toJson(it) })

    override fun serializeValue(value: AdvertisementItem?): String =
        if (value == null) NULL_VALUE else Uri.encode(JsonAdapters.advertisementItem.toJson(value))
}

/** A campaign's advertisement ("show_advertisement/{advertisementSection}"): the home's banner opens it. */
object AdvertisementDestination : NavDestination<AdvertisementDestination.NavArgs> {
    override val baseRoute: String = "show_advertisement"
    override val route: String = "$baseRoute/{advertisementSection}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("advertisementSection") { type = advertisementItemNavType })

    override fun invoke(navArgs: NavArgs): Direction =
        Direction("$baseRoute/${advertisementItemNavType.serializeValue(navArgs.advertisementSection)}")

    override fun argsFrom(bundle: Bundle?): NavArgs = NavArgs(
        bundle?.let { advertisementItemNavType[it, "advertisementSection"] }
            ?: error("'advertisementSection' argument is mandatory, but was not present!")
    )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        AdvertisementItemScreen(navArgs.advertisementSection, onClose = { navController.popBackStack() })
    }

    data class NavArgs(val advertisementSection: AdvertisementItem)
}

/** A campaign's reminder ("reminder_advertisement_screen/{advertisementItem}"): the home opens it. */
object ReminderAdvertisementDestination : NavDestination<ReminderAdvertisementDestination.NavArgs> {
    override val baseRoute: String = "reminder_advertisement_screen"
    override val route: String = "$baseRoute/{advertisementItem}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("advertisementItem") { type = advertisementItemNavType })

    override fun invoke(navArgs: NavArgs): Direction =
        Direction("$baseRoute/${advertisementItemNavType.serializeValue(navArgs.advertisementItem)}")

    override fun argsFrom(bundle: Bundle?): NavArgs = NavArgs(
        bundle?.let { advertisementItemNavType[it, "advertisementItem"] }
            ?: error("'advertisementItem' argument is mandatory, but was not present!")
    )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        AdvertisementItemScreen(navArgs.advertisementItem, onClose = { navController.popBackStack() })
    }

    data class NavArgs(val advertisementItem: AdvertisementItem)
}

/**
 * A campaign item's screen, as the home's banner (AdvertisementDestination) and reminder
 * (ReminderAdvertisementDestination) open it: their first-commit contents, AdvertisementScreen.Content
 * (in no file) and AdvertisementCardKt's lowered AdvertisementCard, are not in the build; here the close
 * button their screens have over the item as AdvertisementComposables' AdvertisementItemContent draws it.
 */
@Composable
fun AdvertisementItemScreen(item: AdvertisementItem, onClose: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        TextButton(onClick = onClose, modifier = Modifier.padding(16.dp)) { Text(stringResource(R.string.paywall_close)) }
        AdvertisementItemContent(item)
    }
}

/**
 * The trial offer (StartTrialDestination), as TrainingComposables2's lowered TrainingContent draws it:
 * the message with the trial's days, the three feature rows (the third with the days), the note, the
 * button and the close button. The button's action (`hol`) is in no file: it opens the paywall, where
 * the trial is bought through the store (chosen, for review).
 */
@Composable
fun StartTrialContent(navigator: Navigator, days: Int) {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        TextButton(onClick = { navigator.popBackStack() }) { Text(stringResource(R.string.paywall_close)) }
        Text(stringResource(R.string.trial_message, days), style = MaterialTheme.typography.titleMedium)
        listOf(
            stringResource(R.string.trial_feature_content_title) to stringResource(R.string.trial_feature_content_message),
            stringResource(R.string.trial_feature_equipment_title) to stringResource(R.string.trial_feature_equipment_message),
            stringResource(R.string.trial_feature_days_title, days) to stringResource(R.string.trial_feature_days_message),
        ).forEach { (title, message) ->
            Column {
                Text(title, style = MaterialTheme.typography.titleSmall)
                Text(message)
            }
        }
        Text(stringResource(R.string.trial_note))
        Button(onClick = { navigator.navigate(SubscriptionScreen.route) {} }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.trial_start))
        }
    }
}
