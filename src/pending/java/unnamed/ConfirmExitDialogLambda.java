/*
 * Composable body for a column scope that draws a scrim-tinted, padded full-size box and fills it
 * from a ConnectionEvent. Inside the box it remembers a ConfirmExitDialogEffect, launches it keyed
 * on the finished flag, and then picks one of two branches: a training summary through
 * ActionsPanel.show when the exit is confirmed or the session has finished, or the exit choices
 * from WorkoutScreens.exitContent otherwise. The summary branch formats duration, distance, speed
 * and score from the snapshot and works out whether the playlist has a video after the current
 * one.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Alignment;

public final class ConfirmExitDialogLambda implements Function3 {
    public ConfirmExitDialogLambda(ConnectionEvent connectionEvent, Function0 function0, ThemeHolder themeHolder, int i, Function1 function1) {
        viewState = connectionEvent;
        onDismiss = function0;
        theme = themeHolder;
        index = i;
        onSelect = function1;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope3 columnScope = (ColumnScope3) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Only a null check on the scope, which is not used otherwise.
        columnScope.getClass();
        // The second argument is false only when the low bit is clear and bit 0x10 is set, for
        // example 16. In that case composer.skipToGroupEnd() runs instead.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            // The overlay colour is the scheme's scrim at 0.64 alpha, drawn behind the box in the
            // default shape.
            long overlayColor = Color2.withAlpha(ColorScheme3.scrim, 14, 0.64f);
            DpValues.DpValuesCompanion shape = DpValues.defaultShape;
            Modifier background = Backgrounds.background(Modifier.Modifier.Companion, overlayColor, shape);
            // Padding of 24 and 16 is scaled through SpacingTokens with the composer before the
            // box is made to fill the full available size.
            Modifier boxModifier = PaddingModifier.fillMaxSize(PaddingModifiers.padding(background, SpacingTokens.scaled(composer, 24), SpacingTokens.scaled(composer, 16)), 1.0f);
            ColumnLayoutResult boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key hash into an int by XORing its high and low halves,
            // e.g. 0x0000000100000002 gives 1 ^ 2 = 3.
            int boxKeyHash = (int) (keyHash ^ (keyHash >>> 32));
            LocalsMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
            kotlin.jvm.functions.Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // A node is emitted only when an applier exists; otherwise invalidApplier runs and
            // throw null makes sure the branch never falls through.
            if (composer.getApplier() != null) {
                composer.startReusableNode();
                // While inserting, a fresh node is built from the constructor; on recomposition
                // the existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                // The node's properties are set in order: measure policy, composition locals, key
                // hash, the deactivation check, then the modifier.
                ComposerSetters.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerSetters.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposerSetters.set(composer, Integer.valueOf(boxKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
                ComposerSetters.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                boolean finished = viewState.finished;
                Boolean finishedKey = Boolean.valueOf(finished);
                boolean stateChanged = composer.changedInstance(viewState);
                Function0 dismiss = onDismiss;
                boolean invalid = stateChanged | composer.changed(dismiss);
                Object effect = composer.rememberedValue();
                // A new ConfirmExitDialogEffect is built when viewState or onDismiss changed, or
                // when composer.rememberedValue() returns the marker a_2.a. Otherwise the stored instance is
                // reused.
                if (invalid || effect == Composer.Companion.getEmpty()) {
                    effect = new ConfirmExitDialogEffect(viewState, dismiss, null);
                    composer.updateRememberedValue(effect);
                }
                // The finished flag is the key and the remembered effect is the block handed to
                // SideEffectRunner.launch.
                SideEffectRunner.launch(composer, finishedKey, (Function2) effect);
                // The replace-group keys differ between the two branches, so the summary and the
                // exit choices occupy separate groups.
                if (viewState.exitState == ExitState.CONFIRM_EXIT || finished) {
                    composer.startReplaceGroup(-19248313);
                    TrainingSnapshot trainingSnapshot = viewState.snapshot;
                    LocationSample locationSample = viewState.location;
                    // contentInformation stays null when there is no location sample.
                    ContentInformation contentInformation = locationSample != null ? locationSample.content : null;
                    // Progress is fixed at 100 once finished, otherwise the snapshot's percent;
                    // snapshot is dereferenced without a check, so it must be non-null here.
                    float progress = finished ? 100.0f : trainingSnapshot.progress.percent;
                    MetricFormatter durationFormatter = MetricFormatter.getInstance();
                    IndoorTrainingSessionData sessionData = trainingSnapshot.session;
                    String duration = durationFormatter.formatDuration(sessionData.elapsedSeconds, true);
                    MetricFormatter distanceFormatter = MetricFormatter.getInstance();
                    // The cast truncates toward zero before formatting, e.g. a distance of 1234.9
                    // becomes 1234.
                    int distance = (int) sessionData.distance;
                    distanceFormatter.getClass();
                    String distanceText = MetricFormatter.formatDistance(distance);
                    MetricFormatter speedFormatter = MetricFormatter.getInstance();
                    float speed = sessionData.speed;
                    speedFormatter.getClass();
                    // Speed is formatted as a SPEED metric with false as the boolean flag.
                    String speedText = MetricFormatter.formatValue(speed, false, MetricFormatter.MetricType.SPEED);
                    String scoreText = String.valueOf(sessionData.score);
                    PlaylistData playlistData = viewState.playlist;
                    // hasNextVideo is true only when the current content is found in the playlist
                    // and is not its last entry.
                    boolean hasNextVideo = false;
                    if (playlistData != null) {
                        List<VideoItem> videos = playlistData.videos;
                        if (videos != null) {
                            // Position of the current video in the playlist, or -1.
                            Iterator<VideoItem> it = videos.iterator();
                            // Example with three videos: a match at index 1 gives 1 < 2, so true;
                            // a match at index 2 gives 2 < 2, false; with no match, or a null
                            // locationSample, the index ends as -1, false.
                            int currentIndex = 0;
                            while (true) {
                                if (it.hasNext()) {
                                    VideoItem videoItem = it.next();
                                    if (locationSample != null) {
                                        ContentInformation currentContent = locationSample.content;
                                        // The first video whose contentId equals the current id
                                        // wins, so later duplicates are ignored.
                                        if (videoItem.contentId == currentContent.id) {
                                            break;
                                        }
                                    }
                                    currentIndex++;
                                } else {
                                    currentIndex = -1;
                                    break;
                                }
                            }
                            if (currentIndex != -1 && currentIndex < videos.size() - 1) {
                                hasNextVideo = true;
                            }
                        }
                    }
                    TrainingScenicEndData trainingScenicEndData = new TrainingScenicEndData(contentInformation, progress, duration, distanceText, speedText, scoreText, hasNextVideo);
                    boolean finishedNow = viewState.finished;
                    // Passes null as the first argument and 0 as the changed flags; theme and the
                    // finished flag come from this lambda.
                    ActionsPanel.show(null, trainingScenicEndData, theme, finishedNow, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-18942839);
                    // The exit choices receive viewState, index and onSelect, with 8 as the
                    // changed flags.
                    WorkoutScreens.exitContent(viewState, index, onSelect, composer, 8);
                    composer.endReplaceGroup();
                }
                // Closes the box node opened by startReusableNode above, after either branch.
                composer.endNode();
            } else {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * State read on every invocation; its instance identity also decides whether the remembered
     * effect is rebuilt.
     */
    public final ConnectionEvent viewState;
    /**
     * Both passed into the effect and used as a second key for rebuilding it.
     */
    public final Function0 onDismiss;
    public final ThemeHolder theme;
    /**
     * Passed unchanged, together with onSelect, to WorkoutScreens.exitContent.
     */
    public final int index;
    public final Function1 onSelect;
}
