/*
 * Wraps a native elevation processor: each calculate call sends one sample of time, elevation,
 * speed and distance to native code and returns grade, vertical speed, elapsed time and
 * ascent/descent deltas as an immutable result. Between startCsvLogging and stopCsvLogging, the
 * inputs and outputs of each sample are also written as one CSV row. The native object is created
 * in the constructor and released through onDestroyCppObj.
 */
package com.ralrevio.crux.processors;

import com.ralrevio.common.log.CsvLogger;
import com.ralrevio.common.log.Logger;
import com.ralrevio.crux.CruxObject;

import java.io.File;
import java.io.IOException;

/**
 * The CruxProcessorElevation provides a bridge to the Elevation logic in crux.
 */
public class CruxProcessorElevation extends CruxObject {

    /**
     * Immutable value holder; its constructor is private, so only calculate builds instances.
     */
    public static class CruxProcessorElevationResult {
        private final long deltaMs;
        private final double deltaAscentM;
        private final double deltaDescentM;
        private final double gradeDeg;
        private final double vertSpeedMps;

        private CruxProcessorElevationResult(long deltaMs, double deltaAscentM, double deltaDescentM, double gradeDeg, double vertSpeedMps) {
            this.gradeDeg = gradeDeg;
            this.vertSpeedMps = vertSpeedMps;
            this.deltaMs = deltaMs;
            this.deltaAscentM = deltaAscentM;
            this.deltaDescentM = deltaDescentM;
        }

        public double getDeltaAscentM() {
            return deltaAscentM;
        }

        public double getDeltaDescentM() {
            return deltaDescentM;
        }

        public long getDeltaMs() {
            return deltaMs;
        }

        public double getGradeDeg() {
            return gradeDeg;
        }

        public double getVertSpeedMps() {
            return vertSpeedMps;
        }
    }

    /**
     * CSV writer for per-sample rows; null means logging is off, and setCsvCell then does nothing.
     */
    private CsvLogger mCsv;

    /**
     * Cells are matched to columns by header name, so callers need not follow the column order;
     * finish=true ends the current row.
     */
    private void setCsvCell(String header, Object value, boolean finish) {
        if (mCsv != null) {
            mCsv.setCell(header, value);

            if (finish) {
                mCsv.newLine();
            }
        }
    }

    public void startCsvLogging(File targetFile) {
        // A second start while logging is active keeps the existing file and writer.
        if (mCsv != null) {
            return;
        }

        CsvLogger.Builder builder = new CsvLogger.Builder(targetFile, true);
        builder.addColumn("absTimeMs");
        builder.addColumn("timeMs");
        builder.addColumn("elevationM");
        builder.addColumn("speedMps");
        builder.addColumn("distanceM");
        builder.addColumn("result");
        builder.addColumn("gradeDeg");
        builder.addColumn("deltaAscentM");
        builder.addColumn("deltaDescentM");
        builder.addColumn("vertSpeedMps");
        try {
            mCsv = builder.build();
        } catch (IOException e) {
            // If building fails, mCsv stays null and calculate runs without logging.
            e.printStackTrace();
        }
    }

    public void stopCsvLogging() {
        if (mCsv == null) {
            return;
        }
        mCsv.close();
        // Clearing the reference lets a later startCsvLogging open a new file.
        mCsv = null;
    }

    public CruxProcessorElevation() {
        super();
        initCppObj(create_cpp_obj());
    }

    @Override
    public Logger L() {
        // A new Logger is built on every call.
        return new Logger("CruxProcessorElevation");
    }

    /**
     * Synchronously calculate grade, vertical speed and ascent/descent deltas.
     *
     * @param timeMs     The time of the sample in milliseconds.
     * @param elevationM The given elevation in meters.
     * @param speedMps   The given speed in meters/second.
     * @param distanceM  The given distance in meters.
     * @param absTimeMs  The absolute time of the sample in milliseconds.
     * @return a {@link CruxProcessorElevationResult}, or null if crux failed.
     */
    public CruxProcessorElevationResult calculate(long timeMs, double elevationM, double speedMps, double distanceM, long absTimeMs) {
        setCsvCell("absTimeMs", absTimeMs, false);
        setCsvCell("timeMs", timeMs, false);
        setCsvCell("elevationM", elevationM, false);
        setCsvCell("speedMps", speedMps, false);
        setCsvCell("distanceM", distanceM, false);

        // Native code returns null on failure, otherwise an array read by index: 0 grade, 1
        // vertical speed, 2 elapsed ms, 3 ascent delta, 4 descent delta.
        double[] result = calculate_elevation(mCppObj, timeMs, elevationM, speedMps, distanceM, absTimeMs);

        if (result == null) {
            // On failure the row is ended with an error marker in the result column, and the four
            // output columns stay empty.
            setCsvCell("result", "error-in-crux_processor_elevation", true);
            return null;
        }

        double gradeDeg = result[0];
        double vertSpeedMps = result[1];
        // The cast truncates toward zero, so 999.7 becomes 999.
        long deltaMs = (long) result[2];
        double deltaAscentM = result[3];
        double deltaDescentM = result[4];
        setCsvCell("gradeDeg", gradeDeg, false);
        setCsvCell("deltaAscentM", deltaAscentM, false);
        setCsvCell("deltaDescentM", deltaDescentM, false);
        // Only this last cell ends the row, so five input cells and four output cells share one
        // CSV line; the result column stays empty on success.
        setCsvCell("vertSpeedMps", vertSpeedMps, true);
        return new CruxProcessorElevationResult(deltaMs, deltaAscentM, deltaDescentM, gradeDeg, vertSpeedMps);
    }

    @Override
    public void onDestroyCppObj(long cppObj) {
        destroy_cpp_obj(cppObj);
    }

    private native long create_cpp_obj();

    private native void destroy_cpp_obj(long cppObj);

    private native double[] calculate_elevation(long cppObj, long timeMs, double elevation, double speedMps, double distanceM, long absTimeMs);

}
