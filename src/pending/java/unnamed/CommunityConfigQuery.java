/*
 * Runs one of three unrelated bodies picked by kind, each casting the captured object and the
 * input to the types its branch expects, so a mismatched pairing fails with ClassCastException.
 * Kind 0 reads at most one row and returns an entity or null, kind 1 returns Unit, and every other
 * kind returns a Float. That last branch carries fractional remainders, clamps to bounds, then
 * either shifts the page layouts or moves the stored page fraction.
 */
package unnamed;

import com.dalnoren.sdk.data.local.database.OctopusDatabase;
import com.dalnoren.sdk.data.local.entity.CommunityConfigEntity;
import com.dalnoren.sdk.domain.model.Gamification;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

import kotlinx.serialization.KSerializer;

import zendesk.messaging.android.internal.messagingscreen.MessagingActivity;

/**
 * Three unrelated Function1 implementations share this class; `kind` selects
 * the branch body.
 *
 * kind 0: reads the community config row
 * kind 1: forwards a flag to an optional callback
 * other kinds: applies a scroll delta to a FlingState
 */
public final class CommunityConfigQuery implements Function1 {

    public final int kind;
    /**
     * Typed per branch: the DAO whose converters kind 0 uses, the nullable callback for kind 1, or
     * the FlingState for every other kind.
     */
    public final Object captured;

