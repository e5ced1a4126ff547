/*
 * Looks up one video by videoId with a single parameterized SELECT and maps the first row onto a
 * new SessionData, field by field. Column positions are resolved by name before the cursor is
 * stepped, so a result missing any expected column throws before any row is read. Only one step is
 * taken, so further rows are never read. The statement is closed in finally on every exit, whether
 * normal or thrown.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Loads the JalriliaVideo row for videoId into a SessionData, or null when none matches.
 */
public final class VideoByIdQuery implements Function1 {
    /**
     * Bound as the query's only parameter; it is fixed at construction so the function can run
     * later on whichever connection it is given.
     */
    public final long videoId;

    public VideoByIdQuery(final long videoId) {
        this.videoId = videoId;
    }

    @Override
    public final Object invoke(final Object connection) {
        // The argument must be a DbConnection; anything else fails the cast with
        // ClassCastException before a statement exists.
        final DbConnection _connection = (DbConnection) connection;

        // SELECT * returns every column, which is why each position is looked up by name below
        // instead of assumed from table order.
        final String _sql = "SELECT * FROM JalriliaVideo WHERE videoId = ?";
        // The statement is prepared before the try, so a failure here leaves nothing to close.
        final DatabaseCursor _stmt = _connection.prepare(_sql);

        try {
            // Parameter indexes count from 1, matching the single ? placeholder.
            int _argIndex = 1;
            final long videoId = this.videoId;

            // Binds videoId to the placeholder as a 64-bit integer.
            _stmt.bindLong(_argIndex, videoId);
            // Each lookup throws when its column name is absent, so a renamed or dropped column
            // fails here rather than reading the wrong slot.
            final int _columnIndexOfId = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfVideoId = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "videoId");
            final int _columnIndexOfTitle = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "title");

