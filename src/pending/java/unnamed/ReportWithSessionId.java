/*
 * Holds a report, the session id it belongs to and the file it was written to, and exposes them as
 * ExportFileInfo's source, name and file, with equality and hashing over those three values.
 */
package unnamed;

import java.io.File;

public final class ReportWithSessionId extends ExportFileInfo {
    public final File reportFile;
    public final CrashReport report;
    public final String sessionId;

    public ReportWithSessionId(CrashReport crashReport, String str, File file) {
        this.report = crashReport;
        // Only sessionId and reportFile are checked; if NullChecks.fail returns, throw null raises
        // NullPointerException, so the object is never built with either one null.
        if (str == null) {
            NullChecks.fail("Null sessionId");
            throw null;
        }
        this.sessionId = str;
        if (file != null) {
            this.reportFile = file;
        } else {
            NullChecks.fail("Null reportFile");
            throw null;
        }
    }

    @Override
    public final File getFile() {
        return this.reportFile;
    }

    @Override
    public final String getName() {
        return this.sessionId;
    }

    @Override
    public final TripRequestModel getSource() {
        return this.report;
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes with the multiplier 1000003, letting int overflow wrap around.
        return ((((this.report.hashCode() ^ 1000003) * 1000003) ^ this.sessionId.hashCode()) * 1000003) ^ this.reportFile.hashCode();
    }

    @Override
    public final String toString() {
        return "CrashlyticsReportWithSessionId{report=" + this.report + ", sessionId=" + this.sessionId + ", reportFile=" + this.reportFile + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any ExportFileInfo, not only this class, and compares through its getters, so
        // another implementation with an equal source, name and file counts as equal.
        if (obj instanceof ExportFileInfo) {
            ExportFileInfo exportFileInfo = (ExportFileInfo) obj;
            if (this.report.equals(exportFileInfo.getSource()) && this.sessionId.equals(exportFileInfo.getName()) && this.reportFile.equals(exportFileInfo.getFile())) {
                return true;
            }
        }
        return false;
    }
}
