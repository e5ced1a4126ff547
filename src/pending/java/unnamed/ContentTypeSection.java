/*
 * Composable lambda that renders a paginated list for one content type. Its invoke receives the
 * paginated resource, the Composer and an int of change flags, works out whether the resource
 * changed, and then either skips or builds the list. The item-content lambda is remembered in the
 * composition and is rebuilt only when the resource or one of the checked captured values differs
 * from the last pass.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.ContentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ContentTypeSection implements Function3 {
    public final IconSource title;
    public final CommentListViewModel dataSource;
    public final ClickHandler5 sectionState;
    public final Navigator viewModel;
    public final MutableState startPadding;
    public final MutableState endPadding;
    public final ContentType contentType;
    public final int contentIndex;
    public final Integer badgeCount;
    public final MutableState leadingPadding;
    public final MutableState trailingPadding;

    public ContentTypeSection(IconSource iconSource, CommentListViewModel communityViewModel, ClickHandler5 clickHandler5, Navigator viewStackController, MutableState mutableState, MutableState mutableState2, ContentType contentType, int i, Integer num, MutableState mutableState3, MutableState mutableState4) {
        this.title = iconSource;
        this.dataSource = communityViewModel;
        this.sectionState = clickHandler5;
        this.viewModel = viewStackController;
        this.startPadding = mutableState;
        this.endPadding = mutableState2;
        this.contentType = contentType;
        this.contentIndex = i;
        this.badgeCount = num;
        this.leadingPadding = mutableState3;
        this.trailingPadding = mutableState4;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ResourcePaginated resourcePaginated = (ResourcePaginated) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        resourcePaginated.getClass();
        // When the low two flag bits are clear, the caller supplied no change information for the
        // resource, so it is checked here. Bit 8 picks which of the two composer checks is used; a
        // true result sets bit 4 and a false one sets bit 2.
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? composer.M(resourcePaginated) : composer.z(resourcePaginated)) ? 4 : 2;
        }
        boolean scopeChanged = true;
        // The second argument is false only when the bits under 0x13 equal exactly 18 (bits 2 and
        // 16 set, bit 1 clear). When this call returns false, the else branch runs and no list is
        // built.
        if (composer.r(intValue & 1, (intValue & 0x13) != 18)) {
            // The values 0, 16, 0, 16 are passed with mask 5, so the first and third positions are
            // 0.
            PaddingValuesImpl contentPadding = ModifiersKt.paddingDefault(0.0f, 16.0f, 0.0f, 16.0f, 5);
            CommentListViewModel dataSource = this.dataSource;
            boolean invalid = composer.z(dataSource);
            ClickHandler5 sectionState = this.sectionState;
            invalid |= composer.M(sectionState);
            Navigator viewModel = this.viewModel;
            // The resource counts as changed when the bits under 0xe equal 4, or when bit 8 is set
            // and the composer check on the resource returns true. For example, flags of 4 mark it
            // changed without a further call.
            invalid = invalid | composer.M(viewModel) | ((intValue & 0xe) != 4 && ((intValue & 8) == 0 || !composer.z(resourcePaginated)) ? false : scopeChanged);
            MutableState startPadding = this.startPadding;
            invalid |= composer.M(startPadding);
            MutableState endPadding = this.endPadding;
            invalid |= composer.M(endPadding);
            ContentType contentType = this.contentType;
            // The enum is compared by ordinal, so only a change of ordinal counts as a change of
            // content type.
            invalid |= composer.e(contentType.ordinal());
            int contentIndex = this.contentIndex;
            invalid |= composer.e(contentIndex);
            Integer badgeCount = this.badgeCount;
            invalid |= composer.M(badgeCount);
            MutableState leadingPadding = this.leadingPadding;
            invalid |= composer.M(leadingPadding);
            Object rememberedValue = composer.y();
            // The item lambda is rebuilt when any checked input changed or nothing has been
            // remembered yet (the Composer's empty marker). Otherwise the stored lambda is reused,
            // so the list does not receive a fresh function on every pass.
            if (invalid || rememberedValue == Composer.Companion.a) {
                ContentTypeListContent content = new ContentTypeListContent(resourcePaginated, leadingPadding, dataSource, sectionState, viewModel, startPadding, endPadding, contentType, contentIndex, badgeCount, this.trailingPadding);
                composer.s(content);
                rememberedValue = content;
            }
            Function1 function = (Function1) rememberedValue;
            // Only the title, the content padding and the remembered item lambda are supplied; the
            // remaining arguments are null, false, 0 or the flag value 505.
            PaginatedList.PaginatedItemList(null, this.title, contentPadding, null, null, null, false, null, function, composer, 0, 505);
        } else {
            // Skipped branch: no list is built during this pass.
            composer.G();
        }
        return Unit.a;
    }
}
