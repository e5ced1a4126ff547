/*
 * Stores a fixed set of screen values handed in once. Each time Compose invokes it with a Composer
 * and a change-flag word, it either calls ContentDetailsBody with all of them plus that composer
 * or has the composer skip the body. The constructor captures the values and invoke only reads
 * them, so every run passes the same references. No other state is shared between the two.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;

import com.jalrilia.ContentType;
import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.contentdetails.ContentDetailsScreenKt;
import com.jalrilia.like.LikeState;
import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.JalriliaContentCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Compose content lambda that captures 32 screen values and forwards them unchanged to
 * ContentDetailsScreenKt.ContentDetailsBody.
 */
public final class ContentDetailsContent implements Function2 {
    /**
     * Each field is final and set only by the constructor, and no value is checked or copied, so a
     * null argument reaches ContentDetailsBody as null.
     */
    public final DetailsModel model;
    public final DetailsAction firstAction;
    public final MutableState firstMutableState;
    public final TrainingState trainingState;
    public final State firstState;
    public final LikeState likeState;
    public final DetailsHandler handler;
    public final Context context;
    public final JalriliaContent content;
    public final com.jalrilia.download.Download.DownloadStatus downloadStatus;
    public final State secondState;
    public final JalriliaContentCategory category;
    public final DetailsAction secondAction;
    public final State thirdState;
    public final int index;
    public final ContentType contentType;
    public final TrainingState secondTrainingState;
    public final DetailsAction thirdAction;
    public final DetailsAction fourthAction;
    public final State fourthState;
    public final MutableState secondMutableState;
    public final MutableState thirdMutableState;
    public final MutableState fourthMutableState;
    public final MutableState fifthMutableState;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final MutableState sixthMutableState;
    public final CoroutineScope scope;
    public final DetailsController controller;
    public final MutableState seventhMutableState;
    public final MutableState eighthMutableState;
    /**
     * dependencies is the last field and the last value before composer in the call, so adding a
     * value means updating the field list, the constructor parameters and the call together.
     */
    public final DetailsDependencies dependencies;

    /**
     * Constructor order differs from the order used when calling ContentDetailsBody. Many
     * arguments share a type (eight MutableState, four State, four DetailsAction, two
     * TrainingState, two booleans), so swapping two of them still compiles and silently wires the
     * wrong value.
     */
    public ContentDetailsContent(int index, DetailsModel model, CoroutineScope scope, DetailsHandler handler,
            DetailsDependencies dependencies, DetailsAction firstAction, DetailsAction secondAction,
            DetailsAction thirdAction, DetailsAction fourthAction, DetailsController controller,
            MutableState firstMutableState, MutableState secondMutableState, MutableState thirdMutableState,
            MutableState fourthMutableState, MutableState fifthMutableState, MutableState sixthMutableState,
            MutableState seventhMutableState, MutableState eighthMutableState, State firstState, State secondState,
            State thirdState, State fourthState, Context context, ContentType contentType,
            TrainingState trainingState, TrainingState secondTrainingState,
            com.jalrilia.download.Download.DownloadStatus downloadStatus, LikeState likeState,
            JalriliaContent content, JalriliaContentCategory category, boolean firstFlag, boolean secondFlag) {
        // Assignments follow field order while the parameters follow a different one. Each
        // parameter goes to the field of the same name, so keep those names paired when editing
        // either list.
        this.model = model;
        this.firstAction = firstAction;
        this.firstMutableState = firstMutableState;
        this.trainingState = trainingState;
        this.firstState = firstState;
        this.likeState = likeState;
        this.handler = handler;
        this.context = context;
        this.content = content;
        this.downloadStatus = downloadStatus;
        this.secondState = secondState;
        this.category = category;
        this.secondAction = secondAction;
        this.thirdState = thirdState;
        // index comes first among the constructor parameters but is passed fifteenth to
        // ContentDetailsBody.
        this.index = index;
        this.contentType = contentType;
        this.secondTrainingState = secondTrainingState;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fourthState = fourthState;
        this.secondMutableState = secondMutableState;
        this.thirdMutableState = thirdMutableState;
        this.fourthMutableState = fourthMutableState;
        this.fifthMutableState = fifthMutableState;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.sixthMutableState = sixthMutableState;
        this.scope = scope;
        this.controller = controller;
        this.seventhMutableState = seventhMutableState;
        this.eighthMutableState = eighthMutableState;
        this.dependencies = dependencies;
    }

    /**
     * Function2 erases the parameter types, so callers pass Object. The casts below throw
     * ClassCastException if the first argument is not a Composer or the second is not an Integer.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Unboxing throws NullPointerException for a null second argument. Example: changed 2
        // gives composer.r(0, false) because 2 & 3 is 2, and changed 5 gives composer.r(1, true)
        // because 5 & 3 is 1.
        int changed = (Integer) changedObject;
        // Bit 0 of changed and whether its low two bits differ from 2 go to composer.r. The body
        // is drawn only when that returns true; otherwise composer.G() runs instead.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            // Arguments follow field declaration order, not constructor order. Keep this list
            // aligned with ContentDetailsBody's parameter list when either changes.
            ContentDetailsScreenKt.ContentDetailsBody(model, firstAction, firstMutableState, trainingState,
                    firstState, likeState, handler, context, content, downloadStatus, secondState, category,
                    secondAction, thirdState, index, contentType, secondTrainingState, thirdAction, fourthAction,
                    fourthState, secondMutableState, thirdMutableState, fourthMutableState, fifthMutableState,
                    firstFlag, secondFlag, sixthMutableState, scope, controller, seventhMutableState,
                    eighthMutableState, dependencies, composer);
        } else {
            // On this path no field is read and ContentDetailsBody is not called.
            composer.G();
        }
        // Both paths return Unit.a, so the result says nothing about which path ran.
        return Unit.a;
    }
}
