/*
 * Listener for rollout state changes that converts each reported assignment into a
 * RolloutAssignmentEntry and hands the full list to a ReferenceUpdater. While holding the lock on
 * the updater's buffer, the list replaces the buffered assignments, and only when replaceAll
 * returns true is a snapshot taken and a SnapshotTask queued on the updater's worker executor.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CrashEventSender implements Event3 {
    public final ReferenceUpdater updater;

    public CrashEventSender(ReferenceUpdater referenceUpdater) {
        this.updater = referenceUpdater;
    }

    @Override
    public final void onStateChanged(RolloutsState rolloutsState) {
        ReferenceUpdater referenceUpdater = this.updater;
        Iterable rolloutAssignmentSnapshot = rolloutsState.assignments;
        // Initial capacity is the source size when it is a collection, otherwise 10.
        ArrayList<RolloutAssignment> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rolloutAssignmentSnapshot, 10));
        for (RolloutAssignmentInfo next : (Iterable<RolloutAssignmentInfo>) rolloutAssignmentSnapshot) {
            String rolloutId = next.getRolloutId();
            String variantId = next.getVariantId();
            String parameterValue = next.getParameterValue();
            String templateVersion = next.getTemplateVersion();
            long assignmentTime = next.getAssignmentTime();
            BinderRef binderRef = RolloutAssignment.Companion;
            // Parameter values are capped at 256 characters
            if (parameterValue.length() > 256) {
                // A 300-character value keeps only its first 256 characters, and shorter values
                // pass through unchanged.
                parameterValue = parameterValue.substring(0, 256);
            }
            arrayList.add(new RolloutAssignmentEntry(rolloutId, variantId, parameterValue, templateVersion, assignmentTime));
        }
        RolloutAssignmentList buffer = referenceUpdater.buffer;
        synchronized (buffer) {
            // The snapshot is taken inside the lock, so the queued task sees the buffer exactly as
            // just replaced.
            if (referenceUpdater.buffer.replaceAll(arrayList)) {
                List<RolloutAssignment> snapshot = referenceUpdater.buffer.snapshot();
                referenceUpdater.workerHolder.executor.execute(new SnapshotTask(1, referenceUpdater, snapshot));
            }
        }
        Log.isLoggable("FirebaseCrashlytics", 3);
    }
}
