/*
 * Turns each ActionGroup action into a ConnectionEvent by running one matching handler inside the
 * context supplied by SocketStreams. Most handlers delegate to RemoteAuthApi, often through
 * SafeExecutor.run. They turn expected exceptions into either NoOp or a result event carrying
 * Outcome.Failure, and rethrow coroutine cancellation. Local state is read and written through the
 * storage and userStore reachable from remote, and settings and proactive-message writes switch to
 * each store's own dispatcher. The socket is driven only by connect and loginUser, the network
 * monitor only by connect, the download manager only by downloadAttachment, and conversationStore
 * only by prepareMessage.
 */
package unnamed

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import zendesk.conversationkit.android.internal.exception.CantCreateConversationException
import zendesk.conversationkit.android.internal.exception.ConversationHasNoPreviousMessagesException
import zendesk.conversationkit.android.internal.exception.ConversationNotFoundException
import zendesk.conversationkit.android.internal.exception.JwtIsExpiredException
import zendesk.conversationkit.android.internal.exception.MessageAlreadyInConversationException
import zendesk.conversationkit.android.internal.exception.MessageContentIsBlankException
import zendesk.conversationkit.android.internal.exception.MultiConvoDisabledException
import zendesk.conversationkit.android.internal.exception.ProactiveMessageNotFoundException
import zendesk.conversationkit.android.internal.exception.UserAlreadyLoggedInException
import java.io.File
import java.util.concurrent.CancellationException

/**
 * Keeps no mutable state of its own. Every handler works through these collaborators, and remote
 * also supplies the user store and the settings and proactive stores used below.
 */
