/*
 * Persists encoded events as UTF-8 files under per-session directories of an AuthStore and names
 * each file with a per-instance counter. After every save it trims that session's files down to a
 * limit read from the logger's settings. Helpers read and write whole files, delete lists of
 * files, gather files from several storage directories and list session names in descending order.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class EventStore {

    public static final Charset UTF8 = Charset.forName("UTF-8");
    public static final int MAX_EVENTS = 15;

    /**
     * Gives each saved event a distinct sequence number even across threads, starting at zero for
     * each EventStore.
     */
    public final AtomicInteger counter = new AtomicInteger(0);
    public final AuthStore storage;
    public final CrashContext logger;
    public final Settings settings;

    public static final JsonDecoders fileFilter = new JsonDecoders();
    public static final FileNameComparator fileNameComparator = new FileNameComparator();
    public static final EventFileFilter sessionComparator = new EventFileFilter();

    public EventStore(AuthStore storage, CrashContext logger, Settings settings) {
        this.storage = storage;
        this.logger = logger;
        this.settings = settings;
    }

    public static void deleteFiles(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }

    /**
     * Reads in 8 KB chunks until read returns a non-positive count, then decodes all the bytes as
     * UTF-8, so an empty file gives an empty string.
     */
    public static String readFile(File file) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            while (true) {
                int numRead = fileInputStream.read(buffer);
                if (numRead <= 0) {
                    return new String(byteArrayOutputStream.toByteArray(), UTF8);
                }
                byteArrayOutputStream.write(buffer, 0, numRead);
            }
        }
    }

    public static void writeFile(File file, String data) throws IOException {
        // FileOutputStream without append mode truncates, so the file's old content is replaced.
        // Try-with-resources closes the writer even if write throws.
        try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), UTF8)) {
            outputStreamWriter.write(data);
        }
    }

    public final ArrayList collectEventFiles() {
        ArrayList<File> files = new ArrayList<>();
        files.addAll(AuthStore.toList(storage.sessionDir.listFiles()));
        files.addAll(AuthStore.toList(storage.archiveDir.listFiles()));
        // Session and archive files are sorted together, then event-directory files are sorted on
        // their own and appended after them.
        Collections.sort(files, fileNameComparator);
        List<File> listFiles = AuthStore.toList(storage.eventDir.listFiles());
        Collections.sort(listFiles, fileNameComparator);
        files.addAll(listFiles);
        return files;
    }

    public final NavigableSet sessionNamesDescending() {
        // TreeSet sorts the names and drops duplicates, and descendingSet gives a reversed view of
        // them.
        return new TreeSet<>(AuthStore.toList(storage.rootDir.list())).descendingSet();
    }

    public final void saveEvent(TripRequestModel.TripSession.TripSessionSegment event, String sessionName, boolean endSession) {
        AuthStore authStore = storage;
        int maxEvents = logger.getSettings().limits.maxEvents;
        String json = JsonDecoders.ENCODER.encode(event);
        int count = counter.getAndIncrement();
        Object[] objArr = {Integer.valueOf(count)};
        // The name is built from "event", the counter padded to ten digits (7 gives 0000000007)
        // and an underscore when endSession is set.
        String timestamp = PrecisionTimeFormat.concat("event", String.format(Locale.US, "%010d", objArr), endSession ? "_" : "");
        try {
            File eventFile = authStore.eventFile(sessionName, timestamp);
            writeFile(eventFile, json);
        } catch (IOException e) {
            // A failed write is only logged, and the trimming below still runs.
            Logger.getLogger(EventStore.class.getName()).log(Level.WARNING, "Could not write event file for session " + sessionName, e);
        }
        EventFileFilter2 filePrefixFilter = new EventFileFilter2();
        File dir = new File(authStore.rootDir, sessionName);
        dir.mkdirs();
        List<File> files = AuthStore.toList(dir.listFiles(filePrefixFilter));
        Collections.sort(files, new FilePrefixComparator());
        // Files sorted by FilePrefixComparator are deleted from the front until no more than
        // maxEvents remain, e.g. 18 files with a limit of 15 deletes the first three.
        int excess = files.size();
        int excess2 = excess;
        for (File file : files) {
            if (excess2 <= maxEvents) {
                return;
            } else {
                AuthStore.deleteFile(file);
                excess2--;
            }
        }
    }
}
