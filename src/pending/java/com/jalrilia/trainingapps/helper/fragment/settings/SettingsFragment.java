/*
 * Base for settings fragments that loads the default SharedPreferences in onCreate and, when the
 * fragment is destroyed, runs a SettingsRequest that reports back through profileListener. A
 * successful save only logs; a failure shows a toast built from the SAVE_ERROR message when the
 * fragment is still attached.
 */
package com.jalrilia.trainingapps.helper.fragment.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import com.jalrilia.core.BaseFragment;

import java.util.LinkedHashMap;

import unnamed.ErrorMessages;
import unnamed.Formatter;
import unnamed.Logger;
import unnamed.PlaylistTypeResolver;
import unnamed.PreferencesProvider;
import com.jalrilia.trainingapps.helper.fragment.settings.ProfileSaveListener;
import unnamed.RequestCallback;
import unnamed.ResultCallback;
import unnamed.ResultWrapper;
import unnamed.SettingsRequest;
import unnamed.StringResource;

public abstract class SettingsFragment extends BaseFragment {
    public SharedPreferences preference;
    /**
     * Both callbacks check for a context first, because the request runs from onDestroy and may
     * report after the fragment is gone.
     */
    public final ProfileSaveListener profileListener = new ProfileSaveListener() {
        @Override
        public final void onProfileSaved() {
            if (SettingsFragment.this.getContext() != null) {
                Logger.INSTANCE.info("Profile saved to API");
            }
        }

        @Override
        public final void failedToSaveProfile() {
            // isAdded is needed as well, because requireContext below throws when the fragment is
            // not attached.
            if (SettingsFragment.this.getContext() != null && isAdded()) {
                StringResource message = ErrorMessages.SAVE_ERROR;
                Context context = SettingsFragment.this.requireContext();
                String template = PlaylistTypeResolver.resolveTemplate(message.asString(context), "-%s");
                String text = Formatter.format(new Object[]{2}, 1, template, "format(format, *args)");
                Toast.makeText(SettingsFragment.this.getContext(), text, Toast.LENGTH_LONG).show();
            }
        }
    };
    /**
     * Cleared in onDestroyView through _$_clearFindViewByIdCache.
     */
    public LinkedHashMap _$_resultCache = new LinkedHashMap<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set only here, so getPreferences returns null until onCreate has run.
        preference = PreferencesProvider.getDefaultPreferences(requireContext());
    }

    @Override
    public final void onDestroy() {
        ProfileSaveListener listener = profileListener;
        final Context context = requireContext();
        // The handlers are attached to the request before execute, so both outcomes reach
        // profileListener; requireContext runs before super.onDestroy.
        SettingsRequest request = new SettingsRequest(listener, context);
        ResultCallback callback = new ResultCallback(request, 4);
        request.resultHandler = new ResultWrapper<>(callback);
        request.errorCallback = new RequestCallback(request);
        request.execute();

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    public void _$_clearFindViewByIdCache() {
        _$_resultCache.clear();
    }

    public final SharedPreferences getPreferences() {
        return preference;
    }
}
