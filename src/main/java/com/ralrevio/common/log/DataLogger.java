/*
 * Keeps a process-wide registry of named loggers, each writing comma-separated rows into a gzip
 * file in a shared output folder. register adds a logger under a unique name, and it opens the
 * logger's file at once if logging has already started. startAllLoggers records the folder and
 * opens a file for every registered logger; stopAllLoggers closes them all and clears the folder.
 * The registry state sits in a static holder that is locked by synchronizing on it, and each
 * logger's writer sits in its own holder that serves as that logger's lock.
 */
package com.ralrevio.common.log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import unnamed.GraphicsUtils;

public class DataLogger {
    private static final Logger sL = new Logger("DataLogger");
    
    public static class StaticMustLock {
        File outputFolder;
        final Map<String, DataLogger> loggerMap = new HashMap<>();

        private StaticMustLock() {}

        public StaticMustLock(int i) {
            this();
        }
    }
    
    /**
     * writer is null while the logger is stopped, and it is read and changed only under a lock on
     * this holder.
     */
    public static class MustLock {
        Writer writer;

        public MustLock(int i) {
            this();
        }

        private MustLock() {}
    }
    
    private static final StaticMustLock sML = new StaticMustLock();
    
    // MustLock
    private final MustLock ML = new MustLock();
    
    private final String mName;
    private final String[] mColumns;
    private final Logger L;
    
    private DataLogger(String name, String[] columns) {
        mName = name;
        mColumns = columns;
        L = new Logger("DataLogger-" + name);
    }
    
    public static DataLogger register(String name, String... columns) {
        DataLogger logger = sML.loggerMap.get(name);
        int n = 1;
        
        // Append a counter until the name is unique
        while (logger != null) {
            name = name + "-" + n;
            logger = sML.loggerMap.get(name);
            n++;
        }
        
        DataLogger dataLogger = new DataLogger(name, columns);
        sL.i("register", name, "as", dataLogger);
        
        synchronized (sML) {
            sML.loggerMap.put(name, dataLogger);
            
            // A logger registered after startAllLoggers starts writing into the current folder
            // immediately.
            if (sML.outputFolder != null) {
                dataLogger.startLogging(sML.outputFolder);
            }
        }
        
        return dataLogger;
    }
    
    public static void startAllLoggers(File outputFolder) {
        synchronized (sML) {
            if (sML.outputFolder != null) {
                // A second start call is ignored, even when it names a different folder;
                // stopAllLoggers must run first to change folders.
                if (!outputFolder.equals(sML.outputFolder)) {
                    sL.e("startAllLoggers already started at a different folder", sML.outputFolder);
                } else {
                    sL.i("startAllLoggers already started at", outputFolder);
                }
            } else {
                sL.i("startAllLoggers", outputFolder);
                sML.outputFolder = outputFolder;
                
                for (DataLogger logger : sML.loggerMap.values()) {
                    logger.startLogging(outputFolder);
                }
            }
        }
    }
    
    /**
     * Does nothing if the writer is already open. The file is named after the logger plus
     * ".csv.gz", so an existing file of that name is overwritten. The header is written through
     * write, which takes the same lock again; Java monitors are reentrant, so this works. If
     * opening fails, writer stays null and later rows are dropped.
     */
    private void startLogging(File outputFolder) {
        synchronized (ML) {
            if (ML.writer == null) {
                L.i("startLogging");
                
                File fileLoc = new File(outputFolder, mName + ".csv.gz");
                
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(fileLoc);
                    GZIPOutputStream gzipOutputStream = new GZIPOutputStream(new BufferedOutputStream(fileOutputStream));
                    ML.writer = new OutputStreamWriter(gzipOutputStream);
                    
                    write(mColumns);
                } catch (FileNotFoundException e) {
                    L.e("startLogging FileNotFoundException", e);
                    e.printStackTrace();
                } catch (IOException e) {
                    L.e("startLogging IOException", e);
                    e.printStackTrace();
                }
            } else {
                L.i("startLogging already started");
            }
        }
    }
    
    public static void stopAllLoggers() {
        sL.i("stopAllLoggers");
        
        synchronized (sML) {
            for (DataLogger logger : sML.loggerMap.values()) {
                logger.stopLogging();
            }
            
            // The loggers stay registered; clearing the folder lets a later startAllLoggers choose
            // a new one.
            sML.outputFolder = null;
        }
    }
    
    private void stopLogging() {
        synchronized (ML) {
            if (ML.writer != null) {
                L.i("stopLogging");
                
                try {
                    ML.writer.flush();
                } catch (IOException e) {
                    L.e("stopLogging IOException (flush)", e);
                    e.printStackTrace();
                }
                
                try {
                    ML.writer.close();
                } catch (IOException e) {
                    L.e("stopLogging IOException (close)", e);
                    e.printStackTrace();
                }
                
                // A null writer marks the logger as stopped, so write drops rows and a later
                // startLogging reopens the file, truncating it.
                ML.writer = null;
            } else {
                L.i("stopLogging already stopped");
            }
        }
    }
    
    public static void unregister(DataLogger logger) {
        sL.i("unregister", logger);
        
        // The logger is stopped before it is removed from the map, so its file is closed even when
        // its name is not found there.
        logger.stopLogging();
        
        synchronized (sML) {
            DataLogger o = sML.loggerMap.remove(logger.mName);
            
            if (o == null) {
                sL.e("unregister", logger, "not found");
            }
        }
    }
    
    @Override
    public String toString() {
        return GraphicsUtils.appendAndReturn(new StringBuilder("DataLogger [").append(mName).append(", cols="),
                Arrays.toString(mColumns), "]");
    }
    
    /**
     * Joins the values with commas, with no trailing comma, and ends the row with a newline; {1,
     * "a"} becomes "1,a\n". StringBuilder writes a null element as "null". An empty array is
     * rejected. While the logger is stopped, rows are dropped without any message.
     */
    public void write(Object[] values) {
        synchronized (ML) {
            if (values.length == 0) {
                L.e("write invalid empty values");
                return;
            }
            
            if (ML.writer != null) {
                StringBuilder sb = new StringBuilder();
                
                for (int i = 0; i < values.length-1; i++) {
                    sb.append(values[i]).append(',');
                }
                
                sb.append(values[values.length-1]).append("\n");
                
                try {
                    ML.writer.write(sb.toString());
                } catch (IOException e) {
                    L.e("write IOException", e);
                    e.printStackTrace();
                }
            }
        }
    }
}
