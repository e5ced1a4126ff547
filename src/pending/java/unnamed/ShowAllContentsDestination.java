/*
 * Defines a navigation destination whose route and argument list use three keys: content, sport
 * and contentCategory. decodeArgs reads those keys back from a Bundle into a ShowAllContentsArgs.
 * Content takes the decoded args from its scope and passes them, with the scope's inner scope, to
 * ContentRow, then sets a ShowAllContentsUpdate so the same call can run again. getDeepLinks maps
 * outside link patterns onto the same placeholders. The destination has no instance fields, so the
 * single INSTANCE shares nothing but the static route.
 */
package unnamed;

import androidx.navigation.NavDeepLink;

import android.os.Bundle;
import androidx.compose.runtime.Composer;
import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.JalriliaContentCategory;
import com.jalrilia.training.JalriliaSport;
import java.util.List;
import kotlin.Unit;

public final class ShowAllContentsDestination implements NavDestination {
    /**
     * Every field is static, so this shared instance carries no per-use state.
     */
    public static final ShowAllContentsDestination INSTANCE = new ShowAllContentsDestination();
    /**
     * Placeholder names must match the keys in getArguments and decodeArgs.
     */
    public static final String route = ConversionUtils.concat("show_all_contents", "?content={content}&sport={sport}&contentCategory={contentCategory}");

    /**
     * The policy is always the default one, whatever arguments are given.
     */
    @Override
    public final DeepLinkType getPolicy()
    {
        return DeepLinkType.Default.INSTANCE;
    }

    /**
     * Returns the route built once when the class loads; it is not rebuilt on each call.
     */
    @Override
    public final String getRoute()
    {
        String p = route;
        return p;
    }

    @Override
    public final List<NamedValue> getArguments()
    {
        // Defaults are SCENIC, DEFAULT and DEFAULT, the same as the no-argument
        // ShowAllContentsArgs.
        NavArgumentBuilder r0 = new NavArgumentBuilder();
        // Each entry uses the same NavArgsHolder type that decodeArgs later uses to read that key,
        // so a stored value can be read back.
        r0.setType(NavArgsHolder.contentType);
        JalriliaContent scenic = JalriliaContent.SCENIC;
        r0.setValue(scenic);
        Unit unit = Unit.INSTANCE;
        NavArgument arg = r0.build();
        NamedValue contentArg = new NamedValue("content", arg);

        NavArgumentBuilder r3 = new NavArgumentBuilder();
        r3.setType(NavArgsHolder.sportType);
        // This only makes sure the Companion is non-null before the default sport is read.
        JalriliaSport.Companion.getClass();
        JalriliaSport sportVal = JalriliaSport.defaultSport;
        r3.setValue(sportVal);
        Unit unit2 = Unit.INSTANCE;
        NavArgument sportArg_ = r3.build();
        NamedValue sportArg = new NamedValue("sport", sportArg_);

        NavArgumentBuilder r5 = new NavArgumentBuilder();
        r5.setType(NavArgsHolder.categoryType);
        JalriliaContentCategory b = JalriliaContentCategory.defaultCategory;
        r5.setValue(b);
        NavArgument navArgument = r5.build();
        NamedValue contentCategoryArg = new NamedValue("contentCategory", navArgument);
        // The list order is content, sport, contentCategory, the same order as the placeholders in
        // the route's query.
        List contentJalriliaContent = ListFactory.listOf(new NamedValue[]{contentArg, sportArg, contentCategoryArg});
        return contentJalriliaContent;
    }

    @Override
    public final void Content(final StateHolder10 scope, Composer composer, final int changed)
    {
        scope.getClass();
        androidx.compose.runtime.c j = composer.j(-2129430942);
        // Adds 4 when scope changed since the last composition, else 2.
        int i1 = changed | (j.M(scope) ? 4 : 2);
        // Skips rendering when nothing changed and the composer allows skipping.
        if(j.r(i1 & 1, (i1 & 3) != 2))
        {
            // The cast assumes the scope holds a ShowAllContentsArgs, and any other value throws
            // ClassCastException.
            ShowAllContentsDestination.ShowAllContentsArgs nav = (ShowAllContentsDestination.ShowAllContentsArgs)scope.getValue();

            JalriliaContent kcontent = nav.content;
            JalriliaSport ksport = nav.sport;
            JalriliaContentCategory kcategory = nav.category;

            // The three decoded values are passed on unchanged, with a changed value of 0.
            ContentScreensKt2.ContentRow(scope.getScope(), kcontent, ksport, kcategory, j, 0);
        }
        else
        {
            j.G();
        }

        androidx.compose.runtime.f scopeUpdateScope0 = j.b0();
        if(scopeUpdateScope0 != null)
        {
            // Recomposition calls Content again with the same scope and the original changed
            // value.
            scopeUpdateScope0.d = new ShowAllContentsUpdate(this, scope, changed);
        }

        return;
    }

