/*
 * Static helpers that format durations, dates, numbers and device names, decode encoded polylines
 * into map points, check connectivity, debug and Google Play services state, fetch a URL as a
 * stream and open a link in a custom tab. Apart from the shared DecimalFormat they keep no state,
 * and getDeviceName is the only one that calls another of them.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

public final class AppUtils {
    /**
     * Pattern "0.0" keeps one integer digit and exactly one fraction digit, so 3 prints as 3.0 and
     * 0.25 as 0.2 under half-even rounding.
     */
    public static final DecimalFormat decimalFormat = new DecimalFormat("0.0");

    /**
     * Splits seconds into unpadded hours, then minutes and seconds padded to two digits, so 3725
     * gives ["1", "02", "05"].
     */
    public static ArrayList<String> splitDuration(long j) {
        int i = (int) (j / ((long) 3600));
        long j2 = j - ((long) (i * 3600));
        int i2 = (int) (j2 / ((long) 60));
        int i3 = (int) (j2 - ((long) (i2 * 60)));
        ArrayList arrayList = new ArrayList();
        arrayList.add(String.valueOf(i));
        if (i2 < 10) {
            arrayList.add("0" + String.valueOf(i2));
        } else {
            arrayList.add(String.valueOf(i2));
        }
        if (i3 < 10) {
            arrayList.add("0" + String.valueOf(i3));
        } else {
            arrayList.add(String.valueOf(i3));
        }
        return arrayList;
    }

    /**
     * Uppercases the first letter at the start and the first letter after each whitespace, and
     * leaves every other character as it is. Punctuation does not use up the capital, so "'ab cd"
     * becomes "'Ab Cd". Null or empty input comes back unchanged.
     */
    public static String capitalizeWords(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        char[] charArray = str.toCharArray();
        StringBuilder sb = new StringBuilder();
        int length = charArray.length;
        boolean z = true;
        for (int i = 0; i < length; i++) {
            char c = charArray[i];
            if (!z || !Character.isLetter(c)) {
                if (Character.isWhitespace(c)) {
                    z = true;
                }
                sb.append(c);
            } else {
                sb.append(Character.toUpperCase(c));
                z = false;
            }
        }
        return sb.toString();
    }

    /**
     * Gives minutes and seconds joined by ":", with hours and ":" in front only when hours are
     * positive. Each part below 10 goes through DeepLinkErrorLogger.concatWithInt with "0" rather
     * than being added as an Integer. For 125 the parts are 0, 2 and 5, so no hours part is built.
     */
    public static String formatDuration(int i) {
        int i2 = i / 3600;
        int i3 = i - (i2 * 3600);
        int i4 = i3 / 60;
        int i5 = i3 - (i4 * 60);
        String str = i2 > 0 ? GraphicsUtils.appendAndReturn(new StringBuilder(""), i2 < 10 ? DeepLinkErrorLogger.concatWithInt(i2, "0") : Integer.valueOf(i2), ":") : "";
        StringBuilder append = SessionData2.newBuilder(GraphicsUtils.appendAndReturn(SessionData2.newBuilder(str), i4 < 10 ? DeepLinkErrorLogger.concatWithInt(i4, "0") : Integer.valueOf(i4), ":"));
        append.append(i5 < 10 ? (Object) DeepLinkErrorLogger.concatWithInt(i5, "0") : (Object) Integer.valueOf(i5));
        return append.toString();
    }

    /**
     * Joins the context's short locale date format and its time format with one space; the time
     * format follows the device's 12 or 24 hour setting.
     */
    public static String formatDateTime(Context context, long j) {
        Date date = new Date(j);
        DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(context);
        Date date2 = new Date(j);
        return android.text.format.DateFormat.getDateFormat(context).format(date2) + " " + timeFormat.format(date);
    }

    /**
     * Decodes an encoded polyline into LatLng points. Each point is a latitude delta followed by a
     * longitude delta. Decoding goes on until every character has been read.
     */
    public static ArrayList decodePolyline(String str) {
        int length = str.length();
        ArrayList arrayList = new ArrayList();
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        while (i4 < length) {
            int i7 = i4 + 1;
            // Each character adds 5 bits. Taking 64 instead of 63 and starting the sum at 1 gives
            // the same result as masking each chunk, because the extra 31 per continued chunk and
            // the final -1 cancel out. A chunk of 31 or more means another character follows.
            int charAt = str.charAt(i4) - 64;
            int i10 = 1;
            int i9 = 0;
            while (true) {
                i10 += charAt << i9;
                i9 += 5;
                if (charAt < 31) {
                    break;
                }
                charAt = str.charAt(i7) - 64;
                i7++;
            }
            // Zig-zag sign: an odd sum is negative, so '@' (sum 1) gives -1 and 'A' (sum 2) gives
            // 1.
            i5 += (i10 & 1) != 0 ? ~(i10 >> 1) : i10 >> 1;
            int i12 = i7 + 1;
            // The longitude is read with no bounds check, so the input must hold whole pairs;
            // otherwise charAt throws StringIndexOutOfBoundsException.
            int charAt2 = str.charAt(i7) - 64;
            int i2 = 1;
            int i14 = 0;
            while (true) {
                i2 += charAt2 << i14;
                i14 += 5;
                if (charAt2 < 31) {
                    break;
                }
                charAt2 = str.charAt(i12) - 64;
                i12++;
            }
            i6 += (i2 & 1) != 0 ? ~(i2 >> 1) : i2 >> 1;
            // Totals count 1e-5 degrees, so "A@" decodes to a single point at 0.00001, -0.00001.
            arrayList.add(new LatLng(((double) i5) * 1.0E-5d, ((double) i6) * 1.0E-5d));
            i4 = i12;
        }
        return arrayList;
    }

    public static String formatOneDecimal(float f) {
        return decimalFormat.format((double) f);
    }

    /**
     * Counts whole years from a birth date to today; the month is zero-based, as Calendar expects.
     * One year is taken off while this year's birthday is still ahead: a month-5 birth ten years
     * back gives 9 when today is in month 3.
     */
    public static int calculateAge(int i, int i2, int i3) {
        Calendar gregorianCalendar = new GregorianCalendar();
        int i4 = gregorianCalendar.get(1);
        int i5 = gregorianCalendar.get(2);
        int i6 = gregorianCalendar.get(5);
        gregorianCalendar.set(i, i2, i3);
        int i7 = i4 - gregorianCalendar.get(1);
        if (i5 < gregorianCalendar.get(2) || (i5 == gregorianCalendar.get(2) && i6 < gregorianCalendar.get(5))) {
            i7--;
        }
        if (i7 >= 0) {
            return i7;
        }
        try {
            throw new Exception("Age < 0, year: " + i + ", month: " + i2 + ", day: " + i3);
        } catch (Exception e) {
            e.getMessage();
            return 30;
        }
    }

    /**
     * When the model already starts with the manufacturer (case-sensitively), only the capitalised
     * model is returned. Otherwise the capitalised manufacturer precedes the unchanged model, so
     * "acme" and "X1" give "Acme X1".
     */
    public static String getDeviceName() {
        String str = Build.MANUFACTURER;
        String str2 = Build.MODEL;
        if (str2.startsWith(str)) {
            return capitalizeWords(str2);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(capitalizeWords(str));
        sb.append(" ");
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Returns true at the first connected type in the order below. It returns false if none is
     * connected or no ConnectivityManager is found. The weak reference must still hold its
     * context.
     */
    @kotlin.Deprecated(message = "")
    public static boolean isNetworkAvailable(WeakReference<Context> weakReference) {
        ConnectivityManager connectivityManager = (ConnectivityManager) weakReference.get().getApplicationContext()
                .getSystemService("connectivity");
        if (connectivityManager != null) {
            // Ethernet, then mobile, then Wi-Fi
            NetworkInfo ethernetInfo = connectivityManager.getNetworkInfo(9);
            if (ethernetInfo == null || !ethernetInfo.isConnected()) {
                NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(0);
                if (mobileInfo == null || !mobileInfo.isConnected()) {
                    NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(1);
                    if (wifiInfo == null || !wifiInfo.isConnected()) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Tests ApplicationInfo.FLAG_DEBUGGABLE (2) in the app's flags; a null context gives false.
     */
    @kotlin.Deprecated(message = "")
    public static boolean isDebuggable(Context context) {
        if (context == null) {
            return false;
        }
        if ((context.getApplicationInfo().flags & 2) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Counts SUCCESS (0), SERVICE_VERSION_UPDATE_REQUIRED (2) and SERVICE_UPDATING (18) as
     * available, and every other status as not.
     */
    public static boolean isGooglePlayAvailable(Context context) {
        int isGooglePlayServicesAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        if (isGooglePlayServicesAvailable == 0 || isGooglePlayServicesAvailable == 2 || isGooglePlayServicesAvailable == 18) {
            return true;
        }
        return false;
    }

    /**
     * A blocking GET, so it does not belong on the main thread. The query is always appended after
     * "?" as UTF-8 form pairs, which leaves a bare "?" for an empty list. Both timeouts are two
     * minutes. The caller must close the returned body stream, and null comes back on an
     * IOException or a status below 200.
     */
    public static InputStream httpGetStream(String str, List<NameValuePair> list, HashMap<String, String> hashMap) {
        try {
            HttpGet httpGet = new HttpGet(str + "?" + URLEncodedUtils.format(list, "utf-8"));
            for (Map.Entry entry : hashMap.entrySet()) {
                httpGet.addHeader((String) entry.getKey(), (String) entry.getValue());
                String str2 = (String) entry.getKey();
                String str3 = (String) entry.getValue();
            }
            Iterator it = list.iterator();
            while (it.hasNext()) {
                NameValuePair nameValuePair = (NameValuePair) it.next();
                nameValuePair.getName();
                nameValuePair.getValue();
            }
            BasicHttpParams basicHttpParams = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(basicHttpParams, 120000);
            HttpConnectionParams.setSoTimeout(basicHttpParams, 120000);
            HttpResponse execute = new DefaultHttpClient(basicHttpParams).execute(httpGet);
            execute.getStatusLine().getStatusCode();
            if (execute.getStatusLine().getStatusCode() < 200 || execute.getStatusLine().getStatusCode() > 9999) {
                return null;
            }
            return execute.getEntity().getContent();
        } catch (IOException e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Any exception from building or starting the custom tab is swallowed, such as no app being
     * able to handle the URL. FLAG_ACTIVITY_NEW_TASK allows the start from a non-Activity context.
     */
    public static void openUrl(Context context, String str) {
        try {
            CustomTabsLaunchRequest.Builder customTabsIntentBuilder = new CustomTabsLaunchRequest.Builder();
            customTabsIntentBuilder.setShareState(1);
            CustomTabsLaunchRequest build = customTabsIntentBuilder.build();
            Intent intent = build.intent;
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(str));
            context.startActivity(intent, build.activityOptionsBundle);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
