/*
 * Holds one firmware release read from the firmware server's JSON and derives where to fetch and
 * store it. fromJson parses the server's array into a sorted list, building each entry through the
 * private constructor, which trims the text fields, shortens the version name and fixes a download
 * URL stem. getDownloadUrl and getDownloadFile both append the extension chosen by
 * FirmwareFileType to a name_vendor.version stem, one under the server base URL and one under the
 * app's data directory. matches compares a version string with the version name or the numeric
 * version code.
 */
package com.ralrevio.connector.firmware;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ralrevio.common.log.Logger;
import com.ralrevio.common.util.Convert;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper class hold the details about a firmware version for products.
 * 
 * 
 */
public class FirmwareVersion {

    private static final String TAG = "FirmwareVersion";

    private static Logger L = new Logger(TAG);

    public enum FirmwareFileType {
        BIN, WFFIRMWARE
    }

    private final String mName;
    private final String mDirectory;
    private final String mVendor;
    private final String mVersionName;
    /**
     * Numeric version from firmware_version_simple, or -1 when that key is absent, in which case
     * matches skips the numeric comparison.
     */
    private final int mVersionCode;
    private final String mComment;
    private final boolean mIsCurrentVersion;
    private final boolean mIsBetaVersion;
    private final String mPassword;
    private final String mDownloadUrl;

    private FirmwareVersion(String name, String directory, String vendor, String versionW,
            int versionCode, String comment, boolean isCurrentVersion,
            boolean isBetaVersion, String password) {
        // trim() is called on name, directory, vendor and comment, so each must be non-null; the
        // password is stored untrimmed.
        this.mName = name.trim();
        this.mDirectory = directory.trim();
        this.mVendor = vendor.trim();

        // NOTE use trimmed off version string not numeric version
        this.mVersionName = fixVersionString(versionW);

        this.mVersionCode = versionCode;
        this.mComment = comment.trim();
        this.mIsCurrentVersion = isCurrentVersion;
        this.mIsBetaVersion = isBetaVersion;
        this.mPassword = password;

        StringBuilder sb = new StringBuilder();
        sb.append(FirmwareServer.getBaseUrl());
        sb.append(mDirectory);
        sb.append("/");
        sb.append(mPassword != null ? "private/" : "");
        sb.append(mName);
        sb.append("_");
        sb.append(mVendor);
        sb.append(".");
        sb.append(mVersionName);

        mDownloadUrl = sb.toString();
    }

    /**
     * Take a string of the form x.y.z.p and trim off the first field to get y.z.p
     * 
     * @param version
     * @return
     */
    private static String fixVersionString(String version) {
        String[] parts = version.split("\\.");
        if (parts.length == 4) {
            StringBuilder sb = new StringBuilder();
            sb.append(parts[1]);
            sb.append(".");
            sb.append(parts[2]);
            sb.append(".");
            sb.append(parts[3]);
            return sb.toString();
        }
        return version;
    }

    /**
     * 
     * @param jsonText The JSON array of firmware versions returned by the firmware server
     * @return A list of FirmwareVersion objects sorted by version name, or null if the JSON array could not be parsed
     */
    @SuppressWarnings("nls")
    public static List<FirmwareVersion> fromJson(String jsonText) {
        // Remove JS Lint trailing comma violations if any
        jsonText = jsonText.replaceAll(",\\s*?\\}", "\\}");
        // With the line above, drops a comma followed only by whitespace before a closing brace or
        // bracket: [{"a":1,},] becomes [{"a":1}]. jsonText must be non-null, or replaceAll throws
        // NullPointerException.
        jsonText = jsonText.replaceAll(",\\s*?\\]", "\\]");

        try {

            // If the text is not a JSON array, control jumps to the outer catch and fromJson
            // returns null; an empty array gives an empty list.
            JSONArray jArray = new JSONArray(jsonText);
            List<FirmwareVersion> versions = new ArrayList<FirmwareVersion>();
            int len = jArray.length();
            for (int i = 0; i < len; ++i) {
                // Each element has its own try, so an element that is not an object or lacks a
                // required string field is logged and dropped while the rest are still parsed.
                try {
                    JSONObject obj = jArray.getJSONObject(i);
                    String name = obj.getString("firmware_name");
                    String directory = obj.getString("firmware_directory");
                    String vendor = obj.getString("firmware_vendor");
                    String version = obj.getString("firmware_version");
                    String comment = obj.getString("firmware_comment");
                    // optInt gives -1 when the key is absent or cannot be read as a number; the
                    // flags and password are read only when present, defaulting to false and null.
                    int versionCode = obj.optInt("firmware_version_simple", -1);

                    boolean isCurrent = false;
                    if (obj.has("firmware_current_version")) {
                        isCurrent = obj.getBoolean("firmware_current_version");
                    }

                    boolean isBeta = false;
                    if (obj.has("firmware_beta_version")) {
                        isBeta = obj.getBoolean("firmware_beta_version");
                    }

                    String password = null;
                    if (obj.has("firmware_password")) {
                        password = obj.getString("firmware_password");
                    }

                    FirmwareVersion packetVersion = //
                    new FirmwareVersion(name, directory, vendor, version, versionCode,
                            comment, isCurrent, isBeta, password);
                    versions.add(packetVersion);
                } catch (JSONException ex) {
                    L.e("fromJson failed to parse JSON element", ex.getMessage());
                    ex.printStackTrace();
                }
            }

            // Sort the list in version order
            Collections.sort(versions, new Comparator<FirmwareVersion>() {
                @Override
                public int compare(FirmwareVersion lhs, FirmwareVersion rhs) {
                    // Plain String comparison of the shortened names, character by character, so
                    // "1.10.0" sorts before "1.9.0".
                    return lhs.getVersion().compareTo(rhs.getVersion());
                }
            });

            return versions;

        } catch (JSONException ex) {
            L.e("fromJson failed to parse JSON array", ex.getMessage());
            ex.printStackTrace();
        }

        return null;
    }

