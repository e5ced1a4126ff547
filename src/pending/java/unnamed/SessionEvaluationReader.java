/*
 * Function1 with two modes. The DAO constructor sets mode 0, which reads every row of the
 * JalriliaSessionEvaluation table into ShowableItem objects. The no-argument constructor sets mode
 * 1, which returns a ComposerState unchanged after a null check. Throwables go through
 * sneakyThrow, so checked exceptions propagate without being declared.
 */
package unnamed;

import j$.time.Instant;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import zendesk.ui.android.conversation.composer.MessageComposerView;

public final class SessionEvaluationReader implements Function1 {
   public final int kind;

   public SessionEvaluationReader(SessionEvaluationDao dao) {
      this.kind = 0;
   }

   public SessionEvaluationReader() {
      this.kind = 1;
   }

   @Override
   public final Object invoke(Object input) {
      try {
         switch(this.kind) {
         case 0:
            DbConnection connection = (DbConnection)input;
            connection.getClass();
            // The cursor is closed in the finally block, so it is released whether the loop
            // finishes or a row throws.
            DatabaseCursor cursor = connection.prepare("SELECT * FROM JalriliaSessionEvaluation");
            ArrayList rows;

            try {
               // Column positions are looked up once by name, before any row is read, and reused
               // for every row.
               int idIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "id");
               int localSessionIdIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "localSessionId");
               int dateCreationIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "dateCreation");
               int dateEditionIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "dateEdition");
               int dateSkippedIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "dateSkipped");
               int remoteSessionIdIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "remoteSessionId");
               int dateActivitySyncedIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "dateActivitySynced");
               int scoreIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "score");
               int commentIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "comment");
               int syncStatusIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "syncStatus");
               rows = new ArrayList();

               while(cursor.step()) {
                  // Each nullable column checks isNull first, so a SQL NULL becomes a Java null
                  // rather than a number.
                  Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                  Long localSessionId = cursor.isNull(localSessionIdIndex) ? null : Long.valueOf(cursor.getLong(localSessionIdIndex));
                  Instant dateCreation = InstantConverter.toInstant(cursor.isNull(dateCreationIndex) ? null : Long.valueOf(cursor.getLong(dateCreationIndex)));
                  // dateCreation and dateEdition are required: a NULL column, or a value the
                  // converter turns into null, aborts the whole read with IllegalStateException
                  // and no partial list is returned, though the cursor is still closed.
                  if (dateCreation == null) {
                     throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                  }

                  Instant dateEdition = InstantConverter.toInstant(cursor.isNull(dateEditionIndex) ? null : Long.valueOf(cursor.getLong(dateEditionIndex)));
                  if (dateEdition == null) {
                     throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                  }

                  Instant dateSkipped = InstantConverter.toInstant(cursor.isNull(dateSkippedIndex) ? null : Long.valueOf(cursor.getLong(dateSkippedIndex)));
                  // Integer columns are read as long and narrowed with an int cast, so values
                  // outside the int range wrap, e.g. 4294967297 becomes 1.
                  Integer remoteSessionId = cursor.isNull(remoteSessionIdIndex) ? null : Integer.valueOf((int)cursor.getLong(remoteSessionIdIndex));
                  Instant dateActivitySynced = InstantConverter.toInstant(cursor.isNull(dateActivitySyncedIndex) ? null : Long.valueOf(cursor.getLong(dateActivitySyncedIndex)));
                  Integer score = cursor.isNull(scoreIndex) ? null : Integer.valueOf((int)cursor.getLong(scoreIndex));
                  String comment = cursor.isNull(commentIndex) ? null : cursor.getText(commentIndex);
                  DisplayState syncStatus = StatusLookup.fromCode((int)cursor.getLong(syncStatusIndex));
                  rows.add(new ShowableItem(id, localSessionId, dateCreation, dateEdition, dateSkipped, remoteSessionId, dateActivitySynced, score, comment, syncStatus));
               }
            } finally {
               cursor.close();
            }

            // An empty table yields an empty list, not null.
            return rows;
         default:
            ComposerState state = (ComposerState)input;
            int index = MessageComposerView.i;
            // getClass makes a null input fail with NullPointerException; otherwise the same
            // object is returned.
            state.getClass();
            return state;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it as checked.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
