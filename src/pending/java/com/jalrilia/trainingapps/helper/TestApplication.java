/*
 * Minimal activity that applies the AppCompat theme after super.onCreate and never sets a content
 * view.
 */
package com.jalrilia.trainingapps.helper;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.LinkedHashMap;

import unnamed.ThemeRes;

public final class TestApplication extends AppCompatActivity {

        @Override
        public final void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            this.setTheme(ThemeRes.Theme_AppCompat);
        }

        public TestApplication() {
            super();
            new LinkedHashMap<>();
        }
}
