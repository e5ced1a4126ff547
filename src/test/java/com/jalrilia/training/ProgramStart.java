package com.jalrilia.training;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import android.widget.TextView;
import com.android.billingclient.api.PlayStoreStandIn;
import com.jalrilia.api.JalriliaBackendStandIn;
import io.fenteno.FentenoServerStandIn;
import io.fenteno.google.GoogleStore;
import io.fenteno.network.PLYApiRepository;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The program's start, not a test (surefire's default patterns leave it out): run it with
 * {@code mvn -q test -Dtest=ProgramStart}. As Android would, it starts the launcher activity that the
 * manifest names inside the Application that the manifest names, lets the main looper run, prints the
 * texts on the screen (views and Compose nodes) and writes a screenshot to target/screen.png. The servers the
 * start-up talks to are the stand-ins it starts first on this machine.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = KeysStandIn.class, instrumentedPackages = "com.jalrilia.training.Keys")
public class ProgramStart {
    private static JalriliaBackendStandIn backend;
    private static FentenoServerStandIn paywall;

    /**
     * Starts the REST backend's and the paywall server's stand-ins and points the app at them (before the
     * Application, whose environments read the backend's base URL once).
     */
    @BeforeClass
    public static void startServers() throws Exception {
        backend = new JalriliaBackendStandIn().start();
        System.setProperty("jalrilia.api.baseUrl", backend.baseUrl());
        try (InputStream data = ProgramStart.class.getResourceAsStream("/io/fenteno/fenteno-server.json")) {
            paywall = new FentenoServerStandIn(data);
        }
        System.setProperty(PLYApiRepository.SERVER_SETTING, paywall.getBaseUrl());
        System.setProperty(GoogleStore.STORE_SETTING, PlayStoreStandIn.class.getName());
        System.setProperty(KeysStandIn.FENTENO_KEY_SETTING, "test-api-key");
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String launcher = launch.getComponent().getClassName();
        Class<? extends Activity> activityClass;
        try {
            activityClass = Class.forName(launcher).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("The launcher activity " + launcher
                    + " that the manifest names is not in the build yet (it waits in src/pending/java)");
        }
        declarePlayServicesVersion(app);
        declareOnline(app);
        show(activityClass, launch);
    }

    /**
     * Marks the device online, as Android reports a network that reaches the internet (Robolectric's active
     * network has no capability, and the app's ConnectivityHeaderInterceptor then answers from the cache only).
     */
    public static void declareOnline(Application app) {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /**
     * Puts Play services' version in the app's manifest meta-data, as the library's manifest does when
     * Android's build merges it (this build does not merge library manifests): Play services reads it
     * when the activity asks whether it is available.
     */
    public static void declarePlayServicesVersion(Application app) throws Exception {
        // The package is installed again with its components, so its activities keep their themes.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_META_DATA
                | PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES | PackageManager.GET_PROVIDERS
                | PackageManager.GET_RECEIVERS);
        if (info.applicationInfo.metaData == null) {
            info.applicationInfo.metaData = new Bundle();
        }
        info.applicationInfo.metaData.putInt("com.google.android.gms.version",
                app.getResources().getInteger(com.google.android.gms.common.R.integer.google_play_services_version));
        Shadows.shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * Starts the activity, runs the main looper for five seconds (of real time too: the servers answer on
     * other threads), prints its texts, saves a screenshot.
     */
    public static void show(Class<? extends Activity> activityClass, Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen of " + activity.getClass().getName() + ":");
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        // Compose draws through render nodes: PixelCopy renders the window as the hardware would.
        System.setProperty("robolectric.pixelCopyRenderMode", "hardware");
        PixelCopy.request(activity.getWindow(), bitmap, result -> { }, new Handler(Looper.getMainLooper()));
        ShadowLooper.idleMainLooper();
        File out = new File("target/screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            System.out.println("  [" + view.getContentDescription() + "]");
        }
        AccessibilityNodeProvider provider = view.getAccessibilityNodeProvider();
        if (provider != null) {
            printNode(provider, provider.createAccessibilityNodeInfo(AccessibilityNodeProvider.HOST_VIEW_ID));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    /** Compose draws its texts itself; its accessibility nodes carry them. */
    private static void printNode(AccessibilityNodeProvider provider, AccessibilityNodeInfo node) {
        if (node == null) {
            return;
        }
        if (node.getText() != null) {
            System.out.println("  " + node.getText());
        } else if (node.getContentDescription() != null) {
            System.out.println("  [" + node.getContentDescription() + "]");
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            long id = node.getChildId(i);
            printNode(provider, provider.createAccessibilityNodeInfo(AccessibilityNodeInfo.getVirtualDescendantId(id)));
        }
    }
}
