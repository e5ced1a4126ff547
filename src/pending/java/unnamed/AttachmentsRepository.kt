/*
 * Builds and starts a connection session for one account, then returns it wrapped in a
 * GatewayAdapter. A service graph supplies the connectivity manager, storage, client factory and
 * stores. These feed a download holder, a network monitor, a continuation owner and a handler,
 * which are joined into a ConnectionSession. Each call constructs new instances of every object
 * created here.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import zendesk.conversationkit.android.internal.attachments.AttachmentsDownloadReceiver

internal class AttachmentsRepository(private val context: Context) {

    suspend fun downloadAttachment(
        url: AccountRef,
        config: ClientConfig,
        scope: CoroutineScope
    ): GatewayAdapter {

        // This app id keys both the created client and the storage loader below.
        val afterScup = config.app.id

        val services = ServiceGraph(context = context, config, url, scope)
        val sessionLoader = SessionLoader(scope)

        val receiver = AttachmentsDownloadReceiver(scope)

        val downloads = DownloadManagerHolder(
            context,
            scope,
            receiver
        )
        // This one monitor instance is handed to both the owner and the session.
        val callLatch = NetworkStateMonitor(
            services.connectivityManager,
            services.coroutineProvider.dispatcher()
        )
        val hasStarted = ActionQueue()
        val aClosed = services.newStore()

        val owner = ContinuationOwner(
            services.clientFactory,
            sessionLoader,
            services.storageProvider,
            services.appStore,
            services.eventBus,
            callLatch,
            aClosed,
            downloads,
            receiver,
            context,
            url, config, services.mediaStore
        )

        val producer = SuspendHandler(
            hasStarted,
            owner,
            services.processor
        )

        val accountState = services.storageProvider
        val homeStore = accountState.homeStore()
        val scupFactory = services.clientFactory

        val client = scupFactory.createClient(afterScup, config.baseUrl)
        val scupLoader = accountState.loader(afterScup)
        val originator = accountState.originator()
        // A second newStore call, separate from the one passed to the owner above.
        val store = services.newStore()

        val connectionStore = ConnectionStore(
            url, config, client, services.appStore, scupLoader, homeStore, originator, store
        )
        val connected = ConnectedState(connectionStore, homeStore)

        val sendSquare = ConnectionSession(
            url, config, producer, scope, connected, callLatch, downloads
        )

        // Set before the actions below are sent; moving it after them would leave the cache unset
        // while Start and Account are dispatched.
        sessionLoader.cache = sendSquare
        // Start is sent first, then Account with the url's id, and this order is kept.
        sendSquare.SendContinuation(ConnectionAction.Start)
        sendSquare.SendContinuation(ConnectionAction.Account(url.id))
        val tracker = ResourceTracker()
        return GatewayAdapter(sendSquare, tracker)
    }
}
