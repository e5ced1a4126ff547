/*
 * Writes CSV rows to a file, optionally gzip-compressed. A Builder collects the column headers,
 * opens the file and writes the header row. The logger then holds one pending value per column:
 * setCell fills a value by matching the column object with equals, and newLine writes the row and
 * resets every cell to empty. Values are written with toString and no quoting, so a comma inside a
 * value shifts the columns after it.
 */
package com.ralrevio.common.log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import unnamed.ErrorReporter;
import unnamed.MessageConcat;

public class CsvLogger {

    private final List<Object> cellValues = new ArrayList<>();

    private final List<Object> columnHeaders;

    private final Writer writer;

    /**
     * cellValues starts with one empty string per header, so setCell can replace values by index
     * and cells that are never set are written as empty.
     */
    private CsvLogger(Writer writer, List<Object> columnHeaders) {
        this.writer = writer;
        this.columnHeaders = columnHeaders;

        int n = columnHeaders.size();
        for (int i = 0; i < n; i++) {
            cellValues.add("");
        }
    }

    public CsvLogger(OutputStreamWriter writer, List<Object> list) {
        this((Writer) writer, list);
    }

    private void resetValues() {
        int n = cellValues.size();
        for (int i = 0; i < n; i++) {
            cellValues.set(i, "");
        }
    }

    /**
     * Every value, including the last, is followed by a comma, so ["a", "b"] becomes "a,b,\n". A
     * null element throws NullPointerException.
     */
    public static void writeCsvLine(Writer writer, List<Object> values) throws IOException {
        for (Object str : values) {
            writer.write(str.toString());
            writer.write(",");
        }
        writer.write("\n");
    }

    public void close() {
        try {
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * If the write fails, the error is only printed and the values are still reset, so that row is
     * lost.
     */
    public void newLine() {
        try {
            writeCsvLine(writer, cellValues);
        } catch (IOException e) {
            e.printStackTrace();
        }

        resetValues();
    }

    /**
     * An unknown column is reported and leaves the row unchanged. A null value is stored as an
     * empty cell.
     */
    public void setCell(Object column, Object value) {
        int columnIndex = columnHeaders.indexOf(column);

        if (columnIndex != -1) {
            String str = value != null ? value.toString() : "";
            cellValues.set(columnIndex, str);
        } else {
            ErrorReporter.report(MessageConcat.concat(column, "Column not found "));
        }
    }

    public static class Builder {
        private final List<Object> columnHeaders = new ArrayList<>();

        private final File file;
        private final boolean zip;

        public Builder(File file, boolean zip) {
            this.file = file;
            this.zip = zip;
        }

        public Builder addColumn(Object o) {
            columnHeaders.add(o);
            return this;
        }

        public CsvLogger build() throws IOException {
            OutputStream outputStream;
            if (zip) {
                // With zip set, the output goes to the path with ".zip" appended, so "log.csv"
                // becomes "log.csv.zip", while the content is a gzip stream.
                File zipFile = new File(file.getAbsolutePath() + ".zip");
                FileOutputStream fileOutputStream = new FileOutputStream(zipFile);
                outputStream = new GZIPOutputStream(
                        new BufferedOutputStream(fileOutputStream));
            } else {
                outputStream = new FileOutputStream(file);
            }
            OutputStreamWriter writer = new OutputStreamWriter(outputStream);
            // The header row is written before the logger exists. The same header list is then
            // handed to the logger, and setCell looks columns up in that list.
            writeCsvLine(writer, columnHeaders);

            return new CsvLogger(writer, columnHeaders);
        }
    }
}
