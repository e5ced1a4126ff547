/*
 * Hosts a training video screen built from two composables. VideoPlayer folds its parameters into
 * change flags, decides whether to skip, and otherwise hands the same arguments to
 * VideoPlayerContent. MediaScreen resolves four view models from the current ViewModelStoreOwner
 * when defaults are needed, collects their state flows, and remembers two inflated player views
 * and a VideoPlayer wrapper. It then launches a chain of keyed effects that carry state between
 * the view models, the player and the map camera, and gives a boolean holder and a memory flag to
 * PlayerScreenContent as composition locals. Both functions end by storing a restart object built
 * from their original arguments on the scope returned by b0.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.runtime.a$a_2$a;
import androidx.media3.ui.PlayerView;

import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;

public final class PlayerScreenKt {
    /**
     * Change flags use one three-bit group per tracked parameter: playerView at 0x70, playState at
     * 0x380, trainingPlaybackViewModel at 0x1c00 and enabled at 0xe000; modifier gets no group.
     */
    public static final void VideoPlayer(int changed, TrainingPlaybackViewModel trainingPlaybackViewModel, Modifier modifier, PlayState playState, androidx.compose.runtime.a composer, PlayerView playerView, boolean enabled) {
        modifier.getClass();
        playerView.getClass();
        playState.getClass();
        androidx.compose.runtime.c composerImpl = composer.j(174450067);
        int dirty;
        // A group the caller left at zero is filled from a check on the value: true sets the
        // group's higher value (32 here) and false its lower value (16). Groups the caller already
        // set are kept as given.
        if ((changed & 0x30) == 0) {
            dirty = (composerImpl.z(playerView) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.e(playState.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Bit 0x1000 in the caller's flags picks which check, M or z, is applied to the view
            // model before its group is filled with 2048 or 1024.
            dirty |= ((changed & 0x1000) == 0 ? composerImpl.M(trainingPlaybackViewModel) : composerImpl.z(trainingPlaybackViewModel)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.b(enabled) ? 16384 : 8192;
        }
        // 0x2491 keeps bit 0 and the lower bit of each of the four groups, and 9360 is 0x2490. The
        // second argument to r is therefore false exactly when bit 0 is clear and all four groups
        // hold their lower value (16, 128, 1024, 8192). G runs when r returns false; otherwise the
        // content renders.
        if (!composerImpl.r(dirty & 1, (dirty & 0x2491) != 9360)) {
            composerImpl.G();
        } else {
            // Flags are regrouped for the callee: playerView and enabled keep their positions, the
            // playState group moves up three bits and the view-model group moves down three. A
            // playState flag of 256 becomes 2048, and a view-model flag of 2048 becomes 256; 0x206
            // is always ORed in.
            VideoPlayerContent.render(dirty & 0x70 | 0x206 | dirty >> 3 & 0x380 | dirty << 3 & 0x1c00 | dirty & 0xe000, trainingPlaybackViewModel, PaddingModifier.weight(Modifier.Companion.empty, 1.0F), playState, composerImpl, playerView, enabled);
        }
        // The restart object gets the caller's original changed value, not dirty, together with
        // every original argument including modifier.
        androidx.compose.runtime.f scope = composerImpl.b0();
        if (scope != null) {
            scope.d = new VideoPlayerRestart(changed, trainingPlaybackViewModel, modifier, playState, playerView, enabled);
        }
    }

    /**
     * Flag groups: bit 0 stands alone, then host at 0x0e, index at 0x70, text at 0x380 and detail
     * at 0x1c00, followed by the four view models at 0xe000, 0x70000, 0x380000 and 0x1c00000.
     */
    public static final void MediaScreen(ScreenHost host, int index, String text, String detail, TrainingViewModel2 trainingViewModel, TrainingPlaybackViewModel trainingPlaybackViewModel, EquipmentListViewModel equipmentListViewModel, MultiplayerViewModel multiplayerViewModel, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c composerImpl = composer.j(-2056104962);
        // 0x492000 sets the lower value of every view-model group (0x2000, 0x10000, 0x80000,
        // 0x400000), so those four parameters never count as differing in the skip test.
        int dirty = changed | (composerImpl.M(host) ? 4 : 2) | (composerImpl.e(index) ? 32 : 16) | (composerImpl.M(text) ? 256 : 128) | (composerImpl.M(detail) ? 2048 : 1024) | 0x492000;
        TrainingViewModel2 restartTrainingViewModel;
        TrainingPlaybackViewModel restartPlaybackViewModel;
        EquipmentListViewModel restartEquipmentViewModel;
        MultiplayerViewModel currentMultiplayerViewModel;
        // 4793490 is 0x492492: bit 0 clear and all eight groups at their lower value. The mask
        // isolates exactly those bits, so r receives false only when the checks on host, index,
        // text and detail all came out false.
        if (composerImpl.r(dirty & 1, (0x492493 & dirty) != 4793490)) {
            composerImpl.B0();
            TrainingViewModel2 currentTrainingViewModel;
            EquipmentListViewModel currentEquipmentViewModel;
            int defaultsDirty;
            TrainingPlaybackViewModel currentPlaybackViewModel;
            // Defaults are resolved when bit 0 of changed is clear or h0 returns true; otherwise
            // the passed-in view models are used as given.
            if ((changed & 1) == 0 || composerImpl.h0()) {
                ViewModelStoreOwner storeOwner = LocalStoreOwners.current(composerImpl);
                if (storeOwner == null) {
                    // A missing owner ends the whole composable here, so no state collection,
                    // effect or restart registration happens in that case.
                    CoroutineErrors.reportError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The same steps repeat for all four view models: read the current owner, remember
                // a factory for it, and create the instance with that owner's extras.
                currentTrainingViewModel = (TrainingViewModel2) ViewModelCreationKt.createViewModel(Reflection.a(TrainingViewModel2.class), storeOwner, ViewModelRegistries.remember(DefaultFactoryProvider.factoryFor(storeOwner), composerImpl), DefaultFactoryProvider.extrasFor(storeOwner), composerImpl);
                ViewModelStoreOwner storeOwner2 = LocalStoreOwners.current(composerImpl);
                if (storeOwner2 == null) {
                    CoroutineErrors.reportError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                currentPlaybackViewModel = (TrainingPlaybackViewModel) ViewModelCreationKt.createViewModel(Reflection.a(TrainingPlaybackViewModel.class), storeOwner2, ViewModelRegistries.remember(DefaultFactoryProvider.factoryFor(storeOwner2), composerImpl), DefaultFactoryProvider.extrasFor(storeOwner2), composerImpl);
                ViewModelStoreOwner storeOwner3 = LocalStoreOwners.current(composerImpl);
                if (storeOwner3 == null) {
                    CoroutineErrors.reportError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                currentEquipmentViewModel = (EquipmentListViewModel) ViewModelCreationKt.createViewModel(Reflection.a(EquipmentListViewModel.class), storeOwner3, ViewModelRegistries.remember(DefaultFactoryProvider.factoryFor(storeOwner3), composerImpl), DefaultFactoryProvider.extrasFor(storeOwner3), composerImpl);
                ViewModelStoreOwner storeOwner4 = LocalStoreOwners.current(composerImpl);
                if (storeOwner4 == null) {
                    CoroutineErrors.reportError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                currentMultiplayerViewModel = (MultiplayerViewModel) ViewModelCreationKt.createViewModel(Reflection.a(MultiplayerViewModel.class), storeOwner4, ViewModelRegistries.remember(DefaultFactoryProvider.factoryFor(storeOwner4), composerImpl), DefaultFactoryProvider.extrasFor(storeOwner4), composerImpl);
                // 0xfe001fff clears bits 13 to 24, which are the four view-model groups. Only bit
                // 0 and the host, index, text and detail groups remain for the key test further
                // down.
                defaultsDirty = dirty & 0xfe001fff;
            } else {
                composerImpl.G();
                currentTrainingViewModel = trainingViewModel;
                currentEquipmentViewModel = equipmentListViewModel;
                currentMultiplayerViewModel = multiplayerViewModel;
                defaultsDirty = dirty & 0xfe001fff;
                currentPlaybackViewModel = trainingPlaybackViewModel;
            }
            composerImpl.a0();
            final LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.O(LifecycleLocals.owner);
            composerImpl.N(-1050971784);
            DpValues.Holder holder = GlobalProviders.holder;
            // API level 31 is Android 12.
            boolean atLeastAndroid12 = Build.VERSION.SDK_INT >= 31;
            composerImpl.N(1226086627);
            Object holderValue = composerImpl.y();
            // Each slot below follows one pattern: the result of y is compared with this sentinel,
            // and when it matches, or when any key check for the slot returns true, a new object
            // is built and passed to s before use.
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // The holder is created once, but its state is overwritten with the current API check
            // on every pass through this block.
            if (holderValue == empty) {
                holderValue = new BooleanHolder(atLeastAndroid12);
                composerImpl.s(holderValue);
            }
            final BooleanHolder booleanHolder = (BooleanHolder) holderValue;
            composerImpl.H();
            ((MutableState) booleanHolder.state).setValue(Boolean.valueOf(atLeastAndroid12));
            composerImpl.H();
            final Context context = (Context) composerImpl.O(CompositionLocals.LocalContext);
            // The effects below receive these State holders rather than snapshots of their values,
            // so each one can read whatever value is current when it runs.
            ValueState playerState = LifecycleCollector2.collectStateAtLifecycle(currentTrainingViewModel.uiStateFlow, composerImpl);
            final ValueState equipmentState = LifecycleCollector2.collectStateAtLifecycle(currentEquipmentViewModel.uiState, composerImpl);
            final ValueState playbackState = LifecycleCollector2.collectStateAtLifecycle(currentPlaybackViewModel.playbackStateFlow, composerImpl);
            ValueState readyState = LifecycleCollector2.collectStateAtLifecycle(currentPlaybackViewModel.readyFlow, composerImpl);
            // Metadata alone is collected with an explicit initial value, FALSE.
            final ValueState metadataState = LifecycleCollector2.collectFlowAtLifecycleDestroyed(currentTrainingViewModel.videoMetadata, Boolean.FALSE, composerImpl, 48);
            boolean lifecycleChanged = composerImpl.z(context) | composerImpl.z(currentTrainingViewModel) | composerImpl.z(lifecycleOwner);
            Object lifecycleCallback = composerImpl.y();
            if (lifecycleChanged || lifecycleCallback == empty) {
                lifecycleCallback = new ContextLifecycleLambda(currentTrainingViewModel, lifecycleOwner, context);
                composerImpl.s(lifecycleCallback);
            }
            // Keyed on the lifecycle owner, the same key as the second disposable effect further
            // down, which uses a different callback.
            SideEffectRunner.disposableEffect(lifecycleOwner, (Function1) lifecycleCallback, composerImpl);
            Object enoughMemoryValue = composerImpl.y();
            // Computed once: availMem is divided by 1073741824 bytes, so 600,000,000 bytes gives
            // about 0.56 (true) and 500,000,000 gives about 0.47 (false). The stored result is
            // reused afterwards.
            if (enoughMemoryValue == empty) {
                Object systemService = context.getSystemService("activity");
                systemService.getClass();
                ActivityManager activityManager = (ActivityManager) systemService;
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memoryInfo);
                // More than half a GiB of available memory
                enoughMemoryValue = Boolean.valueOf(memoryInfo.availMem / 1.073741824E09 > 0.5);
                composerImpl.s(enoughMemoryValue);
            }
            Boolean hasEnoughMemory = (Boolean) enoughMemoryValue;
            final boolean enoughMemory = hasEnoughMemory;
            Object playerViewValue = composerImpl.y();
            if (playerViewValue == empty) {
                // A true memory flag selects video_player_view_mobile, otherwise
                // video_player_view; the layout root is cast to PlayerView, so a root of any other
                // type throws ClassCastException.
                View viewInflate = LayoutInflater.from(context).inflate(enoughMemory ? R.layout.video_player_view_mobile : R.layout.video_player_view, null);
                viewInflate.getClass();
                playerViewValue = (PlayerView) viewInflate;
                composerImpl.s(playerViewValue);
            }
            final PlayerView playerView = (PlayerView) playerViewValue;
            Object promoViewValue = composerImpl.y();
            if (promoViewValue == empty) {
                // The second view is inflated once as well, so PlayerSwitcher and
                // PlayerScreenContent always receive the same pair of views.
                View viewInflate2 = LayoutInflater.from(context).inflate(R.layout.video_player_promot_view, null);
                viewInflate2.getClass();
                promoViewValue = (PlayerView) viewInflate2;
                composerImpl.s(promoViewValue);
            }
            final PlayerView promoView = (PlayerView) promoViewValue;
            Object videoPlayerValue = composerImpl.y();
            if (videoPlayerValue == empty) {
                // The wrapper is built around the main view only, with a callback bound to the
                // playback view model; its isPlayingFlow feeds playingState below.
                videoPlayerValue = new VideoPlayer(playerView, new PlayerCallbacksLambda(currentPlaybackViewModel, 0));
                composerImpl.s(videoPlayerValue);
            }
            final VideoPlayer videoPlayer = (VideoPlayer) videoPlayerValue;
            final ValueState playingState = LifecycleCollector2.collectStateAtLifecycle(videoPlayer.isPlayingFlow, composerImpl);
            // The slider value is the key for SliderValueSync.
            final Float sliderValue = ((PlayerState3) playerState.getValue()).progress.slider.value;
            boolean sliderChanged = composerImpl.z(currentPlaybackViewModel) | composerImpl.M(playerState);
            Object sliderEffect = composerImpl.y();
            if (sliderChanged || sliderEffect == empty) {
                sliderEffect = new SliderValueSync(currentPlaybackViewModel, playerState, null);
                composerImpl.s(sliderEffect);
            }
            SideEffectRunner.launchedEffect(composerImpl, sliderValue, (Function2) sliderEffect);
            boolean backChanged = composerImpl.z(currentTrainingViewModel);
            Object backAction = composerImpl.y();
            if (backChanged || backAction == empty) {
                backAction = new OverlayActionCallback(currentTrainingViewModel, 0);
                composerImpl.s(backAction);
            }
            BackHandlerKt.BackHandler(false, (Function0) backAction, composerImpl, 0, 1);
            Unit unit = Unit.a;
            boolean holderChanged = composerImpl.z(videoPlayer);
            Object playerDisposer = composerImpl.y();
            if (holderChanged || playerDisposer == empty) {
                playerDisposer = new PlayerHolderLambda(videoPlayer, 0);
                composerImpl.s(playerDisposer);
            }
            // Keyed on Unit, a constant, rather than on videoPlayer.
            SideEffectRunner.disposableEffect(unit, (Function1) playerDisposer, composerImpl);
            // Multiplayer state is collected only inside this branch, so it is read only while the
            // mode is multiplayer; its effect is keyed on level, setting and playState together.
            if (((PlayerState3) playerState.getValue()).mode == DeviceInfo3.multiplayer) {
                composerImpl.N(1404767118);
                final ValueState multiplayerState = LifecycleCollector2.collectStateAtLifecycle(currentMultiplayerViewModel.uiState, composerImpl);
                Integer level = ((ResistanceMode) multiplayerState.getValue()).level;
                ResistanceSetting setting = ((ResistanceMode) multiplayerState.getValue()).setting;
                PlayState multiplayerPlayState = ((PlayerState3) playerState.getValue()).playState;
                boolean equipmentChanged = composerImpl.z(currentTrainingViewModel) | composerImpl.M(multiplayerState) | composerImpl.M(playerState);
                Object equipmentEffect = composerImpl.y();
                if (equipmentChanged || equipmentEffect == empty) {
                    equipmentEffect = new EquipmentEffect(currentTrainingViewModel, multiplayerState, playerState, null);
                    composerImpl.s(equipmentEffect);
                }
                SideEffectRunner.launchedEffectWithThreeKeys(level, setting, multiplayerPlayState, (Function2) equipmentEffect, composerImpl);
                composerImpl.Z(false);
            } else {
                composerImpl.N(1406141348);
                composerImpl.Z(false);
            }
            // From here on, each effect takes one field of the current state as its key and
            // receives the whole State holder as input.
            PlayState playState = ((PlayerState3) playerState.getValue()).playState;
            boolean startChanged = composerImpl.M(playerState) | composerImpl.z(currentTrainingViewModel);
            Object startEffect = composerImpl.y();
            if (startChanged || startEffect == empty) {
                startEffect = new StartSessionCoroutine(currentTrainingViewModel, playerState, null);
                composerImpl.s(startEffect);
            }
            SideEffectRunner.launchedEffect(composerImpl, playState, (Function2) startEffect);
            Boolean sessionStopped = ((PlayerState3) playerState.getValue()).sessionStopped;
            boolean stopChanged = composerImpl.M(playerState) | composerImpl.z(currentTrainingViewModel);
            Object stopEffect = composerImpl.y();
            if (stopChanged || stopEffect == empty) {
                stopEffect = new StopSessionLambda(currentTrainingViewModel, playerState, null);
                composerImpl.s(stopEffect);
            }
            SideEffectRunner.launchedEffect(composerImpl, sessionStopped, (Function2) stopEffect);
            Boolean playing = (Boolean) playingState.getValue();
            // getClass makes a null playing value throw NullPointerException before it becomes a
            // key; ready gets the same check below.
            playing.getClass();
            boolean toggleChanged = composerImpl.z(currentTrainingViewModel) | composerImpl.M(playingState);
            Object toggleEffect = composerImpl.y();
            if (toggleChanged || toggleEffect == empty) {
                toggleEffect = new ToggleEffect(currentTrainingViewModel, playingState, null);
                composerImpl.s(toggleEffect);
            }
            SideEffectRunner.launchedEffect(composerImpl, playing, (Function2) toggleEffect);
            Boolean ready = (Boolean) readyState.getValue();
            ready.getClass();
            boolean readyChanged = composerImpl.z(currentTrainingViewModel) | composerImpl.M(readyState);
            Object readyEffect = composerImpl.y();
            if (readyChanged || readyEffect == empty) {
                readyEffect = new ReadyEffect(currentTrainingViewModel, readyState, null);
                composerImpl.s(readyEffect);
            }
            SideEffectRunner.launchedEffect(composerImpl, ready, (Function2) readyEffect);
            PlayerError playerError = ((PlayerState3) playerState.getValue()).error;
            boolean modeChanged = composerImpl.M(playerState) | composerImpl.z(context);
            Object modeEffect = composerImpl.y();
            if (modeChanged || modeEffect == empty) {
                modeEffect = new ModeEffect(playerState, context, null);
                composerImpl.s(modeEffect);
            }
            SideEffectRunner.launchedEffect(composerImpl, playerError, (Function2) modeEffect);
            // PlayerSwitcher receives the wrapper and both views, keyed on promoVisible.
            Boolean promoVisible = ((PlayerState3) playerState.getValue()).promoVisible;
            boolean switcherChanged = composerImpl.z(videoPlayer) | composerImpl.M(playerState) | composerImpl.z(promoView) | composerImpl.z(playerView);
            Object switcherEffect = composerImpl.y();
            if (switcherChanged || switcherEffect == empty) {
                switcherEffect = new PlayerSwitcher(videoPlayer, promoView, playerView, playerState, null);
                composerImpl.s(switcherEffect);
            }
            SideEffectRunner.launchedEffect(composerImpl, promoVisible, (Function2) switcherEffect);
            Boolean mapActive = ((IndoorMapState) equipmentState.getValue()).active;
            boolean unlockChanged = composerImpl.M(equipmentState) | composerImpl.z(currentEquipmentViewModel);
            Object unlockEffect = composerImpl.y();
            if (unlockChanged || unlockEffect == empty) {
                unlockEffect = new DelayedUnlock(currentEquipmentViewModel, equipmentState, null);
                composerImpl.s(unlockEffect);
            }
            SideEffectRunner.launchedEffect(composerImpl, mapActive, (Function2) unlockEffect);
            PlayState subscriptionPlayState = ((PlayerState3) playerState.getValue()).playState;
            boolean subscriptionChanged = composerImpl.M(playerState) | composerImpl.M(metadataState) | composerImpl.z(currentTrainingViewModel);
            Object subscriptionEffect = composerImpl.y();
            if (subscriptionChanged || subscriptionEffect == empty) {
                subscriptionEffect = new SubscriptionTracker(currentTrainingViewModel, playerState, metadataState, null);
                composerImpl.s(subscriptionEffect);
            }
            SideEffectRunner.launchedEffect(composerImpl, subscriptionPlayState, (Function2) subscriptionEffect);
            boolean dismissChanged = composerImpl.z(currentTrainingViewModel);
            Object dismissAction = composerImpl.y();
            if (dismissChanged || dismissAction == empty) {
                dismissAction = new DismissAction(currentTrainingViewModel, 0);
                composerImpl.s(dismissAction);
            }
            PermissionGates.notificationPermissionGate(false, (Function1) dismissAction, composerImpl, 0);
            boolean lifecycleEffectChanged = composerImpl.z(currentTrainingViewModel) | composerImpl.z(context) | composerImpl.z(lifecycleOwner);
            Object lifecycleEffect = composerImpl.y();
            if (lifecycleEffectChanged || lifecycleEffect == empty) {
                lifecycleEffect = new LifecycleEffectLambda(currentTrainingViewModel, lifecycleOwner, context);
                composerImpl.s(lifecycleEffect);
            }
            SideEffectRunner.disposableEffect(lifecycleOwner, (Function1) lifecycleEffect, composerImpl);
            ConfigBlock configBlock = new ConfigBlock();
            composerImpl.x(-135744814);
            // The camera controller comes from rememberSaved with an empty inputs array and
            // cameraStateSaver; the ConfigBlock above reaches it only through ConfigBuilderLambda.
            final MapCameraController mapCameraController = (MapCameraController) SaverHelper.rememberSaved(new Object[0], MapCameraController.cameraStateSaver, new ConfigBuilderLambda(configBlock), composerImpl, 72, 0);
            composerImpl.Z(false);
            // The viewport takes rangeStart and rangeEnd from the current equipment state.
            final Viewport viewport = ViewportFactory.create(0, 12, composerImpl, ((IndoorMapState) equipmentState.getValue()).rangeStart, ((IndoorMapState) equipmentState.getValue()).rangeEnd);
            // Besides the z check on the view model, the saver is rebuilt when a group in
            // defaultsDirty holds its higher value: 32 for index, 256 for text, 2048 for detail.
            // For example, a caller flag of 256 on text yields a new SettingSaver carrying the new
            // text; the effect itself is keyed on Unit.
            boolean settingChanged = composerImpl.z(currentTrainingViewModel) | (defaultsDirty & 0x70) == 32 | (defaultsDirty & 0x380) == 256 | (defaultsDirty & 0x1c00) == 2048;
            Object settingEffect = composerImpl.y();
            if (settingChanged || settingEffect == empty) {
                settingEffect = new SettingSaver(index, currentTrainingViewModel, text, detail, null);
                composerImpl.s(settingEffect);
            }
            SideEffectRunner.launchedEffect(composerImpl, unit, (Function2) settingEffect);
            LatLng latLng = ((IndoorMapState) equipmentState.getValue()).location;
            Boolean cameraActive = ((IndoorMapState) equipmentState.getValue()).active;
            boolean cameraChanged = composerImpl.M(equipmentState) | composerImpl.M(mapCameraController);
            Object cameraEffect = composerImpl.y();
            if (cameraChanged || cameraEffect == empty) {
                cameraEffect = new CameraStateEffect(mapCameraController, equipmentState, null);
                composerImpl.s(cameraEffect);
            }
            // Keyed on location and active together, so a change in either one counts.
            SideEffectRunner.launchedEffectWithTwoKeys(latLng, cameraActive, (Function2) cameraEffect, composerImpl);
            SessionConfig sessionConfig = ((PlayerState3) playerState.getValue()).sessionConfig;
            boolean configChanged = composerImpl.z(currentPlaybackViewModel) | composerImpl.M(playerState) | composerImpl.z(currentEquipmentViewModel);
            Object configEffect = composerImpl.y();
            if (configChanged || configEffect == empty) {
                configEffect = new SessionConfigEffect(currentPlaybackViewModel, currentEquipmentViewModel, playerState, null);
                composerImpl.s(configEffect);
            }
            SideEffectRunner.launchedEffect(composerImpl, sessionConfig, (Function2) configEffect);
            boolean launcherChanged = composerImpl.z(currentPlaybackViewModel) | composerImpl.z(currentTrainingViewModel);
            Object launcherEffect = composerImpl.y();
            if (launcherChanged || launcherEffect == empty) {
                launcherEffect = new StateFlowLauncher(currentPlaybackViewModel, currentTrainingViewModel, null);
                composerImpl.s(launcherEffect);
            }
            SideEffectRunner.launchedEffect(composerImpl, unit, (Function2) launcherEffect);
            // The timestamp comes from the playback flow, not the player state, and keys
            // FlowStateEffect, which gets both the equipment and training view models.
            Long timestamp = ((PlayerState) playbackState.getValue()).timestamp;
            boolean flowChanged = composerImpl.z(currentEquipmentViewModel) | composerImpl.M(playbackState) | composerImpl.z(currentTrainingViewModel);
            Object flowEffect = composerImpl.y();
            if (flowChanged || flowEffect == empty) {
                flowEffect = new FlowStateEffect(currentEquipmentViewModel, currentTrainingViewModel, playbackState, null);
                composerImpl.s(flowEffect);
            }
            SideEffectRunner.launchedEffect(composerImpl, timestamp, (Function2) flowEffect);
            Long readyTime = ((PlayerState3) playerState.getValue()).progress.slider.readyTime;
            boolean readyTimeChanged = composerImpl.z(currentPlaybackViewModel) | composerImpl.M(playerState);
            Object readyTimeEffect = composerImpl.y();
            if (readyTimeChanged || readyTimeEffect == empty) {
                readyTimeEffect = new ReadyTimeCollector(currentPlaybackViewModel, playerState, null);
                composerImpl.s(readyTimeEffect);
            }
            SideEffectRunner.launchedEffect(composerImpl, readyTime, (Function2) readyTimeEffect);
            // These hold the view models actually in use, resolved or passed in, so the restart
            // object hands back the same instances.
            restartTrainingViewModel = currentTrainingViewModel;
            restartPlaybackViewModel = currentPlaybackViewModel;
            restartEquipmentViewModel = currentEquipmentViewModel;
            // The holder and the memory flag reach descendants as composition locals;
            // PlayerScreenContent gets everything else directly, including host, index, text and
            // detail.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{ProvidedLocals.booleanHolderLocal.provides(booleanHolder), ProvidedLocals.enoughMemoryLocal.provides(hasEnoughMemory)}, ComposableLambdaKt.composableLambda(composerImpl, -1304950594, true, new PlayerScreenContent(currentTrainingViewModel, playerState, currentPlaybackViewModel, playerView, promoView, viewport, mapCameraController, currentEquipmentViewModel, equipmentState, host, index, text, detail, playingState)), composerImpl, 48);
        } else {
            // In the skipped case the caller's view models go into the restart object unchanged.
            composerImpl.G();
            restartTrainingViewModel = trainingViewModel;
            restartPlaybackViewModel = trainingPlaybackViewModel;
            restartEquipmentViewModel = equipmentListViewModel;
            currentMultiplayerViewModel = multiplayerViewModel;
        }
        androidx.compose.runtime.f scope = composerImpl.b0();
        if (scope != null) {
            // The caller's original changed value is stored here, not dirty.
            scope.d = new MediaScreenRestart(host, index, text, detail, restartTrainingViewModel, restartPlaybackViewModel, restartEquipmentViewModel, currentMultiplayerViewModel, changed);
        }
    }
}
