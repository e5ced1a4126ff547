/*
 * Draws a screen for connecting a fitness account, together with its error and confirm dialogs, as
 * hand-written Compose functions. showConnectionScreen resolves a view model and lifecycle owner,
 * reads the view model's UI state and connected flag, and builds a DecathlonConnectionManager plus
 * two result launchers. For the DECATHLON source it also binds that manager to the lifecycle. Many
 * objects are stored in the composer and rebuilt only when a captured input's check reports true
 * or nothing is stored yet. Every function ends by handing the composer a restart object built
 * from its own arguments.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.AsyncState;
import com.jalrilia.trainingapps.helper.onboarding.connection.DecathlonConnectionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;

public final class ConnectionScreens {

    /**
     * Shows an alert only while the state carries an error message. i packs two bits per argument
     * from the caller: bits 1-2 for the state and bits 4-5 for the view model, with bits 3 and 6
     * choosing which check is used.
     */
    public static final void showConnectionErrorDialog(
            SharingPlatformScreenState sharingPlatformScreenState, ConnectionStateViewModel connectionStateViewModel, androidx.compose.runtime.a composer, int i) {
        sharingPlatformScreenState.getClass();
        androidx.compose.runtime.c composerStartRestartGroup = composer.j(-1123554991);
        int i2;
        // When bits 1-2 of i are clear, the state is checked here and the result adds 4 (true) or
        // 2 (false); otherwise i is taken as passed.
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composerStartRestartGroup.M(sharingPlatformScreenState) : composerStartRestartGroup.z(sharingPlatformScreenState)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            // The view model is handled the same way in bits 4-5, adding 32 or 16, with bit 6
            // picking the check.
            i2 |= ((i & 64) == 0 ? composerStartRestartGroup.M(connectionStateViewModel) : composerStartRestartGroup.z(connectionStateViewModel)) ? 32 : 16;
        }
        // The condition's second argument is false only when bit 0 is clear and both fields hold
        // their false value. For example, i = 0 with both checks false gives i2 = 2 | 16 = 18, and
        // 18 & 19 == 18.
        if (composerStartRestartGroup.r(i2 & 1, (i2 & 19) != 18)) {
            String err = sharingPlatformScreenState.errorMessage;
            // A null error message draws no dialog.
            if (err == null) {
                composerStartRestartGroup.N(-1146462845);
                composerStartRestartGroup.Z(false);
            } else {
                composerStartRestartGroup.N(-1146462844);
                String titleText = StringResolver.getString(composerStartRestartGroup, R.string.connection_error_dialog_title);
                // The error text is substituted into the message resource as its only format
                // argument.
                String messageText = StringResolver.getFormattedString(R.string.connection_error_dialog_message, new Object[]{err}, composerStartRestartGroup);

                ComposableLambdaImpl retryButtonContent = ComposeLambdas.composableLambda(1640283516, new RetryButtonContent2(connectionStateViewModel), composerStartRestartGroup);
                // Only the title, the message and the fourth argument (button content built over
                // the view model) are supplied; the third and fifth arguments are null.
                ComposeDialogsKt.showAlertDialog(titleText, messageText, null, retryButtonContent, null, composerStartRestartGroup, 3072, 20);
                composerStartRestartGroup.Z(false);
            }
        } else {
            composerStartRestartGroup.G();
        }
        androidx.compose.runtime.f scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.b0();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart object keeps the caller's original i, not i2.
            scopeUpdateScopeEndRestartGroup.d = new ConnectionErrorDialogRestart(sharingPlatformScreenState, connectionStateViewModel, i);
        }
    }

    /**
     * Shows an alert built from two fixed string resources. Its button content is
     * AdvertisementComposable2 wrapping function0 with a second argument of 1.
     */
    public static final void showConfirmDialog(Function0<Unit> function0, androidx.compose.runtime.a composer, int i) {
        androidx.compose.runtime.c composerStartRestartGroup = composer.j(1491280348);
        // Unlike the other functions here, i is not tested first: the function0 check always runs
        // and its 4 or 2 is ORed into i.
        int i2 = (composerStartRestartGroup.z(function0) ? 4 : 2) | i;
        // With i = 0 and a false check, i2 = 2 and 2 & 3 == 2, so the condition's second argument
        // is false.
        if (composerStartRestartGroup.r(i2 & 1, (i2 & 3) != 2)) {
            String delete_strava_connection = StringResolver.getString(composerStartRestartGroup, R.string.m_delete_strava_connection);
            String strava_disconnect_confirm = StringResolver.getString(composerStartRestartGroup, R.string.m_dialog_strava_disconnect_confirm);
            ComposableLambdaImpl composableLambdaImplComposableLambda = ComposeLambdas.composableLambda(-1064125169, new AdvertisementComposable2(function0, 1), composerStartRestartGroup);
            ComposeDialogsKt.showAlertDialog(delete_strava_connection, strava_disconnect_confirm, null, composableLambdaImplComposableLambda, null, composerStartRestartGroup, 3072, 20);
        } else {
            composerStartRestartGroup.G();
        }
        androidx.compose.runtime.f scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.b0();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart object is again built from the original i and function0.
            scopeUpdateScopeEndRestartGroup.d = new RotatingIconContent(i, function0);
        }
    }

    /**
     * Draws the connection screen for one fitness source. The passed view model and lifecycle
     * owner are kept only when bit 0 of i is set and the check that follows is false. Otherwise
     * the view model comes from the current ViewModelStoreOwner and the lifecycle owner from the
     * local lifecycle owner.
     */
    public static final void showConnectionScreen(
            Navigator navigator, FitnessSource fitnessSource, ConnectionStateViewModel connectionStateViewModel, LifecycleOwner3 lifecycleOwner3, androidx.compose.runtime.a composer, int i) {
        navigator.getClass();
        androidx.compose.runtime.c composerStartRestartGroup = composer.j(-1271771241);
        // Bits are ORed in without testing i: 4 or 2 for the navigator, 32 or 16 for the source's
        // ordinal, and a fixed 1152 (1024 | 128) for the remaining two arguments. The mask 1171 =
        // 1024|128|16|2|1 equals 1170 with i = 0 only when both checks gave their false value.
        int i2 = i | (composerStartRestartGroup.M(navigator) ? 4 : 2) | (composerStartRestartGroup.e(fitnessSource.ordinal()) ? 32 : 16) | 1152;
        ConnectionStateViewModel connectionStateViewModel2;
        LifecycleOwner3 lifecycleOwner32;
        if (composerStartRestartGroup.r(i2 & 1, (i2 & 1171) != 1170)) {
            composerStartRestartGroup.B0();
            if ((i & 1) != 0 && !composerStartRestartGroup.h0()) {
                composerStartRestartGroup.G();
                connectionStateViewModel2 = connectionStateViewModel;
                lifecycleOwner32 = lifecycleOwner3;
            } else {
                ViewModelStoreOwner owner = ViewModelStoreOwnerLocal.current(composerStartRestartGroup);
                // With no ViewModelStoreOwner, the code after logError registers a restart with
                // the arguments as passed and returns, so nothing else is drawn on this run.
                if (owner == null) {
                    CoroutineErrors.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    composerStartRestartGroup.a0();
                    androidx.compose.runtime.f scopeNoOwner = composerStartRestartGroup.b0();
                    if (scopeNoOwner != null) {
                        scopeNoOwner.d = new ConnectionScreenRestart(navigator, fitnessSource, connectionStateViewModel, lifecycleOwner3, i);
                    }
                    return;
                }
                ViewModelProviderFactory factory = ViewModelFactoryKt.rememberViewModelFactory(DefaultFactoryProvider.getViewModelFactory(owner), composerStartRestartGroup);
                // The view model is obtained for ConnectionStateViewModel's class through the
                // owner, using a factory and creation extras taken from that same owner.
                connectionStateViewModel2 = (ConnectionStateViewModel) ViewModelCreationKt.createViewModel(Reflection.a(ConnectionStateViewModel.class), owner, factory, DefaultFactoryProvider.getCreationExtras(owner), composerStartRestartGroup);
                lifecycleOwner32 = (LifecycleOwner3) composerStartRestartGroup.O(LifecycleOwnerLocals.localLifecycleOwner);
            }
            composerStartRestartGroup.a0();
            // Later state.getValue() calls read the current value of uiState.
            MutableState state = androidx.compose.runtime.i.b(connectionStateViewModel2.uiState, composerStartRestartGroup, 0);
            // Further down, the current Boolean of connected decides whether the confirm dialog is
            // drawn.
            ClickHandler5 connected = LifecycleCollector2.collectStateAtLifecycle(connectionStateViewModel2.connected, composerStartRestartGroup);
            StateFactory localContextKey = CompositionLocals.LocalContext;
            Context context = (Context) composerStartRestartGroup.O(localContextKey);
            // 72 = 64 | 8 sets bits 3 and 6, so showConnectionErrorDialog uses its second check
            // for both arguments. Bits 1-2 and 4-5 stay clear, so both arguments are still checked
            // there.
            showConnectionErrorDialog((SharingPlatformScreenState) state.getValue(), connectionStateViewModel2, composerStartRestartGroup, 72);
            ConnectionCallbackHandler callbackHandler = new ConnectionCallbackHandler(connectionStateViewModel2);
            // The manager is rebuilt only when the context or view model check reports true, or
            // when the stored value equals the empty marker; otherwise the earlier manager is
            // reused.
            boolean zChangedManager = composerStartRestartGroup.z(context) | composerStartRestartGroup.z(connectionStateViewModel2);
            Object objRememberedManager = composerStartRestartGroup.y();
            if (zChangedManager || objRememberedManager == androidx.compose.runtime.a.a_2.a) {
                objRememberedManager = new DecathlonConnectionManager(context, callbackHandler, true);
                composerStartRestartGroup.s(objRememberedManager);
            }
            DecathlonConnectionManager decathlonConnectionManager = (DecathlonConnectionManager) objRememberedManager;
            // A new IntentResultContract is made on every run. Only the result handler is stored,
            // and it is rebuilt when the manager check reports true.
            IntentResultContract intentResultContract = new IntentResultContract();
            boolean zChangedInstance = composerStartRestartGroup.z(decathlonConnectionManager);
            Object objRememberedValue = composerStartRestartGroup.y();
            Object empty = androidx.compose.runtime.a.a_2.a;
            if (zChangedInstance || objRememberedValue == empty) {
                objRememberedValue = new ConnectionResultHandler();
                composerStartRestartGroup.s(objRememberedValue);
            }
            PermissionCallback permissionCallbackRememberLauncher = ResultLauncherKt.rememberLauncher(intentResultContract, (Function1) objRememberedValue, composerStartRestartGroup);
            // Only the DECATHLON source binds the manager to the lifecycle. Passing 512 sets bit
            // 9, which makes bindManagerLifecycle use its second check for the manager.
            if (fitnessSource == FitnessSource.DECATHLON) {
                composerStartRestartGroup.N(-1429037806);
                bindManagerLifecycle(lifecycleOwner32, context, decathlonConnectionManager, composerStartRestartGroup, 512);
                composerStartRestartGroup.Z(false);
            } else {
                composerStartRestartGroup.N(-1428952277);
                composerStartRestartGroup.Z(false);
            }
            // While connected, the confirm dialog is drawn with an action that captures the view
            // model. If the UI state is also DISCONNECTED, the manager's connect is called with
            // the first launcher.
            if (((Boolean) connected.getValue()).booleanValue()) {
                composerStartRestartGroup.N(-1428908784);
                boolean zChangedInstance2 = composerStartRestartGroup.z(connectionStateViewModel2);
                Object objRememberedValue3 = composerStartRestartGroup.y();
                if (zChangedInstance2 || objRememberedValue3 == empty) {
                    objRememberedValue3 = new ConfirmDialogAction(connectionStateViewModel2);
                    composerStartRestartGroup.s(objRememberedValue3);
                }
                showConfirmDialog((Function0) objRememberedValue3, composerStartRestartGroup, 0);
                if (((SharingPlatformScreenState) state.getValue()).connectionState == ConnectionState.DISCONNECTED) {
                    decathlonConnectionManager.connect(permissionCallbackRememberLauncher);
                }
                composerStartRestartGroup.Z(false);
            } else {
                composerStartRestartGroup.N(-1428667573);
                composerStartRestartGroup.Z(false);
            }
            // HealthConnectPermissions is built with the context only when nothing is stored yet,
            // and it is held in a state. Unlike the manager, it is not rebuilt when the context
            // changes.
            Object objRememberedValue4 = composerStartRestartGroup.y();
            if (objRememberedValue4 == empty) {
                objRememberedValue4 = androidx.compose.runtime.i.g(new HealthConnectPermissions(context));
                composerStartRestartGroup.s(objRememberedValue4);
            }
            MutableState mutableState3 = (MutableState) objRememberedValue4;
            ((HealthConnectPermissions) mutableState3.getValue()).getClass();
            // The second launcher is keyed on the Health Connect provider package. Its result
            // handler, ConnectedUserMapper over the view model with 0, is rebuilt when the view
            // model check reports true.
            PackageIdentifier backOrProviderPackageName = new PackageIdentifier("com.google.android.apps.healthdata");
            boolean zChangedInstance3 = composerStartRestartGroup.z(connectionStateViewModel2);
            Object objRememberedValue5 = composerStartRestartGroup.y();
            if (zChangedInstance3 || objRememberedValue5 == empty) {
                objRememberedValue5 = new ConnectedUserMapper(connectionStateViewModel2, 0);
                composerStartRestartGroup.s(objRememberedValue5);
            }
            PermissionCallback permissionCallback = ResultLauncherKt.rememberLauncher(backOrProviderPackageName, (Function1) objRememberedValue5, composerStartRestartGroup);
            Object objRememberedValue6 = composerStartRestartGroup.y();
            if (objRememberedValue6 == empty) {
                // Starts as true only when getSdkStatus for the provider package, asked through
                // the permissions object's context, returns 3.
                objRememberedValue6 = RememberedStateKt.rememberMutableState(HealthConnectClientProvider.Companion.getSdkStatus(((HealthConnectPermissions) mutableState3.getValue()).context, "com.google.android.apps.healthdata") == 3, composerStartRestartGroup);
            }
            MutableState mutableState = (MutableState) objRememberedValue6;
            Object objRememberedValue7 = composerStartRestartGroup.y();
            if (objRememberedValue7 == empty) {
                objRememberedValue7 = androidx.compose.runtime.i.g(Boolean.FALSE);
                composerStartRestartGroup.s(objRememberedValue7);
            }
            MutableState mutableState2 = (MutableState) objRememberedValue7;
            Object objRememberedValue8 = composerStartRestartGroup.y();
            if (objRememberedValue8 == empty) {
                // Seeded from whether the view model's current user context is complete, only when
                // nothing is stored yet. Later changes to the user state do not reseed it here.
                objRememberedValue8 = androidx.compose.runtime.i.g(((ApplicationState) connectionStateViewModel2.userState.stateValue.getValue()).userContext.isComplete());
                composerStartRestartGroup.s(objRememberedValue8);
            }
            MutableState mutableState4 = (MutableState) objRememberedValue8;
            Object objRememberedValue9 = composerStartRestartGroup.y();
            if (objRememberedValue9 == empty) {
                objRememberedValue9 = androidx.compose.runtime.i.g(Boolean.FALSE);
                composerStartRestartGroup.s(objRememberedValue9);
            }
            MutableState mutableState5 = (MutableState) objRememberedValue9;
            // This flag is the key passed to launchedEffect, together with ConnectionStatusEffect,
            // which captures the permissions state and mutableState2.
            Boolean bool = (Boolean) mutableState5.getValue();
            bool.booleanValue();
            Object objRememberedValue10 = composerStartRestartGroup.y();
            if (objRememberedValue10 == empty) {
                objRememberedValue10 = new ConnectionStatusEffect(mutableState3, mutableState2, null);
                composerStartRestartGroup.s(objRememberedValue10);
            }
            SideEffectRunner.launchedEffect(composerStartRestartGroup, bool, (Function2) objRememberedValue10);
            Object objRememberedValue11 = composerStartRestartGroup.y();
            if (objRememberedValue11 == empty) {
                // The dismiss action passed to showDialog captures mutableState5, the permissions
                // state and the availability flag, and is built only once.
                objRememberedValue11 = new DismissDialogAction(mutableState5, mutableState3, mutableState);
                composerStartRestartGroup.s(objRememberedValue11);
            }
            DialogFactory.showDialog(null, null, (Function0) objRememberedValue11, null, null, null, composerStartRestartGroup, 384, 59);
            // The same LoadingState instance draws accountSharing twice: as content through
            // ConnectionScreenContent, which receives every state built above, and as error
            // content through ErrorDialogContent over the view model.
            AsyncState asyncState = AsyncState.LoadingState.INSTANCE;
            asyncState.content(((SharingPlatformScreenState) state.getValue()).accountSharing, ComposeLambdas.composableLambda(1351393346, new ConnectionScreenContent(fitnessSource, state, navigator, connectionStateViewModel2, mutableState2, permissionCallback, decathlonConnectionManager, mutableState4, mutableState, mutableState3), composerStartRestartGroup), composerStartRestartGroup, 440);
            asyncState.errorContent(((SharingPlatformScreenState) state.getValue()).accountSharing, ComposeLambdas.composableLambda(-2129737117, new ErrorDialogContent(connectionStateViewModel2), composerStartRestartGroup), composerStartRestartGroup, 440);
            // When importActivities is set, a full-width clickable column is laid out by hand. It
            // has a background of baseColor at 0.7 alpha with the default radius and shows the
            // sync message text.
            if (((SharingPlatformScreenState) state.getValue()).importActivities) {
                composerStartRestartGroup.N(-1423698645);
                Modifier.Companion companion = Modifier.Companion.INSTANCE;
                Modifier modifierFillWidth = PaddingModifier.fillWidth(companion, 1.0f);
                long jWithAlpha = Color2.withAlpha(Color2.baseColor, 14, 0.7f);
                Modifier modifierBackground = Backgrounds.background(modifierFillWidth, jWithAlpha, DpValues.defaultRadius);

                Object objRememberedValue12 = composerStartRestartGroup.y();
                if (objRememberedValue12 == empty) {
                    // ClickAction(2) is built only when nothing is stored yet, then reused on
                    // later runs.
                    objRememberedValue12 = new ClickAction(2);
                    composerStartRestartGroup.s(objRememberedValue12);
                }
                Modifier clickableModifier = ClickableModifiers.clickable(modifierBackground, true, null, null, (Function0) objRememberedValue12, 14);
                MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnMeasurePolicyFactory.columnMeasurePolicy(Alignment2.AlignmentCompanion.defaultAlignment, false);
                long compositeKeyHash = composerStartRestartGroup.T;
                // folds the 64-bit composite key hash into an int
                int iIntHashCode = (int) (compositeKeyHash ^ compositeKeyHash >>> 32);
                CompositionLocalMap colorHolderCurrentCompositionLocalScope = composerStartRestartGroup.U();
                Modifier modifierMaterializeModifier = ModifierPaddingUtils.applyPadding(clickableModifier, composerStartRestartGroup);
                ComposeUiNode.Companion.getClass();
                Function0 function0 = ComposeUiNode.Companion.nodeComposer;
                // When a_4 is null, the code ends in throwNullApplier; the throw after it is
                // reached only if that call returns.
                if (composerStartRestartGroup.a_4 == null) {
                    ComposeErrors.throwNullApplier();
                    throw null;
                }
                composerStartRestartGroup.C();
                if (composerStartRestartGroup.S) {
                    composerStartRestartGroup.F(function0);
                } else {
                    composerStartRestartGroup.q();
                }
                // The measure policy, composition-local map, hash and modifier are written to the
                // node in this order through ComposeUiNode actions, with applyCheckAction invoked
                // between the hash and the modifier.
                ComposerSetters.set(composerStartRestartGroup, measurePolicyColumnMeasurePolicy, ComposeUiNode.Companion.densityAction);
                ComposerSetters.set(composerStartRestartGroup, colorHolderCurrentCompositionLocalScope, ComposeUiNode.Companion.layoutDirectionAction);
                ComposerSetters.setInt(composerStartRestartGroup, iIntHashCode, ComposeUiNode.Companion.indexAction);
                ComposerSetters.invoke(composerStartRestartGroup, ComposeUiNode.Companion.applyCheckAction);
                ComposerSetters.set(composerStartRestartGroup, modifierMaterializeModifier, ComposeUiNode.Companion.viewConfigurationAction);
                ConnectionTextKt.ConnectionText(R.string.connect_stepper_sync_message2, R.string.connect_stepper_account_unlock_strava_integration, Color2.primaryColor, composerStartRestartGroup, 384, 0);

                composerStartRestartGroup.Z(true);
                composerStartRestartGroup.Z(false);
            } else {
                composerStartRestartGroup.N(-1423237365);
                composerStartRestartGroup.Z(false);
            }
        } else {
            // On a skipped run, the passed view model and lifecycle owner are carried into the
            // restart unchanged.
            composerStartRestartGroup.G();
            connectionStateViewModel2 = connectionStateViewModel;
            lifecycleOwner32 = lifecycleOwner3;
        }
        androidx.compose.runtime.f scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.b0();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart captures the view model and lifecycle owner resolved on this run, which
            // may differ from the ones passed in.
            scopeUpdateScopeEndRestartGroup.d = new ConnectionScreenRestart(navigator, fitnessSource, connectionStateViewModel2, lifecycleOwner32, i);
        }
    }

    /**
     * Ties the manager to lifecycleOwner3 through disposableEffect keyed on the owner. The effect
     * body is LifecycleBindingEffect over the owner, context and manager.
     */
    public static final void bindManagerLifecycle(LifecycleOwner3 lifecycleOwner3, Context context, DecathlonConnectionManager decathlonConnectionManager, androidx.compose.runtime.a composer, int i) {
        int i2;
        androidx.compose.runtime.c composerStartRestartGroup = composer.j(-261650539);
        // There are three bit fields: 4 or 2 for the owner (bit 3 picks the check), 32 or 16 for
        // the context, and 256 or 128 for the manager (bit 9 picks the check).
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composerStartRestartGroup.M(lifecycleOwner3) : composerStartRestartGroup.z(lifecycleOwner3)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerStartRestartGroup.z(context) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= ((i & 512) == 0 ? composerStartRestartGroup.M(decathlonConnectionManager) : composerStartRestartGroup.z(decathlonConnectionManager)) ? 256 : 128;
        }
        // 147 = 128|16|2|1. For example, i = 512 with all checks false gives i2 = 512|128|16|2 =
        // 658, and 658 & 147 == 146, so the second argument is false.
        if (composerStartRestartGroup.r(i2 & 1, (i2 & 147) != 146)) {
            // The body is rebuilt if the context check is true, if the manager field (i2 & 896)
            // equals 256 or bit 9 is set and its check is true, or likewise for the owner field
            // (i2 & 14) equal to 4 with bit 3.
            boolean zChangedInstance = composerStartRestartGroup.z(context) | ((i2 & 896) == 256 || ((i2 & 512) != 0 && composerStartRestartGroup.z(decathlonConnectionManager))) | ((i2 & 14) == 4 || ((i2 & 8) != 0 && composerStartRestartGroup.z(lifecycleOwner3)));
            Object objRememberedValue = composerStartRestartGroup.y();
            if (zChangedInstance || objRememberedValue == androidx.compose.runtime.a.a_2.a) {
                objRememberedValue = new LifecycleBindingEffect(lifecycleOwner3, context, decathlonConnectionManager);
                composerStartRestartGroup.s(objRememberedValue);
            }
            SideEffectRunner.disposableEffect(lifecycleOwner3, (Function1) objRememberedValue, composerStartRestartGroup);
        } else {
            composerStartRestartGroup.G();
        }
        androidx.compose.runtime.f scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.b0();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart again takes the caller's original i.
            scopeUpdateScopeEndRestartGroup.d = new ManagerLifecycleRestart(lifecycleOwner3, context, decathlonConnectionManager, i);
        }
    }
}