internal class ConversationService(
    val remote: RemoteAuthApi,
    val socket: DeviceConnection,
    val conversationStore: SuspendStateOwner,
    val downloader: DownloadManagerHolder,
    val safeExecutor: SafeExecutor,
    val connectionController: NetworkStateMonitor
) : ActionProcessor {
    /**
     * Supplies the coroutine context that process switches to before dispatching any action.
     */
    val dispatchers = SocketStreams()

    /**
     * Switches context once, so every handler below runs there. Handlers that write settings or
     * proactive data switch again, to the store's own dispatcher.
     */
    override suspend fun process(action: ActionGroup): ConnectionEvent = withContext(dispatchers.context()) {
        // Each action type maps to exactly one handler. The bare names LoadSettings,
        // RefreshSession, FetchUser and Connect are singleton values matched by equality rather
        // than by a type check.
        when (action) {
            is ActionGroup.SaveClientId -> saveClientId(action)
            is ActionGroup.SavePushToken -> savePushToken(action)
            is ActionGroup.SendActivityData -> sendActivityData(action)
            is ActionGroup.Unsupported -> handleUnsupported(action)
            is ActionGroup.Unavailable -> handleUnavailable(action)
            is ActionGroup.ResetProactiveMessages -> resetProactiveMessages(action)
            is ActionGroup.RemoveProactiveMessage -> removeProactiveMessage(action)
            is ActionGroup.SyncUser -> syncUser(action.userId)
            is ActionGroup.RemoveConversation -> removeConversation(action.conversationId)
            is ActionGroup.StartConversation -> startConversation(action)
            is ActionGroup.CreateConversation -> createConversation(action)
            is ActionGroup.DownloadAttachment -> downloadAttachment(action)
            is ActionGroup.GetConversation -> getConversation(action)
            is ActionGroup.RefreshConversations -> refreshConversations(action)
            is ActionGroup.GetProactiveMessage -> getProactiveMessage(action)
            ActionGroup.LoadSettings -> loadSettings()
            is ActionGroup.RefreshConversation -> refreshConversation(action)
            is ActionGroup.LoadMoreMessages -> loadMoreMessages(action)
            is ActionGroup.LoginUser -> loginUser(action)
            is ActionGroup.ReceiveMessage -> receiveMessage(action)
            is ActionGroup.PrepareMessage -> prepareMessage(action)
            is ActionGroup.ResetUser -> resetUser(action)
            ActionGroup.RefreshSession -> refreshSession()
            is ActionGroup.CreateUser -> createUser(action)
            ActionGroup.FetchUser -> fetchUser()
            is ActionGroup.SendMessage -> sendMessage(action)
            is ActionGroup.PersistUser -> persistUser(action)
            is ActionGroup.SaveSettings -> saveSettings(action)
            ActionGroup.Connect -> connect()
            is ActionGroup.RefreshUser -> refreshUser(action)
            is ActionGroup.SyncConversation -> syncConversation(action)
            is ActionGroup.OpenConversation -> openConversation(action)
            is ActionGroup.CheckUser -> checkUser(action)
            is ActionGroup.ForceRefresh -> forceRefresh(action)
            is ActionGroup.FetchMessages -> fetchMessages(action)
        }
    }

    /**
     * A successful send returns whatever event remote.sendMessage builds. A failure becomes
     * MessageSendResult holding a copy of the message with its status derived from the exception,
     * plus the conversation as currently stored.
     */
    suspend fun sendMessage(action: ActionGroup.SendMessage): ConnectionEvent = try {
        safeExecutor.run { remote.sendMessage(action) }
    } catch (e: SerializationException) {
        val failure = Outcome.Failure(e)
        val conversationId = action.conversationId
        val failedMessage = action.message.copy(status = MessageStatus.fromThrowable(e))
        ConnectionEvent.MessageSendResult(failure, conversationId, failedMessage, remote.getConversation(action.conversationId))
    } catch (e: MessageAlreadyInConversationException) {
        // The message is already in the conversation, so no failed copy is reported for it.
        ConnectionEvent.NoOp
    } catch (e: Exception) {
        // Rethrowing cancellation lets the coroutine stop. Without it, a cancelled send would be
        // reported as a failed message; the same check guards every general catch below.
        if (e is CancellationException) throw e
        val failure = Outcome.Failure(e)
        val conversationId = action.conversationId
        val failedMessage = action.message.copy(status = MessageStatus.fromThrowable(e))
        ConnectionEvent.MessageSendResult(failure, conversationId, failedMessage, remote.getConversation(action.conversationId))
    }

    /**
     * Any error other than cancellation becomes PersistUserResult carrying the failure.
     */
    suspend fun persistUser(action: ActionGroup.PersistUser): ConnectionEvent = try {
        safeExecutor.run { remote.persistUser(action) }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        ConnectionEvent.PersistUserResult(Outcome.Failure(e))
    }

    /**
     * Waits for the write on the settings store's dispatcher to finish before returning NoOp.
     */
    suspend fun saveSettings(action: ActionGroup.SaveSettings): ConnectionEvent {
        val store = remote.storage.settingsStore
        withContext(store.dispatcher) { store.save(action.settings) }
        return ConnectionEvent.NoOp
    }

    /**
     * Registers the network monitor on every call. It opens the socket only when the socket is
     * DISCONNECTED and the stored user has at least one conversation. For example, a disconnected
     * user with zero conversations, or an already connected socket, falls through to NoOp.
     */
    suspend fun connect(): ConnectionEvent {
        val userStore = remote.userStore
        connectionController.register()
        if (socket.getConnectionState() == ConnectionState.DISCONNECTED) {
            if (userStore.getUser().conversations.isNotEmpty()) {
                socket.connect()
                return ConnectionEvent.NoOp
            }
        }
        val state = socket.getConnectionState()
        val size = userStore.getUser().conversations.size
        "\"Skipping connection attempt as the faye client is $state.\n                    |User has $size conversations.\n".trimMargin()
        return ConnectionEvent.NoOp
    }

    /**
     * Refresh failures of every kind are turned into NoOp, so callers get no failure event for
     * this action.
     */
    suspend fun refreshUser(action: ActionGroup.RefreshUser): ConnectionEvent = try {
        safeExecutor.run { remote.refreshUser(action) }
    } catch (e: SerializationException) {
        ConnectionEvent.NoOp
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        ConnectionEvent.NoOp
    }

    /**
     * Same NoOp-on-failure handling as refreshUser, covering both serialization and general
     * errors.
     */
    suspend fun syncConversation(action: ActionGroup.SyncConversation): ConnectionEvent = try {
        safeExecutor.run { remote.syncConversation(action) }
    } catch (e: SerializationException) {
        ConnectionEvent.NoOp
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        ConnectionEvent.NoOp
    }

    /**
     * An Existing target reopens a stored conversation, and every other target type opens a new
     * one. Only ConversationNotFoundException is converted to NoOp here; any other exception,
     * including cancellation, propagates out of process.
     */
    suspend fun openConversation(action: ActionGroup.OpenConversation): ConnectionEvent = try {
        val isExisting = action.target is ConversationTarget.Existing
        if (isExisting) {
            safeExecutor.run { remote.openExistingConversation(action) }
        } else {
            safeExecutor.run { remote.openNewConversation(action) }
        }
    } catch (e: ConversationNotFoundException) {
        ConnectionEvent.NoOp
    }

    /**
     * Returns NoOp when the stored user already has the requested id. Otherwise the stored user is
     * cleared first and the token is read afterwards, so UserSwitched is emitted only if the store
     * still reports a session token after clearing.
     */
    suspend fun checkUser(action: ActionGroup.CheckUser): ConnectionEvent {
        val userStore = remote.userStore
        if (userStore.getUser().id == action.user.id) {
            return ConnectionEvent.NoOp
        }
        userStore.clearUser(true)
        val sessionToken = userStore.getUser().sessionToken
        if (sessionToken != null) {
            return ConnectionEvent.UserSwitched(sessionToken)
        }
        return ConnectionEvent.NoOp
    }

    /**
     * Same NoOp-on-failure handling as refreshUser.
     */
    suspend fun forceRefresh(action: ActionGroup.ForceRefresh): ConnectionEvent = try {
        safeExecutor.run { remote.forceRefresh(action) }
    } catch (e: SerializationException) {
        ConnectionEvent.NoOp
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        ConnectionEvent.NoOp
    }

    /**
     * conversationId is captured before the try so that both failure branches can tag
     * FetchMessagesResult with it.
     */
    suspend fun fetchMessages(action: ActionGroup.FetchMessages): ConnectionEvent {
        val conversationId = action.conversationId
        return try {
            safeExecutor.run { remote.fetchMessages(conversationId) }
        } catch (e: SerializationException) {
            ConnectionEvent.FetchMessagesResult(Outcome.Failure(e), conversationId)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ConnectionEvent.FetchMessagesResult(Outcome.Failure(e), conversationId)
        }
    }

    /**
     * The saved value is echoed back in ClientIdSaved only after the write completes.
     */
    suspend fun saveClientId(action: ActionGroup.SaveClientId): ConnectionEvent {
        val store = remote.storage.settingsStore
        withContext(store.dispatcher) { store.saveClientId(action.value) }
        return ConnectionEvent.ClientIdSaved(action.value)
    }

    /**
     * Mirrors saveClientId, echoing the stored push token back in PushTokenSaved.
     */
    suspend fun savePushToken(action: ActionGroup.SavePushToken): ConnectionEvent {
        val store = remote.storage.settingsStore
        withContext(store.dispatcher) { store.savePushToken(action.value) }
        return ConnectionEvent.PushTokenSaved(action.value)
    }

    /**
     * Calls remote directly rather than through SafeExecutor. On success it reports the sent
     * activity with the resulting conversation, and any failure is dropped as NoOp.
     */
    suspend fun sendActivityData(action: ActionGroup.SendActivityData): ConnectionEvent = try {
        val conversation = remote.sendActivityData(action.activity)
        ConnectionEvent.ActivityDataSent(action.activity, conversation)
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        ConnectionEvent.NoOp
    }

    suspend fun handleUnsupported(action: ActionGroup.Unsupported): ConnectionEvent.NoOp {
        throw NullPointerException()
    }

    suspend fun handleUnavailable(action: ActionGroup.Unavailable): ConnectionEvent.NoOp {
        throw NullPointerException()
    }

    /**
     * Writes null through update on the proactive store's dispatcher, whereas
     * removeProactiveMessage below targets a single id.
     */
    suspend fun resetProactiveMessages(action: ActionGroup.ResetProactiveMessages): ConnectionEvent {
        val store = remote.storage.proactiveStore
        withContext(store.dispatcher) { store.update(null) }
        return ConnectionEvent.NoOp
    }

    suspend fun removeProactiveMessage(action: ActionGroup.RemoveProactiveMessage): ConnectionEvent {
        val store = remote.storage.proactiveStore
        withContext(store.dispatcher) { store.remove(action.id) }
        return ConnectionEvent.NoOp
    }

    /**
     * Success returns the event built by remote.syncUser, and both failure kinds become
     * SyncUserResult with the error.
     */
    suspend fun syncUser(userId: String): ConnectionEvent = try {
        safeExecutor.run { remote.syncUser(userId) }
    } catch (e: SerializationException) {
        ConnectionEvent.SyncUserResult(Outcome.Failure(e))
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        ConnectionEvent.SyncUserResult(Outcome.Failure(e))
    }

    /**
     * On success, the removed id is reported back inside Outcome.Success. The not-found branch and
     * the general branch produce the same failure event.
     */
    suspend fun removeConversation(conversationId: String): ConnectionEvent = try {
        remote.removeConversation(conversationId)
        ConnectionEvent.ConversationRemoved(Outcome.Success(conversationId))
    } catch (e: ConversationNotFoundException) {
        ConnectionEvent.ConversationRemoved(Outcome.Failure(e))
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        ConnectionEvent.ConversationRemoved(Outcome.Failure(e))
    }

    /**
     * Calls remote directly and wraps the returned conversation in ConversationStarted. Any
     * non-cancellation failure is wrapped the same way as a failure.
     */
    suspend fun startConversation(action: ActionGroup.StartConversation): ConnectionEvent = try {
        val conversation = remote.startConversation(action.id, action.intent, action.metadata)
        ConnectionEvent.ConversationStarted(Outcome.Success(conversation))
    } catch (e: ConversationNotFoundException) {
        ConnectionEvent.ConversationStarted(Outcome.Failure(e))
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        ConnectionEvent.ConversationStarted(Outcome.Failure(e))
    }

    /**
     * userStore is read inside each catch, so the failure event carries the user as stored after
     * the failed attempt. All four catch branches build an identical event.
     */
    suspend fun createConversation(action: ActionGroup.CreateConversation): ConnectionEvent {
        val userStore = remote.userStore
        return try {
            safeExecutor.run { remote.createConversation(action) }
        } catch (e: MultiConvoDisabledException) {
            val failure = Outcome.Failure(e)
            ConnectionEvent.CreateConversationResult(failure, userStore.getUser())
        } catch (e: CantCreateConversationException) {
            val failure = Outcome.Failure(e)
            ConnectionEvent.CreateConversationResult(failure, userStore.getUser())
        } catch (e: SerializationException) {
            val failure = Outcome.Failure(e)
            ConnectionEvent.CreateConversationResult(failure, userStore.getUser())
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            val failure = Outcome.Failure(e)
            ConnectionEvent.CreateConversationResult(failure, userStore.getUser())
        }
    }

    /**
     * Only file content can be downloaded; any other content returns NoOp.
     */
    suspend fun downloadAttachment(action: ActionGroup.DownloadAttachment): ConnectionEvent {
        val content = action.message.content
        if (content !is MessageContent.File) {
            return ConnectionEvent.NoOp
        }
        val url = content.url
        val name = content.name
        // The header is built from the current user first and dropped below when the content does
        // not need it.
        var authorization: String? = authorizationHeader(remote.userStore.getUser())
        val message = action.message
        val conversationId = action.conversationId
        // The authorization header is only sent for content that requires it
        if (!isAuthenticatedContent(message.content)) {
            authorization = null
        }
        val messageId = message.id
        val context = downloader.context
        // Example: name report.pdf with url .../abc.pdf gives .pdf for both. Name photo.jpeg with
        // url .../abc.jpg differ, so the url's .jpg wins. A name without a dot, such as notes,
        // yields .notes.
        val nameExtension = "." + name.substringAfterLast(".")
        val urlExtension = "." + url.substringAfterLast(".")
        val extension = if (nameExtension != urlExtension) urlExtension else nameExtension
        // Example: name report.pdf, message m1 and conversation c1 give report_m1_c1.pdf. The ids
        // keep the same attachment name from different messages apart, and slashes and backslashes
        // become underscores so the name stays a single path segment.
        val fileName = (name.substringBeforeLast(".") + ("_" + messageId + "_" + conversationId) + extension)
            .replace('/', '_')
            .replace('\\', '_')
        // A file already present under that name skips the download entirely; takeIf turns a
        // missing file into null.
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), fileName).takeIf { it.exists() }
        val state = if (file == null) {
            val mimeType = mimeTypeOf(Uri.parse(url))
            // The request hides its notification, allows mobile and Wi-Fi networks, and saves into
            // the app's external Documents directory under the same fileName checked above. A
            // later request for the same message therefore finds the file on disk.
            val request = DownloadManager.Request(Uri.parse(url)).setMimeType(mimeType)
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN).setTitle(fileName)
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOCUMENTS, fileName)
            // authorization is null here whenever the content does not need authentication, so no
            // header is added.
            if (authorization != null) {
                request.addRequestHeader("Authorization", authorization)
            }
            val downloadId = downloader.downloadManager.enqueue(request)
            // Tracking runs in the downloader's scope, so this handler returns without waiting for
            // the download to finish.
            downloader.scope.launch {
                downloader.track(downloadId, name, messageId, conversationId)
            }
            DownloadState.Enqueued
        } else {
            DownloadState.Existing(file)
        }
        // An enqueued download saves the message and reports the updated conversation. A file
        // already on disk is reported at once as FileDownloaded.
        return when (state) {
            is DownloadState.Enqueued -> try {
                ConnectionEvent.ConversationUpdated(remote.saveMessage(message, conversationId))
            } catch (e: ConversationNotFoundException) {
                ConnectionEvent.NoOp
            }

            is DownloadState.Existing -> ConnectionEvent.FileDownloaded(state.file, conversationId)
        }
    }

    /**
     * A stored conversation is returned with a true flag. Only when nothing is stored does it
     * fetch through remote.fetchConversation, and failures return a false flag.
     */
    suspend fun getConversation(action: ActionGroup.GetConversation): ConnectionEvent = try {
        val conversation = remote.getConversation(action.conversationId)
        if (conversation != null) {
            ConnectionEvent.GetConversationResult(Outcome.Success(conversation), true)
        } else {
            safeExecutor.run { remote.fetchConversation(action) }
        }
    } catch (e: SerializationException) {
        ConnectionEvent.GetConversationResult(Outcome.Failure(e), false)
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        ConnectionEvent.GetConversationResult(Outcome.Failure(e), false)
    }

    /**
     * Only non-cancellation errors are caught, each becoming RefreshConversationsResult with the
     * failure.
     */
    suspend fun refreshConversations(action: ActionGroup.RefreshConversations): ConnectionEvent = try {
        safeExecutor.run { remote.refreshConversations(action) }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        ConnectionEvent.RefreshConversationsResult(Outcome.Failure(e))
    }

    /**
     * A missing proactive message is reported as a failure wrapping IllegalArgumentException, with
     * the id in its text. Other exceptions propagate out of process.
     */
    suspend fun getProactiveMessage(action: ActionGroup.GetProactiveMessage): ConnectionEvent {
        val result = try {
            Outcome.Success(remote.getProactiveMessage(action.id))
        } catch (e: ProactiveMessageNotFoundException) {
            Outcome.Failure(IllegalArgumentException("Couldn't find proactive message for id ${action.id}"))
        }
        return ConnectionEvent.ProactiveMessageResult(result)
    }

    /**
     * Loads directly, without switching to the store's dispatcher as the save handlers do.
     */
    suspend fun loadSettings(): ConnectionEvent {
        val settings = remote.storage.settingsStore.load()
        return ConnectionEvent.SettingsLoaded(settings)
    }

    /**
     * Both failure kinds become RefreshConversationResult with the error.
     */
    suspend fun refreshConversation(action: ActionGroup.RefreshConversation): ConnectionEvent = try {
        safeExecutor.run { remote.refreshConversation(action) }
    } catch (e: SerializationException) {
        ConnectionEvent.RefreshConversationResult(Outcome.Failure(e))
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        ConnectionEvent.RefreshConversationResult(Outcome.Failure(e))
    }

    /**
     * The not-found, no-earlier-messages and duplicate-message cases are silent NoOp. Other
     * failures report the stored conversation, a zero value and the error.
     */
    suspend fun loadMoreMessages(action: ActionGroup.LoadMoreMessages): ConnectionEvent = try {
        safeExecutor.run { remote.loadMoreMessages(action) }
    } catch (e: ConversationNotFoundException) {
        ConnectionEvent.NoOp
    } catch (e: ConversationHasNoPreviousMessagesException) {
        ConnectionEvent.NoOp
    } catch (e: MessageAlreadyInConversationException) {
        ConnectionEvent.NoOp
    } catch (e: SerializationException) {
        val conversationId = action.conversationId
        val conversation = remote.getConversation(conversationId)
        ConnectionEvent.LoadMoreMessagesResult(conversationId, conversation, 0.0, Outcome.Failure(e))
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        val conversationId = action.conversationId
        val conversation = remote.getConversation(conversationId)
        ConnectionEvent.LoadMoreMessagesResult(conversationId, conversation, 0.0, Outcome.Failure(e))
    }

    /**
     * The JWT's expiry is checked locally before any network call. An expired token goes to
     * safeExecutor.fail with JwtIsExpiredException instead of logging in.
     */
    suspend fun loginUser(action: ActionGroup.LoginUser): ConnectionEvent = try {
        if (isExpired(expirationOf(JwtParser.Builder().parse(action.jwt)))) {
            safeExecutor.fail(JwtIsExpiredException())
        } else {
            val user = remote.login(action.jwt)
            // The socket is disconnected only after login returns; if login throws, the socket is
            // left as it is.
            socket.disconnect()
            ConnectionEvent.LoginResult(Outcome.Success(user))
        }
    } catch (e: UserAlreadyLoggedInException) {
        // An existing login is reported as a success carrying the stored user, not as a failure.
        ConnectionEvent.UserAlreadyLoggedIn(Outcome.Success(remote.userStore.getUser()))
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        ConnectionEvent.LoginResult(Outcome.Failure(e))
    }

    /**
     * lastAuthor is read before insertMessage, so it reflects the message preceding this one;
     * reading it after the insert would see the new message. The final flag is true only when that
     * previous author was a bot and the new message is from an agent.
     */
    suspend fun receiveMessage(action: ActionGroup.ReceiveMessage): ConnectionEvent = try {
        val lastAuthor = lastAuthorType(remote.getConversation(action.conversationId))
        // A message counts as from an agent when this metadata key holds a non-null value.
        // Otherwise, including when metadata is null, it counts as from a bot.
        val author = if (action.message.metadata?.get("__zendesk_msg.agent.id") != null) {
            AuthorType.AGENT
        } else {
            AuthorType.BOT
        }
        val conversation = remote.insertMessage(action.message, action.conversationId)
        ConnectionEvent.MessageReceived(
            shouldNotify(action.message, conversation),
            action.conversationId,
            conversation,
            lastAuthor == AuthorType.BOT && author == AuthorType.AGENT
        )
    } catch (e: ConversationNotFoundException) {
        ConnectionEvent.NoOp
    } catch (e: MessageAlreadyInConversationException) {
        ConnectionEvent.NoOp
    }

    /**
     * Prepares the message first, then reads the conversation and asks conversationStore whether
     * its metadata should be sent, alongside freshly collected metadata. Blank content, a missing
     * conversation or a duplicate message yields NoOp.
     */
    suspend fun prepareMessage(action: ActionGroup.PrepareMessage): ConnectionEvent = try {
        val message = remote.prepareMessage(action.message, action.conversationId)
        val conversation = remote.getConversation(action.conversationId)
        val conversationId = action.conversationId
        val shouldSend = conversationStore.shouldSendMetadata(conversation?.metadata)
        val metadata = conversationStore.collectMetadata()
        ConnectionEvent.MessagePrepared(message, conversationId, conversation, shouldSend, metadata)
    } catch (e: MessageContentIsBlankException) {
        ConnectionEvent.NoOp
    } catch (e: ConversationNotFoundException) {
        ConnectionEvent.NoOp
    } catch (e: MessageAlreadyInConversationException) {
        ConnectionEvent.NoOp
    }

    /**
     * Both failure kinds become ResetUserResult with the error.
     */
    suspend fun resetUser(action: ActionGroup.ResetUser): ConnectionEvent = try {
        safeExecutor.run { remote.resetUser(action) }
    } catch (e: SerializationException) {
        ConnectionEvent.ResetUserResult(Outcome.Failure(e))
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        ConnectionEvent.ResetUserResult(Outcome.Failure(e))
    }

    /**
     * Session refresh failures are turned into NoOp, so no failure event reaches callers.
     */
    suspend fun refreshSession(): ConnectionEvent = try {
        safeExecutor.run { remote.refreshSession() }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        ConnectionEvent.NoOp
    }

    /**
     * Failures report the error with a false flag and a null third value.
     */
    suspend fun createUser(action: ActionGroup.CreateUser): ConnectionEvent = try {
        safeExecutor.run { remote.createUser(action) }
    } catch (e: SerializationException) {
        ConnectionEvent.CreateUserResult(Outcome.Failure(e), false, null)
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        ConnectionEvent.CreateUserResult(Outcome.Failure(e), false, null)
    }

    /**
     * Failures report the error with a null second value.
     */
    suspend fun fetchUser(): ConnectionEvent = try {
        safeExecutor.run { remote.fetchUser() }
    } catch (e: SerializationException) {
        ConnectionEvent.GetUserResult(Outcome.Failure(e), null)
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        ConnectionEvent.GetUserResult(Outcome.Failure(e), null)
    }
}
