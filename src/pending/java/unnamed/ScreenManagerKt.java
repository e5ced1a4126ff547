/*
 * Composable screen host driven by a ScreenManager view model: when defaults apply it obtains the
 * view model from the current ViewModelStoreOwner, collects its screen state and back-availability
 * flows, and keeps several saveable UI states. It then starts three launched effects, one syncing
 * the five option flags and index state, one running the supplied callback, and one collecting the
 * event channel. The system back button is wired to a remembered back action, the caller's content
 * is drawn inside styled content, and a delete action may be shown conditionally. Both exits end
 * the restart group and register ScreenContentRestart with every argument.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ScreenManagerKt {
    public static final void ScreenContent(int firstIndex, int secondIndex, boolean backDisabled, boolean firstOption, boolean secondOption, boolean thirdOption, boolean fourthOption, boolean fifthOption, Navigator navigator, Function0 function0, ScreenManager screenManager, final ComposableLambda composableContent4, Composer composer, int changed) {
        // getClass null-checks function0, so a null callback throws NullPointerException before
        // any group is opened.
        function0.getClass();
        Composer composerJ = composer.startRestartGroup(-1676524288);
        // Compose change flags: bits per parameter telling whether it changed since the last composition
        int dirty;
        // Each parameter owns a three-bit slot, the slot for parameter i starting at bit 3i+1;
        // when the caller left the slot empty the composer is asked, writing 4 (changed) or 2
        // (same) into it. E.g. an unchanged firstIndex sets dirty bits 1..3 to 2.
        if ((changed & 6) == 0) {
            dirty = (composerJ.changed(firstIndex) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerJ.changed(secondIndex) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerJ.changed(backDisabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerJ.changed(firstOption) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerJ.changed(secondOption) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composerJ.changed(thirdOption) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composerJ.changed(fourthOption) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composerJ.changed(fifthOption) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composerJ.changed(navigator) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            // changedInstance compares function0 by identity rather than by equals.
            dirty |= composerJ.changedInstance(function0) ? 536870912 : 268435456;
        }
        // 306783379 keeps bit 0 and the 'same' bit of all ten slots; the result equals 306783378
        // only when every slot reports same and bit 0 is clear, and only then may the body be
        // skipped.
        if (composerJ.shouldExecute((dirty & 306783379) != 306783378, dirty & 1)) {
            composerJ.startDefaults();
            // When bit 0 of changed is clear or the defaults are invalid, the passed screenManager
            // is replaced by one created from the owner's factory and extras.
            if ((changed & 1) == 0 || composerJ.getDefaultsInvalid()) {
                ViewModelStoreOwner owner = LocalViewModelOwner.current(composerJ);
                if (owner != null) {
                    screenManager = (ScreenManager) ViewModelCreationKt.createViewModel(Reflection.getOrCreateKotlinClass(ScreenManager.class), owner, ViewModelFactories.resolve(ViewModelOwners.factory(owner), composerJ), ViewModelOwners.extras(owner), composerJ);
                } else {
                    // Closes the open groups and registers the restart scope before returning.
                    Logger2.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    composerJ.endDefaults();
                    ScopeUpdateScope missingOwnerScope = composerJ.endRestartGroup();
                    if (missingOwnerScope != null) {
                        missingOwnerScope.updateScope(new ScreenContentRestart(firstIndex, secondIndex, backDisabled, firstOption, secondOption, thirdOption, fourthOption, fifthOption, navigator, function0, screenManager, composableContent4, changed));
                    }
                    return;
                }
            } else {
                // With valid defaults the defaults group is skipped and the caller's screenManager
                // is kept.
                composerJ.skipToGroupEnd();
            }
            composerJ.endDefaults();
            final MutableState uiState = LifecycleCollector2.collect(screenManager.screenState, composerJ);
            final EventChannel eventChannel = screenManager.eventChannel;
            // The coroutine scope is created only while the slot still holds the empty marker, so
            // later recompositions reuse the same scope.
            Object scopeEntry = composerJ.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeEntry == empty) {
                scopeEntry = SideEffectRunner.createCoroutineScope(EmptyCoroutineContext.INSTANCE, composerJ);
                composerJ.updateRememberedValue(scopeEntry);
            }
            final CoroutineScope coroutineScope = (CoroutineScope) scopeEntry;
            final MutableState canGoBack = LifecycleCollector2.collect(screenManager.canGoBackFlow, composerJ);
            // rememberUpdatedState lets the back check below always read the newest backDisabled.
            final androidx.compose.runtime.State backDisabledState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(backDisabled, composerJ);
            Object[] objArr = new Object[0];
            Object stateFactory = composerJ.rememberedValue();
            if (stateFactory == empty) {
                stateFactory = new StateFactory3(1);
                composerJ.updateRememberedValue(stateFactory);
            }
            final MutableState mutableState = (MutableState) SaveableStates.remember(objArr, (Function0) stateFactory, composerJ, 48);
            AppLogger.Root appLogger = AppLogger.ROOT;
            appLogger.tag("ScreenManager");
            // This log runs on every execution of the body and reads the current uiState each
            // time.
            appLogger.log("The uiState.contents is " + String.valueOf(ContentFormatter.describe(((ScreenUiState) uiState.getValue()).contents)));
            Object[] objArr2 = new Object[0];
            Object intStateFactory = composerJ.rememberedValue();
            if (intStateFactory == empty) {
                intStateFactory = new SwitchedSupplier(1);
                composerJ.updateRememberedValue(intStateFactory);
            }
            final IntValueState intValueState = (IntValueState) SaveableStates.remember(objArr2, (Function0) intStateFactory, composerJ, 48);
            Object[] objArr3 = new Object[0];
            Object secondStateFactory = composerJ.rememberedValue();
            if (secondStateFactory == empty) {
                secondStateFactory = new DefaultValueProvider4(2);
                composerJ.updateRememberedValue(secondStateFactory);
            }
            final MutableState mutableState2 = (MutableState) SaveableStates.remember(objArr3, (Function0) secondStateFactory, composerJ, 48);
            Object[] objArr4 = new Object[0];
            Object thirdStateFactory = composerJ.rememberedValue();
            if (thirdStateFactory == empty) {
                thirdStateFactory = new FlagStateFactory(0);
                composerJ.updateRememberedValue(thirdStateFactory);
            }
            final MutableState mutableState3 = (MutableState) SaveableStates.remember(objArr4, (Function0) thirdStateFactory, composerJ, 48);
            // indexChanged is 1 when the firstIndex slot (mask 14) or the secondIndex slot (mask
            // 112) holds the changed value; e.g. dirty & 14 == 4 rebuilds the derived state with
            // the new indices.
            int indexChanged = ((dirty & 14) == 4 ? 1 : 0) | ((dirty & 112) == 32 ? 1 : 0);
            Object indexEntry = composerJ.rememberedValue();
            if (indexChanged != 0 || indexEntry == empty) {
                indexEntry = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new IndexStateCalculation(secondIndex, firstIndex));
                composerJ.updateRememberedValue(indexEntry);
            }
            final MutableState indexState = (MutableState) indexEntry;
            // The back action is rebuilt when uiState or the screenManager instance changes;
            // BackCallback below is keyed on this action, so the two stay in step.
            boolean backActionChanged = composerJ.changed(uiState) | composerJ.changedInstance(screenManager);
            Object backActionEntry = composerJ.rememberedValue();
            if (backActionChanged || backActionEntry == empty) {
                backActionEntry = new ScreenBackAction(screenManager, uiState);
                composerJ.updateRememberedValue(backActionEntry);
            }
            Function0 function02 = (Function0) backActionEntry;
            Unit unit = Unit.INSTANCE;
            // 2048, 16384, 131072, 1048576 and 8388608 are the changed values in the slots of
            // firstOption through fifthOption, so the sync job is rebuilt when any option changes,
            // as well as when mutableState, screenManager or indexState changes.
            boolean syncJobChanged = composerJ.changed(mutableState) | composerJ.changedInstance(screenManager) | composerJ.changed(indexState) | ((dirty & 7168) == 2048) | ((dirty & 57344) == 16384) | ((dirty & 458752) == 131072) | ((dirty & 3670016) == 1048576) | ((dirty & 29360128) == 8388608);
            Object syncJobEntry = composerJ.rememberedValue();
            if (syncJobChanged || syncJobEntry == empty) {
                syncJobEntry = new ScreenStepSyncJob(screenManager, firstOption, secondOption, thirdOption, fourthOption, fifthOption, mutableState, indexState, null);
                composerJ.updateRememberedValue(syncJobEntry);
            }
            // All three launched effects here use the constant key Unit.INSTANCE.
            SideEffectRunner.launchedEffect(composerJ, unit, (Function2) syncJobEntry);
            // 1879048192 masks function0's slot and 536870912 is its changed value, so a new
            // callback or a new screenManager instance rebuilds this job.
            boolean callbackJobChanged = composerJ.changedInstance(screenManager) | ((dirty & 1879048192) == 536870912);
            Object callbackJobEntry = composerJ.rememberedValue();
            if (callbackJobChanged || callbackJobEntry == empty) {
                callbackJobEntry = new ScreenCallbackJob(screenManager, function0, null);
                composerJ.updateRememberedValue(callbackJobEntry);
            }
            SideEffectRunner.launchedEffect(composerJ, unit, (Function2) callbackJobEntry);
            boolean collectJobChanged = composerJ.changedInstance(eventChannel) | composerJ.changed(intValueState) | composerJ.changed(mutableState2) | composerJ.changed(mutableState3);
            Object collectJobEntry = composerJ.rememberedValue();
            if (collectJobChanged || collectJobEntry == empty) {
                collectJobEntry = new CollectSharedFlowJob(eventChannel, intValueState, mutableState2, mutableState3, null);
                composerJ.updateRememberedValue(collectJobEntry);
            }
            SideEffectRunner.launchedEffect(composerJ, unit, (Function2) collectJobEntry);
            // Back is enabled only when backDisabled is false and canGoBack holds true; e.g.
            // canGoBack true with backDisabled true leaves the handler disabled.
            boolean backEnabled = !((Boolean) backDisabledState.getValue()).booleanValue() && ((Boolean) canGoBack.getValue()).booleanValue();
            boolean backCallbackChanged = composerJ.changed(function02);
            Object backCallbackEntry = composerJ.rememberedValue();
            if (backCallbackChanged || backCallbackEntry == empty) {
                backCallbackEntry = new BackCallback(function02);
                composerJ.updateRememberedValue(backCallbackEntry);
            }
            BackHandlerKt.BackHandler(backEnabled, (Function0) backCallbackEntry, composerJ, 0, 0);
            // rememberComposableLambda keeps one lambda identity under key 2048423752 across
            // recompositions, while the states, callbacks and view model it captures are
            // refreshed.
            TypographyStyles.StyledContent(false, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2048423752, true, new ScreenContentLambda(mutableState2, intValueState, uiState, canGoBack, function02, navigator, composableContent4, screenManager, eventChannel, coroutineScope), composerJ, 54), composerJ, 390, 2);
            // Never shown on JALRILIA_TV, whatever mutableState3 holds.
            boolean showConditional = ((Boolean) mutableState3.getValue()).booleanValue() && screenManager.settings.platform != PlatformType.JALRILIA_TV;
            // The delete action is rebuilt only when the coroutine scope or event channel instance
            // changes.
            boolean deleteActionChanged = composerJ.changedInstance(coroutineScope) | composerJ.changedInstance(eventChannel);
            Object deleteActionEntry = composerJ.rememberedValue();
            if (deleteActionChanged || deleteActionEntry == empty) {
                deleteActionEntry = new DeleteProfileAction(1, coroutineScope, eventChannel);
                composerJ.updateRememberedValue(deleteActionEntry);
            }
            ConditionalContentKt.ConditionalContent(showConditional, (Function0) deleteActionEntry, composerJ, 0);
        } else {
            // Skipping keeps the previous output when nothing changed; the restart scope is still
            // registered below.
            composerJ.skipToGroupEnd();
        }
        // endRestartGroup may return null, in which case no restart lambda is registered;
        // otherwise ScreenContentRestart receives every argument and the original changed mask.
        ScopeUpdateScope restartScope = composerJ.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenContentRestart(firstIndex, secondIndex, backDisabled, firstOption, secondOption, thirdOption, fourthOption, fifthOption, navigator, function0, screenManager, composableContent4, changed));
        }
    }
}
