/*
 * Kotlin one-argument function whose constructor kind selects the behaviour. Kind 0 and any
 * unlisted kind return Unit, and kind 1 throws its argument as a RemoteRepositoryException. Kind 2
 * queries a database connection for downloaded section videos and maps each row to a
 * JalriliaVideo, looking up column indices once before the row loop and closing the cursor
 * whatever happens. Any throwable from a branch leaves through sneakyThrow unchanged, so checked
 * exceptions reach the caller without wrapping.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntegerSwitchFunction implements Function1 {
   /**
    * Fixed at construction; values other than 0, 1 and 2 fall to the default branch.
    */
   public final int kind;

   public IntegerSwitchFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object arg) {
      try {
         switch (this.kind) {
         case 0:
            return Unit.INSTANCE;
         case 1:
            // The argument itself is thrown; if it is not a RemoteRepositoryException, the cast
            // throws ClassCastException instead. Either way the catch below rethrows it as it is.
            throw (RemoteRepositoryException) arg;
         case 2: {
            DbConnection connection = (DbConnection) arg;
            // Only rows with downloadStatus 3 and type 'section' match, newest fileDateCreated
            // first; SELECT * returns all columns, which are then found by name below.
            String sql = "SELECT * FROM JalriliaVideo WHERE downloadStatus == 3 AND type == 'section' ORDER BY fileDateCreated DESC";
            // The cursor is opened before the try, so a failure in prepare leaves nothing to
            // close.
            DatabaseCursor cursor = connection.prepare(sql);
            ArrayList list;
            // Reads every matching row into a JalriliaVideo; the cursor is always closed
            try {
               // All indices are resolved before any row is read; if a named column is absent,
               // getColumnIndexOrThrow throws, no list is built, and the finally still closes the
               // cursor.
               int idColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "id");
               int videoIdColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "videoId");
               int titleColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "title");
               int durationColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "duration");
               int lengthColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "length");
               int elevationAscentColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "elevationAscent");
               int ratioColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "ratio");
               int distanceColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "distance");
               int difficultyLevelColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "difficultyLevel");
               int sportColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "sport");
               int hardwareColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "hardware");
               int countryCodeColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "countryCode");
               int avgSpeedColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "avgSpeed");
               int avgPowerColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "avgPower");
               int thumbnailLargeColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "thumbnailLarge");
               int qualityColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "quality");
               int polylineColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "polyline");
               int activitiesFinishedColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "activitiesFinished");
               int authorUsernameColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "authorUsername");
               int authorAvatarColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "authorAvatar");
               int typeColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "type");
               int soundAvailableColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "soundAvailable");
               int nativeLangNameColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "nativeLangName");
               int equipmentTypeColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "equipmentType");
               int requestIdColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "requestId");
               int downloadUrlColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "downloadURL");
               int downloadProgressColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "downloadProgress");
               int downloadCompleteColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "downloadComplete");
               int downloadStatusColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "downloadStatus");
               int filePathColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "filePath");
               int fileSizeColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "fileSize");
               int fileDateCreatedColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "fileDateCreated");
               int downloadQualityColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "downloadQuality");
               int externalStorageColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "isOnExternalStorage");
               // With no matching rows the loop never runs and an empty list is returned.
               list = new ArrayList<>();

               // Each true from step means a row is ready to read; false ends the loop.
               while (cursor.step()) {
                  JalriliaVideo video = new JalriliaVideo();
                  // Nullable columns are checked with isNull first, so an SQL NULL becomes a Java
                  // null; id and the text columns below follow this pattern.
                  if (cursor.isNull(idColumn)) {
                     video.id = null;
                  } else {
                     video.id = cursor.getLong(idColumn);
                  }

                  // videoId and the other numeric columns are read directly, without a null check.
                  video.videoId = cursor.getLong(videoIdColumn);
                  if (cursor.isNull(titleColumn)) {
                     video.title = null;
                  } else {
                     video.title = cursor.getText(titleColumn);
                  }

                  video.duration = cursor.getLong(durationColumn);
                  video.length = cursor.getLong(lengthColumn);
                  // Values are read as double and narrowed to float, so precision beyond float is
                  // lost.
                  video.elevationAscent = (float) cursor.getDouble(elevationAscentColumn);
                  video.ratio = (float) cursor.getDouble(ratioColumn);
                  video.distance = cursor.getLong(distanceColumn);
                  // Integer columns are read as long and cast to int, which keeps the low 32 bits;
                  // e.g. 4294967298 becomes 2.
                  video.difficultyLevel = (int) cursor.getLong(difficultyLevelColumn);
                  if (cursor.isNull(sportColumn)) {
                     video.sport = null;
                  } else {
                     video.sport = cursor.getText(sportColumn);
                  }

                  if (cursor.isNull(hardwareColumn)) {
                     video.hardware = null;
                  } else {
                     video.hardware = cursor.getText(hardwareColumn);
                  }

                  if (cursor.isNull(countryCodeColumn)) {
                     video.countryCode = null;
                  } else {
                     video.countryCode = cursor.getText(countryCodeColumn);
                  }

                  video.avgSpeed = (float) cursor.getDouble(avgSpeedColumn);
                  video.avgPower = (float) cursor.getDouble(avgPowerColumn);
                  if (cursor.isNull(thumbnailLargeColumn)) {
                     video.thumbnailLarge = null;
                  } else {
                     video.thumbnailLarge = cursor.getText(thumbnailLargeColumn);
                  }

                  if (cursor.isNull(qualityColumn)) {
                     video.quality = null;
                  } else {
                     video.quality = cursor.getText(qualityColumn);
                  }

                  if (cursor.isNull(polylineColumn)) {
                     video.polyline = null;
                  } else {
                     video.polyline = cursor.getText(polylineColumn);
                  }

                  video.activitiesFinished = (int) cursor.getLong(activitiesFinishedColumn);
                  if (cursor.isNull(authorUsernameColumn)) {
                     video.authorUsername = null;
                  } else {
                     video.authorUsername = cursor.getText(authorUsernameColumn);
                  }

                  if (cursor.isNull(authorAvatarColumn)) {
                     video.authorAvatar = null;
                  } else {
                     video.authorAvatar = cursor.getText(authorAvatarColumn);
                  }

                  if (cursor.isNull(typeColumn)) {
                     video.type = null;
                  } else {
                     video.type = cursor.getText(typeColumn);
                  }

                  // Stored flags become booleans: any nonzero int gives true and 0 gives false,
                  // e.g. 1 or 2 gives true; downloadComplete and isOnExternalStorage are read the
                  // same way.
                  video.soundAvailable = (int) cursor.getLong(soundAvailableColumn) != 0;
                  if (cursor.isNull(nativeLangNameColumn)) {
                     video.nativeLangName = null;
                  } else {
                     video.nativeLangName = cursor.getText(nativeLangNameColumn);
                  }

                  if (cursor.isNull(equipmentTypeColumn)) {
                     video.equipmentType = null;
                  } else {
                     video.equipmentType = cursor.getText(equipmentTypeColumn);
                  }

                  video.requestId = (int) cursor.getLong(requestIdColumn);
                  if (cursor.isNull(downloadUrlColumn)) {
                     video.downloadURL = null;
                  } else {
                     video.downloadURL = cursor.getText(downloadUrlColumn);
                  }

                  video.downloadProgress = (int) cursor.getLong(downloadProgressColumn);
                  video.downloadComplete = (int) cursor.getLong(downloadCompleteColumn) != 0;
                  video.downloadStatus = (int) cursor.getLong(downloadStatusColumn);
                  if (cursor.isNull(filePathColumn)) {
                     video.filePath = null;
                  } else {
                     video.filePath = cursor.getText(filePathColumn);
                  }

                  // fileSize and fileDateCreated stay long, so no narrowing happens here.
                  video.fileSize = cursor.getLong(fileSizeColumn);
                  video.fileDateCreated = cursor.getLong(fileDateCreatedColumn);
                  if (cursor.isNull(downloadQualityColumn)) {
                     video.downloadQuality = null;
                  } else {
                     video.downloadQuality = cursor.getText(downloadQualityColumn);
                  }

                  video.isOnExternalStorage = (int) cursor.getLong(externalStorageColumn) != 0;
                  // Rows are appended in cursor order, so the list keeps the newest-first order of
                  // the query.
                  list.add(video);
               }
            } finally {
               // Runs on success and when any lookup or read throws.
               cursor.close();
            }

            return list;
         }
         // Unlisted kinds behave like kind 0.
         default:
            return Unit.INSTANCE;
         }
      } catch (Throwable thrown) {
         // Any throwable, checked or not, is rethrown through sneakyThrow; writing throw before
         // the call lets the compiler treat this path as ending here.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable unchanged without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so no check happens at runtime and the original object is thrown;
      // the method never returns normally, and its return type only serves the throw at the call
      // site.
      throw (T) thrown;
   }
}