    /**
     * Each call builds a new list of three patterns. The first takes content from the path and
     * sport from the sport_type parameter, and gives no value for contentCategory. The other two
     * take all three values from the type, sport and category query parameters.
     */
    @Override
    public final List<DeepLink> getDeepLinks()
    {
        List deeplinks;

        NavDeepLink.Builder builder0 = new NavDeepLink.Builder();
        String r1 = "https://videos.trainingapp.example/{content}?sport_type={sport}";
        builder0.setUriPattern(r1);
        Unit unit0 = Unit.INSTANCE;
        DeepLink deep0 = builder0.build();


        NavDeepLink.Builder r3 = new NavDeepLink.Builder();
        String q = "com.trainingapp.training://all?type={content}&sport={sport}&category={contentCategory}";
        r3.setUriPattern(q);
        Unit unit1 = Unit.INSTANCE;
        DeepLink deep1 = r3.build();


        NavDeepLink.Builder r5 = new NavDeepLink.Builder();
        String t = "com.partnerbrand.routes://all?type={content}&sport={sport}&category={contentCategory}";
        r5.setUriPattern(t);
        Unit unit2 = Unit.INSTANCE;
        DeepLink deep2 = r5.build();


        deeplinks = ListFactory.listOf(
                new DeepLink[]{deep0, deep1, deep2 }
                );

        return deeplinks;
    }

    /**
     * Reads content, sport and contentCategory in that order. Each is read only if the one before
     * it was present. The first missing argument is logged and null is returned.
     */
    @Override
    public final Object decodeArgs(Bundle bundle) {
        // For example, a bundle holding content and sport but no contentCategory passes the first
        // two checks, logs the contentCategory message and returns null.
        Object arg$iv;
        String key;

        // Each key is read through the type that getArguments declares for it, so the key and type
        // pairs must stay in step with that method.
        NavTypeBase<JalriliaContent> r7 = NavArgsHolder.contentType;
        r7.getClass();
        key = "content";
        arg$iv = null;

        // A null bundle counts as every argument missing, so the content message is logged.
        if(bundle != null)
        {
            arg$iv = r7.get(bundle, key);
        }

        JalriliaContent content = (JalriliaContent) arg$iv;
        if(content != null)
        {
            NavTypeBase<JalriliaSport> s8 = NavArgsHolder.sportType;
            s8.getClass();
            key = "sport";
            arg$iv = null;

            if(bundle != null)
            {
                arg$iv = s8.get(bundle, key);
            }

            JalriliaSport sport = (JalriliaSport) arg$iv;
            if(sport != null)
            {
                NavTypeBase<JalriliaContentCategory> t9 = NavArgsHolder.categoryType;
                t9.getClass();
                key = "contentCategory";
                arg$iv = null;
                if(bundle != null)
                {
                    arg$iv = t9.get(bundle, key);
                }
                JalriliaContentCategory category = (JalriliaContentCategory) arg$iv;

                if(category != null)
                {
                    ShowAllContentsDestination.ShowAllContentsArgs args = new ShowAllContentsDestination.ShowAllContentsArgs(content, sport, category);
                    return args;
                }
                else
                {
                    String d = "'contentCategory' argument is not mandatory and not nullable but was not present!";
                    Logger2.log(d);
                }
            }
            else
            {
                String e = "'sport' argument is not mandatory and not nullable but was not present!";
                Logger2.log(e);
            }
        }
        else
        {
            String f = "'content' argument is not mandatory and not nullable but was not present!";
            Logger2.log(f);
        }
        // This is reached after any one missing argument is logged, so callers never get a partly
        // filled args object.
        return null;
     }

    /**
     * This matches the fixed first part of route.
     */
    @Override
    public final String getName()
    {
        return "show_all_contents";
    }

    /**
     * Navigation arguments of this destination.
     */
    public final static class ShowAllContentsArgs {
        /**
         * None of these fields is null once the constructor has run.
         */
        public final JalriliaContent content;
        public final JalriliaSport sport;
        public final JalriliaContentCategory category;

        /**
         * Every argument is required. A null throws NullPointerException through getClass.
         */
        public ShowAllContentsArgs(JalriliaContent content, JalriliaSport sport, JalriliaContentCategory category)
        {
            content.getClass();
            sport.getClass();
            category.getClass();
            this.content = content;
            this.sport = sport;
            this.category = category;
        }

        /**
         * This uses the same three defaults that getArguments declares for the destination.
         */
        public ShowAllContentsArgs()
        {
            this(JalriliaContent.SCENIC, JalriliaSport.defaultSport, JalriliaContentCategory.defaultCategory);
        }

        @Override
        public final boolean equals(Object other)
        {
            // The identity check returns true before any field is read.
            if(this == other)
            {
                return true;
            }
            // A null other fails this instanceof test and returns false.
            if(!(other instanceof ShowAllContentsDestination.ShowAllContentsArgs))
            {
                return false;
            }
            ShowAllContentsDestination.ShowAllContentsArgs args = (ShowAllContentsDestination.ShowAllContentsArgs)other;

            // Fields are compared by reference.
            if(this.content != args.content)
            {
                return false;
            }
            if(sport != args.sport)
            {
                return false;
            }
            // Two args are equal only when all three fields are the same objects, in the order
            // content, sport, category.
            return (this.category == args.category);
        }

        @Override
        public final int hashCode()
        {
            // Equals (content * 31 + sport) * 31 + category. For example, hashes 1, 2 and 3 give
            // 1026.
            int i = content.hashCode() * 31;
            int i3 = (sport.hashCode() + i) * 31;
            return category.hashCode() + i3;
        }

        /**
         * The text starts with NavArgs, not with the class name.
         */
        @Override
        public final String toString()
        {
            // Uses the key name contentCategory, not the field name category.
            return "NavArgs(content=" + content + ", sport=" + sport + ", contentCategory=" + category + ")";
        }
    }

}