    public String getComment() {
        return mComment;
    }

    public String getDirectory() {
        return mDirectory;
    }

    /**
     * Builds dataDir/directory/name_vendor.version plus the fileType extension, and returns null
     * instead of a File when the resolved path is not under the app's data directory, so callers
     * must handle null.
     */
    public File getDownloadFile(@NonNull final Context context, @NonNull final FirmwareFileType fileType) {
        StringBuilder sb = new StringBuilder();
        sb.append(context.getApplicationInfo().dataDir);
        sb.append("/");
        sb.append(mDirectory);
        sb.append("/");
        sb.append(mName);
        sb.append("_");
        sb.append(mVendor);
        sb.append(".");
        sb.append(mVersionName);

        switch (fileType) {
            case BIN:
                sb.append(".bin");
                break;

            case WFFIRMWARE:
                sb.append(".WFFirmware");
                break;
            default:
                L.e("Unexpected enum constant " + fileType);
                return null;
        }

        File file = new File(sb.toString());
        // Example: a directory of "../x" resolves beside the data directory, fails this check and
        // yields null.
        if (!isWithinDirectory(new File(context.getApplicationInfo().dataDir), file)) {
            L.e("getDownloadFile path outside data directory", sb.toString());
            return null;
        }
        return file;
    }

    private static boolean isWithinDirectory(File baseDir, File file) {
        try {
            // Canonical paths resolve "..", "." and symbolic links before comparing. Appending the
            // separator makes the prefix test match a whole directory name, so "/data/app" does
            // not accept "/data/app2/f"; an IOException while resolving counts as outside.
            String basePath = baseDir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return filePath.startsWith(prefix);
        } catch (IOException e) {
            L.e("isWithinDirectory failed to resolve path", e.getMessage());
            return false;
        }
    }

    /**
     * Appends the fileType extension to the stem fixed in the constructor, for example stem +
     * ".bin".
     */
    public String getDownloadUrl(@NonNull FirmwareFileType fileType) {

        StringBuilder sb = new StringBuilder();
        sb.append(this.mDownloadUrl);

        switch (fileType) {
            case BIN:
                sb.append(".bin");
                break;

            case WFFIRMWARE:
                sb.append(".WFFirmware");
                break;
            default:
                L.e("Unexpected enum constant " + fileType);
                return null;
        }

        return sb.toString();
    }

    public String getName() {
        return mName;
    }

    public String getPassword() {
        return mPassword;
    }

    public String getVendor() {
        return mVendor;
    }

    public String getVersion() {
        return mVersionName;
    }

    public int getVersionCode() {
        return mVersionCode;
    }

    public boolean isBetaVersion() {
        return this.mIsBetaVersion;
    }

    public boolean isCurrentVersion() {
        return this.mIsCurrentVersion;
    }

    public boolean matches(@NonNull String versionString) {
        // Check the trimmed string....
        if (mVersionName.equals(versionString)) {
            return true;
        }

        // Check the numeric code...
        if (mVersionCode != -1) {
            int version = Convert.toInt(versionString, -1);
            if (version != -1 && version == mVersionCode) {
                return true;
            }
        }

        return false;
    }

    @SuppressWarnings("nls")
    @Override
    public String toString() {
        // Leaves out the password, the version code and the download URL.
        StringBuilder builder = new StringBuilder();
        builder.append("FirmwareVersion [mName=");
        builder.append(mName);
        builder.append(", mDirectory=");
        builder.append(mDirectory);
        builder.append(", mVendor=");
        builder.append(mVendor);
        builder.append(", mVersionName=");
        builder.append(mVersionName);
        builder.append(", mComment=");
        builder.append(mComment);
        builder.append(", mIsCurrentVersion=");
        builder.append(mIsCurrentVersion);
        builder.append(", mIsBetaVersion=");
        builder.append(mIsBetaVersion);
        builder.append("]");
        return builder.toString();
    }
}
