/*
 * Shows a full-screen notice, built entirely in code, telling the user that this installed copy is
 * damaged and must be reinstalled. A button opens the store listing for the running package.
 * onCreate builds one vertical LinearLayout holding two spacers, a title, a message and the
 * button, then sets it as the content view. The static layoutParams helper gives each child its
 * size, weight and gravity.
 */
package com.jalrilia.trainingapps.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

public class DrawablesValidator extends Activity {

    /**
     * Width and height are pixel sizes or the MATCH_PARENT/WRAP_CONTENT constants; a weight of 0
     * takes no leftover space, and callers pass gravity -1, which LinearLayout.LayoutParams holds
     * by default.
     */
    public static LinearLayout.LayoutParams layoutParams(int width, int height, int weight, int gravity) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        params.weight = weight;
        params.gravity = gravity;
        return params;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // One density-independent pixel in whole pixels, and every padding below is a multiple of
        // it; the cast truncates first, so at density 3 margin is 3 and 80 gives 240 px, but at
        // density 1.5 margin is 1 and 80 gives 80 px.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding(margin * 80, margin * 16, margin * 80, margin * 16);

        Space top = new Space(this);

        TextView title = new TextView(this);
        title.setPadding(0, margin * 8, 0, margin * 8);
        title.setTextSize(20);
        title.setText("Re-install app");

        TextView text = new TextView(this);
        text.setPadding(0, margin * 8, 0, margin * 8);
        text.setTextSize(16);
        text.setText("This copy of app is corrupted and can't be launched.\n\nPlease, install original version from Google Play or download the .apk file from https://www.fitness-app.example/");

        Button button = new Button(this);
        button.setPadding(margin * 16, margin * 8, margin * 16, margin * 8);
        button.setText("Open");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The listing URL is built from getPackageName, so it follows whatever package
                    // this activity runs in; any exception from starting the intent, such as no
                    // app able to view it, is caught and shown as a short toast.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Can't open Google Play", Toast.LENGTH_SHORT).show();
                }
            }
        });

        Space bottom = new Space(this);

        // Only the two spacers have weight 1, so they split the leftover height equally and keep
        // the content centred vertically; the button alone uses Gravity.END to sit at the end
        // edge.
        layout.addView(top, layoutParams(0, 0, 1, -1));
        layout.addView(title, layoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, -1));
        layout.addView(text, layoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, -1));
        layout.addView(button, layoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, Gravity.END));
        layout.addView(bottom, layoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1, -1));

        setContentView(layout);
    }
}
