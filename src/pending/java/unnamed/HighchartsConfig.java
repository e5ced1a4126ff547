/*
 * Holds the pieces of an HTML page for a Highcharts chart. loadTemplate reads the asset
 * highcharts.html into template and fallbackHtml and resets scripts. addScript appends script tags
 * for files that exist under basePath. applyOptions forces chart.renderTo to "container" and
 * stores renderer.a's result in optionsJson. Call loadTemplate before addScript, and set basePath
 * and renderer before the methods that read them.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public final class HighchartsConfig implements Serializable {
    public String basePath;
    public String template;
    public String optionsJson;
    public String fallbackHtml;
    public String scripts;
    public com.highsoft.highcharts.core.i renderer;

    public final void loadTemplate(Context context) throws IOException {
        StringBuilder sb = new StringBuilder();
        InputStream open = context.getAssets().open("highcharts.html");
        // readLine strips line endings and lines are appended with no separator, so the whole file
        // ends up as one line.
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(open, "UTF-8"));
        while (true) {
            String readLine = bufferedReader.readLine();
            if (readLine == null) {
                bufferedReader.close();
                String sb2 = sb.toString();
                this.template = sb2;
                this.fallbackHtml = sb2;
                // Resets the script list, so any script added before this call is lost.
                this.scripts = "";
                return;
            }
            sb.append(readLine);
        }
    }

    public final void addScript(String str, String str2, String str3) {
        if (str == null) {
            return;
        }
        // The file check uses basePath plus the joined path, but the script tag's src is str2 +
        // str + str3 without basePath.
        String scriptPath = PathJoiner.join(str2, str, str3);
        String fullPath = StringBuilders.appendAll(new StringBuilder(), this.basePath, scriptPath);
        File file = new File(fullPath);
        // A missing file or a directory is only logged; no tag is added.
        if (!file.exists() || file.isDirectory()) {
            System.out.println("[ Highcharts ]: " + scriptPath + ", dont exists!");
            return;
        }
        this.scripts = this.scripts + "<script src=\"" + str2 + str + str3 + "\"></script>\n";
    }

    /**
     * Mutates the caller's map. {"title":…} gains chart {renderTo: container}, and
     * {"chart":{"type":"line"}} gets a new copy {type: line, renderTo: container}.
     */
    public final void applyOptions(HashMap hashMap) {
        if (!hashMap.containsKey("chart")) {
            HashMap hashMap2 = new HashMap();
            hashMap2.put("renderTo", "container");
            hashMap.put("chart", hashMap2);
        }
        if (hashMap.containsKey("chart")) {
            // Copying leaves the caller's inner chart map untouched; a non-Map value throws
            // ClassCastException.
            HashMap hashMap3 = new HashMap((Map) hashMap.get("chart"));
            hashMap3.put("renderTo", "container");
            hashMap.put("chart", hashMap3);
        }
        this.optionsJson = this.renderer.a(new HashMap(hashMap));
    }
}
