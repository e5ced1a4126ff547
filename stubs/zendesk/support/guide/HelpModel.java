// Stand-in for the support SDK's help-center model (Zendesk's Guide, served by no registry here, and its
// help-center server): the sections and articles come from a small data file, help-center.json beside
// this file (or the file the setting zendesk.support.helpCenterFile names), read on a worker thread;
// the result is handed to the callback on the main thread, as the SDK does.
package zendesk.support.guide;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ZendeskCallback;

import zendesk.support.ArticleItem;
import zendesk.support.HelpItem;
import zendesk.support.SectionItem;

public class HelpModel implements HelpMvp$Model {
    public static final String FILE_SETTING = "zendesk.support.helpCenterFile";
    private static final String DEFAULT_FILE = "stubs/zendesk/support/guide/help-center.json";
    private static final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    @Override
    public void getArticles(List<Long> categoryIds, List<Long> sectionIds, String[] labels, ZendeskCallback<List<HelpItem>> callback) {
        worker.execute(() -> {
            List<HelpItem> items = new ArrayList<>();
            JsonArray sections;
            try {
                sections = sections();
            } catch (IOException | RuntimeException e) {
                fail(callback, e);
                return;
            }
            for (JsonElement element : sections) {
                JsonObject section = element.getAsJsonObject();
                long id = section.get("id").getAsLong();
                long category = section.get("category_id").getAsLong();
                if (!isEmpty(categoryIds) && !categoryIds.contains(category)) continue;
                if (!isEmpty(sectionIds) && !sectionIds.contains(id)) continue;
                SectionItem sectionItem = new SectionItem(id, category, section.get("name").getAsString());
                List<ArticleItem> articles = articles(section, labels);
                // A section shows only with the articles it holds.
                if (articles.isEmpty()) continue;
                items.add(sectionItem);
                items.addAll(articles);
            }
            main.post(() -> callback.onSuccess(items));
        });
    }

    @Override
    public void getArticlesForSection(SectionItem sectionItem, String[] labels, ZendeskCallback<List<ArticleItem>> callback) {
        worker.execute(() -> {
            List<ArticleItem> articles = new ArrayList<>();
            try {
                for (JsonElement element : sections()) {
                    JsonObject section = element.getAsJsonObject();
                    if (section.get("id").getAsLong() == sectionItem.getId()) articles.addAll(articles(section, labels));
                }
            } catch (IOException | RuntimeException e) {
                fail(callback, e);
                return;
            }
            main.post(() -> callback.onSuccess(articles));
        });
    }

    private static boolean isEmpty(List<Long> ids) {
        return ids == null || ids.isEmpty();
    }

    /** The section's articles that carry one of [labels] (all of them when no label is asked for). */
    private static List<ArticleItem> articles(JsonObject section, String[] labels) {
        List<ArticleItem> articles = new ArrayList<>();
        long sectionId = section.get("id").getAsLong();
        for (JsonElement element : section.getAsJsonArray("articles")) {
            JsonObject article = element.getAsJsonObject();
            if (labels != null && labels.length > 0) {
                List<String> asked = Arrays.asList(labels);
                boolean labelled = false;
                JsonArray own = article.getAsJsonArray("labels");
                if (own != null) {
                    for (JsonElement label : own) labelled |= asked.contains(label.getAsString());
                }
                if (!labelled) continue;
            }
            articles.add(new ArticleItem(article.get("id").getAsLong(), sectionId, article.get("title").getAsString()));
        }
        return articles;
    }

    private static JsonArray sections() throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(System.getProperty(FILE_SETTING, DEFAULT_FILE)), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("sections");
        }
    }

    private <T> void fail(ZendeskCallback<T> callback, Exception e) {
        String reason = e.getMessage() != null ? e.getMessage() : e.toString();
        main.post(() -> callback.onError(reason));
    }
}
