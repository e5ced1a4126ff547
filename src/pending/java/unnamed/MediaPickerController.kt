/*
 * Starts camera or gallery picking through a launcher host and follows a chat model's state. Each
 * launch first asks the package manager whether some activity can handle the intent and launches
 * only if one exists. Otherwise it just reads the intent action and the logger level. collectState
 * launches MarkConversationReadJob through the dispatcher before it starts collecting, so that job
 * is already running when collection begins.
 */
package unnamed

import kotlinx.coroutines.launch

class MediaPickerController(
    private val stateHolder: StateUpdater4<FormCallbacks>,
    private val onTextChanged: (String) -> Unit,
    private val onDismiss: () -> Unit,
    private val onIndexSelected: (Int) -> Unit,
    private val themeProvider: ThemeProvider,
    private val dataSource: DataSource,
    private val intentFactory: IntentFactory,
    private val dispatcher: LifecycleJobCanceller,
    private val itemModel: ChatViewModel,
    private val scope: PlaceholderLabels,
    private val onError: (String) -> Unit,
    private val resultStore: ResultStore,
    private val launcherHost: PickerLifecycleObserver
) {
    private val cancelAction = DispatchingFunction2(this)
    private val accessCheck = ActionFunction4(this, 1)
    private val contextBuilder = SyncHelper(this, 0)
    private val hasImageImpl = CameraLauncher(this, 0)

    private val navController = ConfigurableFunction2(0)
    private val launcherFactory = LauncherFactory(0)
    private val modelWrapper = StorageHelper(0)
    private val uriHolder = FileHelper(0)
    private val stateMonitor = CaptureHelper(0)

    private val forwardingAction = ClipboardHelper(1)
    private val lockHelper = ShareHelper(this, 0)

    private val transferAction = TypedActionHandler(this, 2)
    private val standardAction = MultiActionRunnable(this, 1)
    private val statsImpl = EmptyAction()
    private val sizeWrapper = RefreshAction(this, 0)
    private val errorAction = RetryAction(this, 0)

    init {
        FlagRegistry
    }

    fun launchCamera() {
        val cameraIntent = intentFactory.createCameraIntent()
        val callback = PlanCallbackFunction(this, 0)
        val hostModel = launcherHost

        val launcher = CameraCaptureAction(
            hostModel,
            callback
        )

        // resolveActivity returns null when no installed activity handles the intent, and then the
        // camera action is never invoked.
        if (cameraIntent.resolveActivity(hostModel.context.packageManager) != null) {
            launcher.invoke()
        } else {
            cameraIntent.action
            Logger2.level
        }
    }

    fun launchGallery() {
        val galleryIntent = intentFactory.createGalleryIntent()
        val callback = GalleryCallback(this)
        val hostModel = launcherHost

        // Launching the gallery intent only makes sense when some activity can resolve it.
        if (galleryIntent.resolveActivity(hostModel.context.packageManager) != null) {
            hostModel.galleryLauncher.launch(galleryIntent, null)
            // The host keeps this controller's gallery callback as its picker state, and the
            // callback is set only after the launch call.
            hostModel.pickerState = callback
        } else {
            galleryIntent.action
            Logger2.level
        }
    }

    suspend fun collectState(id: ChatViewModel) {
        Logger2.level
        val wrapper = MarkConversationReadJob(id, this)
        dispatcher.launch(block = wrapper)

        val collector = StateCollector(this, id)
        // collect suspends until the flow completes or the caller is cancelled, so this method
        // normally stays suspended while the chat is being observed.
        id.stateFlow.upstream.collect(collector)
    }
}
