/*
 * Composable body that shows one of three training panels, chosen by the TrainingPanel stored in
 * panelState. Ordinal 0 shows a video quality picker, 1 a sound switch, and 2 the training content
 * with a back handler; any other ordinal shows nothing. Each panel's callback objects are kept
 * between runs. They are rebuilt only when a check on one of their inputs returns true or nothing
 * is kept yet. The callbacks also receive panelState, alongside the settings store or the play
 * action.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.a$a_2$a;

import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.content.VideoQuality;
import com.jalrilia.trainingapps.helper.activity.play.PlaySession;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TrainingStateContent2 implements Function2 {
    public final TrainingState trainingState;
    public final SettingsStore settingsStore;
    public final FilterResult onQualityChange;
    public final FilterResult onSoundChange;
    /**
     * True selects the DISCOVERY play mode and false selects CHALLENGE.
     */
    public final MutableState discoveryMode;
    public final FilterResult onPlayAction;
    public final Context context;
    /**
     * Source of the current download quality and the soundEnabled flag.
     */
    public final MutableState playbackOptions;
    /**
     * Holds the TrainingPanel whose ordinal picks the branch in invoke.
     */
    public final MutableState panelState;
    /**
     * Modifier applied to the quality and sound panels.
     */
    public final MutableState modifierState;

    public TrainingStateContent2(TrainingState trainingState, SettingsStore settingsStore, FilterResult onQualityChange, FilterResult onSoundChange, MutableState discoveryMode, FilterResult onPlayAction, Context context, MutableState playbackOptions, MutableState panelState, MutableState modifierState) {
        this.trainingState = trainingState;
        this.settingsStore = settingsStore;
        this.onQualityChange = onQualityChange;
        this.onSoundChange = onSoundChange;
        this.discoveryMode = discoveryMode;
        this.onPlayAction = onPlayAction;
        this.context = context;
        this.playbackOptions = playbackOptions;
        this.panelState = panelState;
        this.modifierState = modifierState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int flags = (Integer) obj2;
        // The body runs only when this check on the low flag bits passes; otherwise only the final
        // else call is made and no panel is composed.
        if (composer.r(flags & 1, (flags & 3) != 2)) {
            MutableState panelState = this.panelState;
            // The panel is picked by ordinal rather than by enum constant, so reordering the
            // TrainingPanel constants changes which panel appears.
            int ordinal = ((TrainingPanel) panelState.getValue()).ordinal();
            TrainingState trainingState = this.trainingState;
            SettingsStore settingsStore = this.settingsStore;
            MutableState playbackOptions = this.playbackOptions;
            MutableState modifierState = this.modifierState;
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Ordinals other than 0, 1 and 2 render no panel.
                        composer.N(2100652492);
                        composer.H();
                    } else {
                        composer.N(2099307371);
                        Object rememberedValue = composer.y();
                        if (rememberedValue == empty) {
                            // The back-handler action is built from panelState and the constant 1,
                            // and only when nothing is kept yet.
                            rememberedValue = new LoadingStateAction(panelState, 1);
                            composer.s(rememberedValue);
                        }
                        BackHandlerKt.BackHandler(false, (Function0) rememberedValue, composer, 54, 0);
                        PlaySession.PlayMode playMode = ((Boolean) this.discoveryMode.getValue()).booleanValue() ? PlaySession.PlayMode.DISCOVERY : PlaySession.PlayMode.CHALLENGE;
                        FilterResult filterResult = this.onPlayAction;
                        boolean changed = composer.M(filterResult);
                        Object rememberedValue2 = composer.y();
                        // ActionRunner is rebuilt when the check on onPlayAction returns true or
                        // nothing is kept yet; it receives kind 2, the play action and panelState.
                        if (changed || rememberedValue2 == empty) {
                            rememberedValue2 = new ActionRunner(2, filterResult, panelState);
                            composer.s(rememberedValue2);
                        }
                        Function0 function0 = (Function0) rememberedValue2;
                        boolean changed2 = composer.M(filterResult);
                        Context context = this.context;
                        // The four checks are combined with | rather than ||, so all of them run
                        // on every pass, in a fixed order, and none is skipped by
                        // short-circuiting.
                        boolean changed3 = composer.z(context) | changed2 | composer.z(trainingState) | composer.M(playbackOptions);
                        Object rememberedValue3 = composer.y();
                        if (changed3 || rememberedValue3 == empty) {
                            TrainingSessionAction trainingSessionAction = new TrainingSessionAction(filterResult, context, trainingState, panelState, playbackOptions);
                            composer.s(trainingSessionAction);
                            rememberedValue3 = trainingSessionAction;
                        }
                        TrainingScreens2.TrainingContentWithPanel(null, trainingState, playMode, function0, (Function1) rememberedValue3, composer, 64);
                        composer.H();
                    }
                } else {
                    composer.N(2098504533);
                    Modifier modifier = (Modifier) modifierState.getValue();
                    // Null when the training has no sound, whatever the stored option says;
                    // otherwise it is the stored soundEnabled flag.
                    Boolean valueOf = trainingState.soundAvailable ? Boolean.valueOf(((PlaybackOptions) playbackOptions.getValue()).soundEnabled) : null;
                    boolean changed4 = composer.z(settingsStore);
                    FilterResult filterResult2 = this.onSoundChange;
                    // The sound handler is rebuilt when either the settings store check or the
                    // onSoundChange check returns true.
                    boolean changed5 = changed4 | composer.M(filterResult2);
                    Object rememberedValue4 = composer.y();
                    if (changed5 || rememberedValue4 == empty) {
                        rememberedValue4 = new BooleanResultHandler(filterResult2, panelState, settingsStore);
                        composer.s(rememberedValue4);
                    }
                    TrainingScreenKt2.SwitchSection(modifier, valueOf, (Function1) rememberedValue4, composer, 0);
                    composer.H();
                }
            } else {
                composer.N(2097879728);
                // Only the qualities this training offers are passed, together with the currently
                // stored download quality.
                Set<VideoQuality> set = trainingState.qualitiesAvailable;
                Modifier modifier2 = (Modifier) modifierState.getValue();
                DownloadQuality downloadQuality = ((PlaybackOptions) playbackOptions.getValue()).downloadQuality;
                boolean changed6 = composer.z(settingsStore);
                FilterResult filterResult3 = this.onQualityChange;
                boolean changed7 = changed6 | composer.M(filterResult3);
                Object rememberedValue5 = composer.y();
                if (changed7 || rememberedValue5 == empty) {
                    // ResetStateHandler receives onQualityChange, panelState and settingsStore,
                    // and is rebuilt under the same rule as the sound handler.
                    rememberedValue5 = new ResetStateHandler(filterResult3, panelState, settingsStore);
                    composer.s(rememberedValue5);
                }
                TrainingScreenKt2.QualityPicker(set, null, modifier2, downloadQuality, (Function1) rememberedValue5, composer, 0);
                composer.H();
            }
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