    public CommunityConfigQuery(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object input) {
        switch (kind) {
            case 0:
                OctopusDatabase.b converters =
                        ((CommunityConfigDaoImpl) captured).converters;
                DbConnection db = (DbConnection) input;
                // The finally block below closes the statement on every exit, including when a
                // column lookup or a JSON decode throws.
                SQLiteStatement statement = db.prepare("SELECT * FROM community_configs");
                try {
                    // Columns are found by name, so their order in the table does not matter, and
                    // a missing column throws before any row is read.
                    int colId = CursorColumnUtil.getColumnIndexOrThrow(statement, "id");
                    int colForceLogin = CursorColumnUtil.getColumnIndexOrThrow(
                            statement, "forceLoginOnStrongActions");
                    int colDisplayAge = CursorColumnUtil.getColumnIndexOrThrow(
                            statement, "displayAccountAge");
                    int colPointsName =
                            CursorColumnUtil.getColumnIndexOrThrow(statement, "gamificationpointsName");
                    int colSingular = CursorColumnUtil.getColumnIndexOrThrow(
                            statement, "gamificationshortenPointSingular");
                    int colPlural = CursorColumnUtil.getColumnIndexOrThrow(
                            statement, "gamificationshortenPointPlural");
                    int colActions = CursorColumnUtil.getColumnIndexOrThrow(
                            statement, "gamificationactionsPoints");
                    int colLevels =
                            CursorColumnUtil.getColumnIndexOrThrow(statement, "gamificationlevels");

                    // Only the first row is read; if step() finds no row, null is returned.
                    CommunityConfigEntity result = null;
                    if (statement.step()) {
                        int id = (int) statement.getLong(colId);
                        // Booleans are stored as integers, and any nonzero value reads as true.
                        boolean forceLogin = ((int) statement.getLong(colForceLogin)) != 0;
                        boolean displayAge = ((int) statement.getLong(colDisplayAge)) != 0;

                        CommunityConfigEntity.GamificationEntity gamification = null;
                        // The nested gamification entity stays null only when all five of its
                        // columns are null; if any one has a value, all five are read.
                        boolean nullSlots = statement.isNull(colPointsName)
                                && statement.isNull(colSingular)
                                && statement.isNull(colPlural)
                                && statement.isNull(colActions)
                                && statement.isNull(colLevels);

                        if (!nullSlots) {
                            String pointsName = statement.getText(colPointsName);
                            String pointSingular = statement.getText(colSingular);
                            String pointPlural = statement.getText(colPlural);
                            // The actions text goes through the converters' g method, whose result
                            // is typed as a map from action to integer.
                            Map<Gamification.Action, Integer> actionsMap =
                                    converters.g(statement.getText(colActions));
                            String levelsJson = statement.getText(colLevels);
                            Json json = converters.a;
                            KSerializer<CommunityConfigEntity.GamificationEntity.LevelEntity> levelSerializer =
                                    CommunityConfigEntity.GamificationEntity.LevelEntity.Companion
                                            .serializer();
                            // Levels are stored as a JSON array and decoded with the converters'
                            // Json instance, through a list serializer built over LevelEntity's
                            // own serializer.
                            ArrayListSerializer<CommunityConfigEntity.GamificationEntity.LevelEntity> listSerializer =
                                    new ArrayListSerializer<>(levelSerializer);
                            List levels = json.decodeFromString(listSerializer, levelsJson);
                            gamification = new CommunityConfigEntity.GamificationEntity(
                                    pointsName, pointSingular, pointPlural, actionsMap, levels);
                        }

                        result = new CommunityConfigEntity(id, forceLogin, gamification, displayAge);
                    }
                    return result;
                } finally {
                    statement.close();
                }

            case 1:
                Function1 cb = (Function1) captured;
                Boolean flag = (Boolean) input;
                flag.booleanValue();
                int activityState = MessagingActivity.v;
                // A null callback is allowed, and Unit is returned either way.
                if (cb != null) {
                    cb.invoke(flag);
                }
                return Unit.INSTANCE;

            default:
                FlingState flingState = (FlingState) captured;
                Float boxedDelta = (Float) input;
                float delta = boxedDelta.floatValue();
                long current = FlingAnimations.currentOffset(flingState);
                // Fractional deltas carry over between calls. The delta joins the earlier
                // residual, is rounded to a whole amount, and the remainder is kept: residual 0.3
                // plus delta 0.4 gives 0.7, which rounds to 1 and leaves -0.3.
                float accumulated = flingState.residual + delta;
                long rounded = MathKt.roundToInt(accumulated);
                flingState.residual = accumulated - (float) rounded;
                // Near-zero deltas are returned unchanged here, after the residual has already
                // been updated.
                if (Math.abs(delta) < 1.0E-4f) {
                    return Float.valueOf(delta);
                }
                long newOffset = current + rounded;
                // hitEdge records whether clamping changed the target. Example: current 90,
                // rounded 20 and max 100 give newOffset 110, clamped 100 and appliedDelta 10.
                long clamped = RangesKt.coerceIn(newOffset, flingState.minBound, flingState.maxBound);
                boolean hitEdge = newOffset != clamped;
                long appliedDelta = clamped - current;
                flingState.velocity = (float) appliedDelta;
                // Direction flags change only when something moved, so a fully blocked scroll
                // keeps the previous direction.
                if (Math.abs(appliedDelta) != 0) {
                    ((StateCell) flingState.movedForward).setValue(Boolean.valueOf(flingState.velocity > 0.0f));
                    ((StateCell) flingState.movedBackward).setValue(Boolean.valueOf(flingState.velocity < 0.0f));
                }
                PageLayout currentPage = (PageLayout) ((StateCell) flingState.pageLayoutState).getValue();
                long layoutStart = -appliedDelta;
                // Layouts move by the negated applied delta; a null from copyWithOffset sends
                // control to the fallback branch.
                PageLayout currentShifted = currentPage.copyWithOffset((int) layoutStart);
                PageLayout reversePageLayout = currentShifted;
                if (currentShifted != null) {
                    PageLayout other = flingState.pendingLayout;
                    // A pending layout must shift as well. It is replaced only when both shifts
                    // succeed, and if it cannot shift, the current layout's shift is dropped too.
                    if (other != null) {
                        PageLayout shiftedOther = other.copyWithOffset((int) layoutStart);
                        if (shiftedOther != null) {
                            flingState.pendingLayout = shiftedOther;
                            reversePageLayout = currentShifted;
                        } else {
                            reversePageLayout = null;
                        }
                    }
                }
                if (reversePageLayout != null) {
                    flingState.applyPage(reversePageLayout, flingState.measureMode, true);
                    FlingSignals.fire(flingState.invalidation);
                } else {
                    ScrollPosition scrollPosition = flingState.scrollPosition;
                    FlingState owner = scrollPosition.state;
                    FloatStateHolder offsetState = scrollPosition.offsetState;
                    // Fallback: the applied delta becomes a fraction of a page that is added to
                    // the offset state, so 50 on a page size of 200 adds 0.25; a page size of 0
                    // adds nothing instead of dividing by zero.
                    float progress = owner.getPageSize() != 0
                            ? (float) (int) appliedDelta / owner.getPageSize()
                            : 0.0f;
                    float newValue = ((MathUtils2) offsetState).getFloatValue() + progress;
                    ((MathUtils2) offsetState).setFloatValue(newValue);
                    // notifyEnd runs only when the remeasure cell holds a notifier.
                    ColorCache notifier = (ColorCache) ((StateCell) flingState.remeasureState).getValue();
                    if (notifier != null) {
                        notifier.notifyEnd();
                    }
                }
                Number returnValue;
                // When a bound was hit, the caller gets the clamped applied delta. Otherwise it
                // gets its own delta back, even if rounding applied a different whole amount on
                // this call.
                if (hitEdge) {
                    returnValue = appliedDelta;
                } else {
                    returnValue = boxedDelta;
                }
                Float result = Float.valueOf(returnValue.floatValue());
                return result;
        }
    }

}
