/*
 * Holds an article url with its numeric id and locale, and parses such urls. The parser uses a
 * regex to take the locale and the id from the path. It throws InvalidGuideArticleUrl when either
 * is missing, and otherwise passes the locale string to TrackType.Companion.fromLocale before
 * building the result.
 */
package unnamed;

import kotlin.text.MatchGroup;
import kotlin.text.MatcherMatchResult;
import kotlin.text.Regex;

import zendesk.guidekit.android.exception.InvalidGuideArticleUrl;

/**
 * Representation of a Help Center article: its url, article id and locale.
 */
public final class GuideArticle {
    public final String url;
    public final long articleId;
    public final TrackType locale;

    public GuideArticle(String url, long articleId, TrackType locale) {
        this.url = url;
        this.articleId = articleId;
        this.locale = locale;
    }

    /**
     * Builds a {@link GuideArticle} from an url of the form {@code .../hc/<locale>/articles/<id>[-slug]}.
     */
    public static final class Parser {
        public static GuideArticle parse(String url) throws InvalidGuideArticleUrl {
            url.getClass();
            // For a path ending "/hc/en-us/articles/360-setup" the groups are "en-us" and "360";
            // the locale allows only lowercase letters and hyphens, so "en-US" does not match, and
            // anything after the id is optional.
            String patternStr = "/hc/([a-z-]+)/articles/(\\d+)(?:[/-]?.*)?$";
            MatcherMatchResult matcherMatchResult = new Regex(patternStr).a(url);
            Long articleId = null;

            _groups$1 matchGroups;
            MatchGroup localeGroup;
            String articleLocale;
            // Locale and id are read by separate null-safe steps, so a failed match leaves both
            // null and reaches the error below.
            if (matcherMatchResult != null && (matchGroups = matcherMatchResult.c) != null
                    && (localeGroup = matchGroups.b(1)) != null) {
                articleLocale = localeGroup.a;
            } else {
                articleLocale = null;
            }

            if (matcherMatchResult != null) {
                _groups$1 idGroups = matcherMatchResult.c;
                if (idGroups != null) {
                    MatchGroup idGroup = idGroups.b(2);
                    if (idGroup != null) {
                        // A digit run beyond the long range, such as 20 digits, makes parseLong
                        // throw NumberFormatException instead of InvalidGuideArticleUrl.
                        articleId = Long.parseLong(idGroup.a);
                    }
                }
            }

            if (articleLocale == null || articleId == null) {
                // The message embeds the whole url, as in "Url: <url> is an invalid article url".
                throw new InvalidGuideArticleUrl(StringConcat.concat("Url: ", url, " is an invalid article url"));
            }
            // invoked through a null reference of the companion type
            TrackType trackType = ((TrackType.Companion) null).fromLocale(articleLocale);
            return new GuideArticle(url, articleId, trackType);
        }
    }
}
