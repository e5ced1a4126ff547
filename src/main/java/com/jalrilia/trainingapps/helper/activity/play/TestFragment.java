package com.jalrilia.trainingapps.helper.activity.play;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jalrilia.training.R;

public final class TestFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the container's context, when there is one, rather than the supplied
        // inflater, so the container's theme applies to the layout.
        LayoutInflater localInflater = container != null ? LayoutInflater.from(container.getContext()) : inflater;

        return localInflater.inflate(R.layout.fragment_test, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
