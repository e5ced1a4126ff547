/*
 * Manages the native set of bike profiles. It loads and saves them to a file, looks profiles up by
 * id, tracks the selected id and registers new profiles under random UUIDs. Lookups and
 * registration wrap the returned native pointer in a new CruxKickrBikeProfileCfg each time, and a
 * zero pointer becomes null with an error log. Committing a profile first flushes its cached
 * dimensions and gear wrappers through profileCfg.commit, then hands its native object to the
 * manager. Load and save each have a blocking form that reports success, and an async form that
 * runs the blocking form on a background task and drops the result.
 */
package com.ralrevio.crux.product_specific.kickr_bike;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrevio.common.android.AsyncTask;
import com.ralrevio.common.log.Log;
import com.ralrevio.common.log.ToString;
import com.ralrevio.common.util.ReadOnlyArray;
import com.ralrevio.crux.CruxObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@SuppressWarnings({"WeakerAccess", "unused"})
public class CruxKickrBikeProfileManager extends CruxObject {
    public static final String TAG = "CruxKickrBikeProfileManager";

    private native long                     create_cpp_obj();
    private native void                     destroy_cpp_obj(long ptr);

    private native boolean                  load(long ptr, String cfgPath);
    private native boolean                  save(long ptr, String cfgPath);

    private native String                   get_selected_profile_cfg_id(long ptr);
    private native boolean                  set_selected_profile_cfg_id(long ptr, String profileCfgId);

    private native long                     get_profile_cfg(long ptr, String profileCfgId);
    private native long[]                   get_profiles(long ptr);

    private native boolean                  commit(long ptr, long kickrBikeProfileCfgCObj);
    private native long                     register_new_profile_cfg(long ptr, String newProfileCfgId);

    @Override
    public String TAG() {
        return TAG;
    }

    public CruxKickrBikeProfileManager() {
        initCppObj(create_cpp_obj());
    }

    // Order matters: the profile's own commit pushes its cached child objects into the native
    // profile first, so the native profile already holds them when the manager receives it. The
    // manager-level boolean result is discarded.
    public void commit(@NonNull CruxKickrBikeProfileCfg profileCfg) {
        Log.v(TAG, "commit", profileCfg);
        profileCfg.commit();
        commit(mCppObj, profileCfg.getCObj());
    }

    @Nullable
    public CruxKickrBikeProfileCfg getProfileCfg(@NonNull String profileCfgId) {
        long profileCfgPtr = get_profile_cfg(mCppObj, profileCfgId);
        if (profileCfgPtr == 0) {
            Log.e(TAG, "getProfileCfg FAILED");
            return null;
        }
        return new CruxKickrBikeProfileCfg(profileCfgPtr);
    }

    @NonNull
    public ReadOnlyArray<CruxKickrBikeProfileCfg> getProfiles() {
        // Each call builds new wrappers for every pointer. Two calls therefore return distinct
        // objects for the same profile, each with its own cached children.
        List<CruxKickrBikeProfileCfg> list = new ArrayList<>();
        for (long ptr : get_profiles(mCppObj))
            list.add(new CruxKickrBikeProfileCfg(ptr));
        return new ReadOnlyArray<>(list);
    }

    @Nullable
    public CruxKickrBikeProfileCfg getSelectedProfileCfg() {
        String selectedProfileCfgId = getSelectedProfileCfgId();
        // A null id gives null directly; a non-null id that does not resolve also gives null,
        // through getProfileCfg.
        return selectedProfileCfgId == null ? null : getProfileCfg(selectedProfileCfgId);
    }

    @Nullable
    public String getSelectedProfileCfgId() {
        return get_selected_profile_cfg_id(mCppObj);
    }

    @SuppressLint("StaticFieldLeak")
    public void loadAsync(final @NonNull File cfgFile) {
        new AsyncTask<Void, Void, Void>(TAG, "loadAsync") {
            @Override
            public Void onBackground(Void[] params) {
                loadSync(cfgFile);
                return null;
            }
        }.start();
    }

    public boolean loadSync(@NonNull File cfgFile) {
        boolean isSuccess = load(mCppObj, cfgFile.getPath());
        Log.ve(TAG, isSuccess, "loadSync", ToString.ok(isSuccess));
        return isSuccess;
    }

    @Override
    public void onDestroyCppObj(long ptr) {
        destroy_cpp_obj(mCppObj);
    }

    @Nullable
    public CruxKickrBikeProfileCfg registerNewProfileCfg() {
        Log.v(TAG, "registerNewProfileCfg");
        // A random UUID string serves as the new profile's id, so each call asks the native side
        // for a fresh id.
        String profileCfgId = UUID.randomUUID().toString();
        long profileCfgPtr = register_new_profile_cfg(mCppObj, profileCfgId);
        if (profileCfgPtr == 0) {
            Log.e(TAG, "registerNewProfileCfg FAILED");
            return null;
        }
        return new CruxKickrBikeProfileCfg(profileCfgPtr);
    }

    @SuppressLint("StaticFieldLeak")
    public void saveAsync(final @NonNull File cfgFile) {
        new AsyncTask<Void, Void, Void>(TAG, "saveAsync") {
            @Override
            public Void onBackground(Void[] params) {
                saveSync(cfgFile);
                return null;
            }
        }.start();
    }

    public boolean saveSync(@NonNull File cfgFile) {
        // A path with no parent, such as a bare file name, fails before any native call. Missing
        // parent directories are created first, and returns false if they cannot be created.
        File parentFile = cfgFile.getParentFile();
        if (parentFile == null) {
            Log.e(TAG, "saveSync no parentFile", cfgFile);
            return false;
        }
        if (!parentFile.isDirectory() && !parentFile.mkdirs()) {
            Log.e(TAG, "saveSync mkdirs FAILED", parentFile);
            return false;
        }
        boolean isSuccess = save(mCppObj, cfgFile.getPath());
        Log.ve(TAG, isSuccess, "saveSync", ToString.ok(isSuccess));
        return isSuccess;
    }

    public boolean setSelectedProfileCfgId(@Nullable String profileCfgId) {
        return set_selected_profile_cfg_id(mCppObj, profileCfgId);
    }
}
