/*
 * Loads equipment tuning data stored as JSON arrays, either from files in app-private storage or
 * from raw resources found by name through Resources.getIdentifier. getDomyosMinMaxSpeed and
 * loadEquipmentLevels build a resource name from an id and resolve it. They then pass it to
 * loadRawJson, which checks app storage first and otherwise hands the raw read and parse to
 * readRawJson. Most failures come back as null or as built-in defaults rather than as exceptions,
 * so callers must handle null.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EquipmentDataLoader {
    /**
     * Source of the resources, package name and app storage used by every lookup below.
     */
    public final Context context;

    public EquipmentDataLoader(Context context) {
        this.context = context;
    }

    /**
     * Opens the raw resource, sizes a buffer from available(), reads once and parses the bytes in
     * the default charset as a JSON array. A read or parse error yields null, while an unknown id
     * throws Resources.NotFoundException, which loadRawJson catches.
     */
    public final JSONArray readRawJson(int resourceId) throws Resources.NotFoundException {
        try {
            InputStream stream = this.context.getResources().openRawResource(resourceId);
            JSONArray array;
            try {
                byte[] buffer = new byte[stream.available()];
                int read = stream.read(buffer);
                if (read > 0) {
                    String.valueOf(read);
                }
                stream.close();
                array = new JSONArray(new String(buffer));
            } catch (Throwable error) {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (Throwable suppressed) {
                        error.addSuppressed(suppressed);
                    }
                }
                throw error;
            }
            stream.close();
            return array;
        } catch (IOException | JSONException e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Returns {minLevel, maxLevel, maxSpeed}, with maxSpeed 0 when the JSON holds it as null; ids
     * of zero or below give null. For example, id 7 looks up equipment_domyos_model_7. An
     * exception during that lookup retries with model 528. An array that is missing, unreadable,
     * malformed or not exactly one element long falls back to {1, 15, 10}.
     */
    public final float[] getDomyosMinMaxSpeed(int modelId) {
        float[] speeds;
        JSONArray array;
        Context context = this.context;
        if (modelId <= 0) {
            return null;
        }
        String resourceName = "equipment_domyos_model_" + modelId;
        // Stays -1 if the fallback identifier lookup itself throws.
        int defaultIdentifier = -1;
        try {
            String packageName = context.getPackageName();
            context.getClass();
            packageName.getClass();
            int identifier;
            try {
                // getIdentifier returns 0 when no raw resource has that name; openRawResource then
                // throws NotFoundException, which loadRawJson turns into null.
                identifier = context.getResources().getIdentifier(resourceName, "raw", packageName);
            } catch (Exception e) {
                e.printStackTrace();
                identifier = -1;
            }
            array = loadRawJson(identifier, resourceName.concat(".json"));
        } catch (Exception e) {
            Object[] args = {e.getMessage()};
            AppLogger.INSTANCE.verbose("Exception getDomyosMinMaxSpeed => get default MinMax%s", args);
            String defaultPackageName = context.getPackageName();
            context.getClass();
            defaultPackageName.getClass();
            try {
                defaultIdentifier = context.getResources().getIdentifier("equipment_domyos_model_528", "raw", defaultPackageName);
            } catch (Exception identifierError) {
                identifierError.printStackTrace();
            }
            array = loadRawJson(defaultIdentifier, "equipment_domyos_model_528.json");
        }
        // Only a one-element array is read; any other length goes to the defaults.
        if (array != null && array.length() == 1) {
            try {
                JSONObject jSONObject = array.getJSONObject(0);
                float minLevel = (float) jSONObject.getDouble("minLevel");
                float maxLevel = (float) jSONObject.getDouble("maxLevel");
                if (jSONObject.isNull("maxSpeed")) {
                    speeds = new float[]{minLevel, maxLevel, 0.0f};
                } else {
                    speeds = new float[]{minLevel, maxLevel, (float) jSONObject.getDouble("maxSpeed")};
                }
                return speeds;
            } catch (JSONException e) {
                e.getMessage();
                return new float[]{1.0f, 15.0f, 10.0f};
            }
        } else {
            return new float[]{1.0f, 15.0f, 10.0f};
        }
    }

    /**
     * Builds slope coefficients for an equipment id. It returns null when the id is -1, no data is
     * found, the local file holds an empty array, or the raw lookup throws. A file in the app
     * files directory wins over the raw resource: for id 12 it checks files/equipment_level_12,
     * otherwise it reads raw equipment_level_12 through loadRawJson with equipment_level_12.json.
     */
    public final ArrayList<SlopeCoefficient> loadEquipmentLevels(int equipmentId) {
        JSONArray array;
        if (equipmentId != -1) {
            String resourceName = String.format("equipment_level_%1s", Integer.valueOf(equipmentId));
            Context context = this.context;
            boolean hasLocalFile = false;
            // Without a context the local file is skipped; the raw branch then throws on
            // getPackageName and its catch returns null.
            if (context != null) {
                String absolutePath = context.getFilesDir().getAbsolutePath();
                if (new File(absolutePath + "/" + String.format("equipment_level_%1s", Integer.valueOf(equipmentId))).exists()) {
                    hasLocalFile = true;
                }
            }
            if (hasLocalFile) {
                try {
                    FileInputStream stream = context.openFileInput(String.format("equipment_level_%1s", Integer.valueOf(equipmentId)));
                    try {
                        byte[] buffer = new byte[stream.available()];
                        int read = stream.read(buffer);
                        if (read > 0) {
                            String.valueOf(read);
                        }
                        stream.close();
                        array = new JSONArray(new String(buffer));
                    } catch (Throwable error) {
                        if (stream != null) {
                            try {
                                stream.close();
                            } catch (Throwable suppressed) {
                                error.addSuppressed(suppressed);
                            }
                        }
                        throw error;
                    }
                    stream.close();
                } catch (IOException | JSONException e) {
                    e.getMessage();
                    array = null;
                }
                // An empty local array counts as no data, so the method returns null instead of an
                // empty list.
                if (array != null && array.length() == 0) {
                    array = null;
                }
            } else {
                try {
                    String packageName = context.getPackageName();
                    packageName.getClass();
                    int identifier;
                    try {
                        identifier = context.getResources().getIdentifier(resourceName, "raw", packageName);
                    } catch (Exception e) {
                        e.printStackTrace();
                        identifier = -1;
                    }
                    array = loadRawJson(identifier, resourceName.concat(".json"));
                } catch (Exception e) {
                    e.getMessage();
                    return null;
                }
            }
            if (array != null) {
                ArrayList<SlopeCoefficient> levels = new ArrayList<>();
                // Entries that lack a field or hold a wrong type are dropped one at a time; the
                // rest still reach the list.
                for (int index = 0; index < array.length(); index++) {
                    try {
                        JSONObject jSONObject = array.getJSONObject(index);
                        SlopeCoefficient slopeCoefficient = new SlopeCoefficient();
                        // A level that reads as the text null, either a JSON null or that literal
                        // string, is stored as -1.
                        if (jSONObject.getString("level").equals("null")) {
                            slopeCoefficient.level = -1;
                        } else {
                            slopeCoefficient.level = jSONObject.getInt("level");
                        }
                        slopeCoefficient.coefficientA = (float) jSONObject.getDouble("a");
                        slopeCoefficient.coefficientB = (float) jSONObject.getDouble("b");
                        slopeCoefficient.coefficientC = (float) jSONObject.getDouble("c");
                        slopeCoefficient.slopeMax = (float) jSONObject.getDouble("slopeMax");
                        slopeCoefficient.slopeMin = (float) jSONObject.getDouble("slopeMin");
                        slopeCoefficient.nameShort = jSONObject.getString("nameShort");
                        levels.add(slopeCoefficient);
                    } catch (JSONException e) {
                        e.getMessage();
                    }
                }
                return levels;
            }
        }
        return null;
    }

    /**
     * Returns null without touching resources when a non-empty file named fileName exists in app
     * storage. Otherwise it reads resourceId through readRawJson; a missing resource logs a
     * warning and returns null.
     */
    public final JSONArray loadRawJson(int resourceId, String fileName) {
        File fileStreamPath = this.context.getFileStreamPath(fileName);
        if (fileStreamPath.exists() && fileStreamPath.length() > 0) {
            return null;
        }
        try {
            return readRawJson(resourceId);
        } catch (Resources.NotFoundException e) {
            e.getMessage();
            AppLogger.warn("Missing raw file: ".concat(fileName));
            return null;
        }
    }
}