            final int _columnIndexOfDuration = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "duration");
            final int _columnIndexOfLength = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "length");

            final int _columnIndexOfElevationAscent = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "elevationAscent");
            final int _columnIndexOfRatio = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "ratio");
            final int _columnIndexOfDistance = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "distance");
            final int _columnIndexOfDifficultyLevel = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "difficultyLevel");
            final int _columnIndexOfSport = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "sport");
            final int _columnIndexOfHardware = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "hardware");
            final int _columnIndexOfCountryCode = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "countryCode");
            final int _columnIndexOfAvgSpeed = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "avgSpeed");
            final int _columnIndexOfAvgPower = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "avgPower");
            final int _columnIndexOfThumbnailLarge = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "thumbnailLarge");
            final int _columnIndexOfQuality = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "quality");
            final int _columnIndexOfPolyline = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "polyline");
            final int _columnIndexOfActivitiesFinished = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "activitiesFinished");
            final int _columnIndexOfAuthorUsername = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "authorUsername");
            final int _columnIndexOfAuthorAvatar = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "authorAvatar");
            final int _columnIndexOfType = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "type");
            final int _columnIndexOfSoundAvailable = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "soundAvailable");
            final int _columnIndexOfNativeLangName = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "nativeLangName");
            final int _columnIndexOfEquipmentType = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "equipmentType");

            // The download and file columns map onto the same SessionData as the video metadata
            // above.
            final int _columnIndexOfRequestId = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "requestId");
            final int _columnIndexOfDownloadURL = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "downloadURL");
            final int _columnIndexOfDownloadProgress = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "downloadProgress");
            final int _columnIndexOfDownloadComplete = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "downloadComplete");
            final int _columnIndexOfDownloadStatus = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "downloadStatus");
            final int _columnIndexOfFilePath = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "filePath");
            final int _columnIndexOfFileSize = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "fileSize");
            final int _columnIndexOfFileDateCreated = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "fileDateCreated");
            final int _columnIndexOfDownloadQuality = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "downloadQuality");
            final int _columnIndexOfIsOnExternalStorage = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "isOnExternalStorage");

            // Assigned exactly once: a filled SessionData when a row exists, otherwise null.
            final SessionData _result;
            // step moves to the first row and returns false when nothing matched the id.
            if (_stmt.step()) {
                _result = new SessionData();
                // id is nullable, so a SQL NULL stays null instead of becoming 0.
                if (_stmt.isNull(_columnIndexOfId)) {
                    _result.id = null;
                } else {
                    _result.id = _stmt.getLong(_columnIndexOfId);
                }
                // videoId and the other primitive fields take the getter's value with no isNull
                // check.
                _result.videoId = _stmt.getLong(_columnIndexOfVideoId);
                if (_stmt.isNull(_columnIndexOfTitle)) {
                    _result.title = null;
                } else {
                    _result.title = _stmt.getText(_columnIndexOfTitle);
                }
                _result.duration = _stmt.getLong(_columnIndexOfDuration);
                _result.length = _stmt.getLong(_columnIndexOfLength);
                // REAL columns arrive as double and are narrowed to float, dropping the extra
                // precision.
                _result.elevationAscent = (float)_stmt.getDouble(_columnIndexOfElevationAscent);

                _result.ratio = (float)_stmt.getDouble(_columnIndexOfRatio);
                _result.distance = _stmt.getLong(_columnIndexOfDistance);
                // Integer columns arrive as long, and the int cast keeps the low 32 bits, so a
                // value past int range wraps.
                _result.difficultyLevel = (int)_stmt.getLong(_columnIndexOfDifficultyLevel);
                // Text columns go through isNull first, so a SQL NULL becomes a Java null field.
                if (_stmt.isNull(_columnIndexOfSport)) {
                    _result.sport = null;
                } else {
                    _result.sport = _stmt.getText(_columnIndexOfSport);
                }
                if (_stmt.isNull(_columnIndexOfHardware)) {
                    _result.hardware = null;
                } else {
                    _result.hardware = _stmt.getText(_columnIndexOfHardware);
                }
                if (_stmt.isNull(_columnIndexOfCountryCode)) {
                    _result.countryCode = null;
                } else {
                    _result.countryCode = _stmt.getText(_columnIndexOfCountryCode);
                }
                // avgSpeed and avgPower are narrowed to float in the same way as elevationAscent.
                _result.avgSpeed = (float)_stmt.getDouble(_columnIndexOfAvgSpeed);
                _result.avgPower = (float)_stmt.getDouble(_columnIndexOfAvgPower);

                if (_stmt.isNull(_columnIndexOfThumbnailLarge)) {
                    _result.thumbnailLarge = null;
                } else {
                    _result.thumbnailLarge = _stmt.getText(_columnIndexOfThumbnailLarge);
                }
                if (_stmt.isNull(_columnIndexOfQuality)) {
                    _result.quality = null;
                } else {
                    _result.quality = _stmt.getText(_columnIndexOfQuality);
                }
                if (_stmt.isNull(_columnIndexOfPolyline)) {
                    _result.polyline = null;
                } else {
                    _result.polyline = _stmt.getText(_columnIndexOfPolyline);
                }
                // activitiesFinished uses the same long-to-int cast as difficultyLevel.
                _result.activitiesFinished = (int)_stmt.getLong(_columnIndexOfActivitiesFinished);
                if (_stmt.isNull(_columnIndexOfAuthorUsername)) {
                    _result.authorUsername = null;
                } else {
                    _result.authorUsername = _stmt.getText(_columnIndexOfAuthorUsername);
                }
                if (_stmt.isNull(_columnIndexOfAuthorAvatar)) {
                    _result.authorAvatar = null;
                } else {
                    _result.authorAvatar = _stmt.getText(_columnIndexOfAuthorAvatar);
                }
                if (_stmt.isNull(_columnIndexOfType)) {
                    _result.type = null;
                } else {
                    _result.type = _stmt.getText(_columnIndexOfType);
                }
                // Flags are stored as integers: 0 reads as false, and any other value, whether 1
                // or 2, reads as true.
                final int _tmp = (int)_stmt.getLong(_columnIndexOfSoundAvailable);
                _result.soundAvailable = (_tmp != 0);

                if (_stmt.isNull(_columnIndexOfNativeLangName)) {
                    _result.nativeLangName = null;
                } else {
                    _result.nativeLangName = _stmt.getText(_columnIndexOfNativeLangName);
                }
                if (_stmt.isNull(_columnIndexOfEquipmentType)) {
                    _result.equipmentType = null;
                } else {
                    _result.equipmentType = _stmt.getText(_columnIndexOfEquipmentType);
                }
                // requestId, downloadProgress and downloadStatus use the same long-to-int cast.
                _result.requestId = (int)_stmt.getLong(_columnIndexOfRequestId);
                if (_stmt.isNull(_columnIndexOfDownloadURL)) {
                    _result.downloadURL = null;
                } else {
                    _result.downloadURL = _stmt.getText(_columnIndexOfDownloadURL);
                }
                _result.downloadProgress = (int)_stmt.getLong(_columnIndexOfDownloadProgress);
                // downloadComplete follows the nonzero-is-true rule used for soundAvailable.
                final int _tmp_1 = (int)_stmt.getLong(_columnIndexOfDownloadComplete);
                _result.downloadComplete = (_tmp_1 != 0);
                _result.downloadStatus = (int)_stmt.getLong(_columnIndexOfDownloadStatus);
                if (_stmt.isNull(_columnIndexOfFilePath)) {
                    _result.filePath = null;
                } else {
                    _result.filePath = _stmt.getText(_columnIndexOfFilePath);
                }
                // fileSize and fileDateCreated keep the full long with no narrowing.
                _result.fileSize = _stmt.getLong(_columnIndexOfFileSize);
                _result.fileDateCreated = _stmt.getLong(_columnIndexOfFileDateCreated);
                if (_stmt.isNull(_columnIndexOfDownloadQuality)) {
                    _result.downloadQuality = null;
                } else {
                    _result.downloadQuality = _stmt.getText(_columnIndexOfDownloadQuality);
                }
                final int _tmp_2 = (int)_stmt.getLong(_columnIndexOfIsOnExternalStorage);
                // isOnExternalStorage uses the same nonzero-is-true rule.
                _result.isOnExternalStorage = (_tmp_2 != 0);
            } else {
                // When nothing matches, the result is null, not an empty SessionData.
                _result = null;
            }
            // The return value is fixed before finally runs and holds only values already read, so
            // closing the statement afterwards does not change it.
            return _result;
        } finally {
            _stmt.close();
        }
    }
}
