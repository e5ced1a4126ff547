/*
 * Adds up to three items to a PagerCallbacks section: a header, a list of cached recipes and a
 * footer, each wrapped in a composable lambda built for the captured content type. Items are added
 * in that order, so the header always comes first and the footer last.
 */
package unnamed;

import com.jalrilia.ContentType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ContentSectionLambda implements Function0 {
   public final ContentType $contentType;
   public final PagerCallbacks $this_contentListSection;
   public final Function1 $onClose;
   public final Function1 $onItemClick;
   public final List $cachedRecipes;

   public ContentSectionLambda(PagerCallbacks section, List cachedRecipes, ContentType contentType, Function1 onItemClick, Function1 onClose) {
      this.$this_contentListSection = section;
      this.$cachedRecipes = cachedRecipes;
      this.$contentType = contentType;
      this.$onItemClick = onItemClick;
      this.$onClose = onClose;
   }

   public final void buildSections() {
      HeaderItemType headerType = new HeaderItemType(1);
      ContentType contentType = this.$contentType;
      ContentHeader header = new ContentHeader(contentType);
      // The fixed key identifies this lambda to the composition; each of the three items uses its
      // own key.
      ComposableLambda headerContent = ComposableLambdaKt.composableLambdaInstance(-1071900777, true, header);
      PagerCallbacks section = this.$this_contentListSection;
      DialogHelper.invokeWithDefaults(section, headerType, headerContent, 5);
      List recipes = this.$cachedRecipes;
      // An empty recipe list adds no list item, which leaves only the header and the footer.
      if (!recipes.isEmpty()) {
         ListItemType listType = new ListItemType(2);
         ContentListSection list = new ContentListSection(contentType, recipes, this.$onItemClick, this.$onClose);
         DialogHelper.invokeWithDefaults(section, listType, ComposableLambdaKt.composableLambdaInstance(1153558706, true, list), 5);
      }

      FooterItemType footerType = new FooterItemType();
      ContentFooter footer = new ContentFooter(contentType);
      DialogHelper.invokeWithDefaults(section, footerType, ComposableLambdaKt.composableLambdaInstance(214730638, true, footer), 5);
   }

   @Override
   public Object invoke() {
      this.buildSections();
      return Unit.INSTANCE;
   }
}
