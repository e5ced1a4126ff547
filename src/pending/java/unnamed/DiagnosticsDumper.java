/*
 * Formats work specs as tab-separated text rows, one per spec. Each row takes the spec's run
 * count, package ids and tags from the given stores and is appended to a StringBuilder owned by
 * the caller.
 */
package unnamed;

import java.util.List;

public final class DiagnosticsDumper {
    public static final int TAG;

    static {
        TAG = 0;
        WorkTagFactory.buildTag("DiagnosticsWrkr");
    }

    public static final void appendRows(StringBuilder rows, WorkpackageStore workpackageStore, KeyValueStore4 tagStore, WorksInfoStore worksInfoStore, List workSpecs) {
        for (ItemState2 workSpec : (List<ItemState2>) workSpecs) {
            WorkSpecKey gen = WorkSpecIds.of(workSpec);
            String id = workSpec.id;
            WorkInfoEntry info = worksInfoStore.find(gen);
            // Without a matching info entry the count stays null, and StringBuilder writes the
            // text "null" in that column.
            Integer runAttemptCount = info != null ? Integer.valueOf(info.runAttemptCount) : null;
            String workpackageIds = CollectionUtils.joinToString(workpackageStore.idsFor(id), ",", null, null, null, 62);
            String tags = CollectionUtils.joinToString(tagStore.valuesFor(id), ",", null, null, null, 62);
            // The columns follow in the order id, worker class, run count, state name, package
            // ids, tags; for example, ids [a, b] and no tags end the row with "a,b\t \t".
            rows.append(StringConcat.concatToBuilder("\n", id, "\t ").append(workSpec.workerClassName).append("\t ").append(runAttemptCount).append("\t ").append(workSpec.state.name()).append("\t ").append(workpackageIds).append("\t ").append(tags).append('\t'));
        }
    }
}
