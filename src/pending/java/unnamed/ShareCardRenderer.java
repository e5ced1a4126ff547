/*
 * Renders a summary share card to a bitmap and hands the saved file to the view model. invoke
 * inflates the card layout and applies the style's background. It then fills one of three layouts
 * depending on the item: a single statistic, up to five countries with flags, or a full recap that
 * also shows the Drawable it was given. Afterwards it labels the year, measures and draws the view
 * at 1280 pixels wide onto an ARGB bitmap, saves it through the view model's flagSource on the
 * calling thread, and launches ShareCardSaveAction in the view model's coroutine scope with that
 * file.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrilia.common.Country;
import com.jalrilia.training.user.UserObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ShareCardRenderer implements Function1 {
    public final FlagPickerViewModel viewModel;
    public final Context context;
    public final ShareCardData cardData;

    public ShareCardRenderer(FlagPickerViewModel flagPickerViewModel, Context context, ShareCardData shareCardData) {
        this.viewModel = flagPickerViewModel;
        this.context = context;
        this.cardData = shareCardData;
    }

    @Override
    public final Object invoke(Object obj) {
        // The Drawable argument is used only by the recap branch, as the sticker image.
        Drawable drawable = (Drawable) obj;
        Context context = this.context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_share_summary_template, null);
        ConstraintLayout root = view.findViewById(R.id.sharesummaryPicture);
        ShareCardData shareCardData = this.cardData;
        CardStyle style = shareCardData.style;
        int titleRes = style.titleRes;
        root.setBackground(context.getDrawable(style.backgroundRes));
        final ListItemData item = shareCardData.item;
        // The five statistic item types share one layout. Visibility 0 is View.VISIBLE and 8 is
        // View.GONE. Each branch sets all six frames, so no frame keeps the visibility it had in
        // the inflated layout.
        if ((item instanceof ListItemData.ActivityData) || (item instanceof ListItemData.DistanceData) || (item instanceof ListItemData.ElevationData) || (item instanceof ListItemData.SportData) || (item instanceof ListItemData.TimeData)) {
            view.findViewById(R.id.line).setVisibility(0);
            view.findViewById(R.id.contentFrame).setVisibility(0);
            view.findViewById(R.id.countriesFrame).setVisibility(8);
            view.findViewById(R.id.recapFrame).setVisibility(8);
            view.findViewById(R.id.shareSummarySticker).setVisibility(8);
            view.findViewById(R.id.shareSummaryLetters).setVisibility(0);
            ((TextView) view.findViewById(R.id.firstValue)).setText(style.firstValue);
            ((TextView) view.findViewById(R.id.secondValue)).setText(style.secondValue);
            ((TextView) view.findViewById(R.id.shareUnit)).setText(style.thirdValue);
            ((TextView) view.findViewById(R.id.shareSummarySubtitle)).setText(style.fourthValue);
            ((TextView) view.findViewById(R.id.shareSummaryTitle)).setText(titleRes);
            ImageView iconView = (ImageView) view.findViewById(R.id.shareSummaryIcon);
            Integer iconRes = item.getIconRes();
            // An item without an icon resource falls back to a fixed drawable id.
            iconView.setImageResource(iconRes != null ? iconRes.intValue() : 2131232145);
        } else if (item instanceof ListItemData.CountriesData) {
            view.findViewById(R.id.line).setVisibility(0);
            view.findViewById(R.id.contentFrame).setVisibility(8);
            view.findViewById(R.id.countriesFrame).setVisibility(0);
            view.findViewById(R.id.recapFrame).setVisibility(8);
            view.findViewById(R.id.shareSummarySticker).setVisibility(8);
            view.findViewById(R.id.shareSummaryLetters).setVisibility(0);
            // Name views and flag views are collected from two fixed five-id lists in the same
            // slot order, so slot n shows the nth country in both.
            Iterable nameIds = ListFactory.listOf(new Integer[]{2131427688, 2131427689, 2131427690, 2131427691, 2131427692});
            List<TextView> nameViews = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nameIds, 10));
            for (Number id : (Iterable<Number>) nameIds) {
                nameViews.add((TextView) view.findViewById(id.intValue()));
            }
            Iterable flagIds = ListFactory.listOf(new Integer[]{2131427884, 2131427885, 2131427886, 2131427887, 2131427888});
            List<ImageView> flagViews = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(flagIds, 10));
            for (Number id : (Iterable<Number>) flagIds) {
                flagViews.add((ImageView) view.findViewById(id.intValue()));
            }
            List<Country2> countries = ((ListItemData.CountriesData) item).countries;
            int index = 0;
            // Each slot takes the country at its index, and shows "-" when the list has fewer
            // entries or the name is null. Countries past the fifth are never shown. The
            // negative-index check could only fire after int overflow, which five slots cannot
            // reach.
            for (TextView nameView : nameViews) {
                int nextIndex = index + 1;
                if (index < 0) {
                    ListFactory.throwIndexOverflow();
                    throw null;
                }
                Country2 country = (Country2) CollectionUtils.getOrNull(index, countries);
                String name;
                if (country == null || (name = country.getCountryName()) == null) {
                    name = "-";
                }
                nameView.setText(name);
                index = nextIndex;
            }
            // Same walk for flags: a slot whose country or country code is null gets the fallback
            // flag drawable, otherwise the code goes through FlagPickerViewModel.flagResource.
            int flagIndex = 0;
            for (ImageView flagView : flagViews) {
                int nextIndex = flagIndex + 1;
                if (flagIndex < 0) {
                    ListFactory.throwIndexOverflow();
                    throw null;
                }
                Country2 country2 = (Country2) CollectionUtils.getOrNull(flagIndex, countries);
                String countryCode = country2 != null ? country2.getCountryCode() : null;
                int flagRes;
                if (countryCode != null) {
                    Context context2 = view.getContext();
                    context2.getClass();
                    flagRes = FlagPickerViewModel.flagResource(context2, countryCode);
                } else {
                    flagRes = 2131231270;
                }
                flagView.setImageResource(flagRes);
                flagIndex = nextIndex;
            }
            ((TextView) view.findViewById(R.id.shareSummaryTitle)).setText(titleRes);
            ((ImageView) view.findViewById(R.id.shareSummaryIcon)).setImageResource(R.drawable.ic_flag1);
        } else if (item instanceof ListItemData.RecapData) {
            // Only the recap frame and sticker are visible here; unlike the other two layouts, the
            // divider line is hidden as well.
            view.findViewById(R.id.line).setVisibility(8);
            view.findViewById(R.id.contentFrame).setVisibility(8);
            view.findViewById(R.id.countriesFrame).setVisibility(8);
            view.findViewById(R.id.recapFrame).setVisibility(0);
            view.findViewById(R.id.shareSummarySticker).setVisibility(0);
            view.findViewById(R.id.shareSummaryLetters).setVisibility(8);
            ((ImageView) view.findViewById(R.id.stickerImage)).setImageDrawable(drawable);
            // The app name is formatted into a string resource to build the sticker caption.
            String string2 = context.getString(io.agora.rtc.R.string.app_name);
            string2.getClass();
            String string3 = context.getString(2132017236, string2);
            string3.getClass();
            ((TextView) view.findViewById(R.id.stickerText)).setText(string3);
            TextView textView = (TextView) view.findViewById(R.id.sportValue);
            Context context3 = view.getContext();
            RecapStats recap = ((ListItemData.RecapData) item).recap;
            String sportName = recap.getSportName();
            // A missing sport name becomes an empty string before lookup, so SportNameResolver is
            // never given null.
            textView.setText(context3.getString(SportNameResolver.resolve(sportName != null ? sportName : "")));
            ((TextView) view.findViewById(R.id.timeValue)).setText(recap.timeFormat);
            ((TextView) view.findViewById(R.id.timeUnit)).setText(recap.timeUnitFormat);
            ((TextView) view.findViewById(R.id.distanceValue)).setText(recap.distanceFormat);
            ((TextView) view.findViewById(R.id.distanceUnit)).setText(recap.distanceUnitFormat);
            ((TextView) view.findViewById(R.id.altitudeValue)).setText(recap.elevationFormat);
            ((TextView) view.findViewById(R.id.altitudeUnit)).setText(recap.elevationUnitFormat);
            ((TextView) view.findViewById(R.id.caloriesValue)).setText(String.valueOf(recap.getTotalCalories()));
            ((TextView) view.findViewById(R.id.caloriesUnit)).setText(view.getContext().getString(2132017545));
            ((TextView) view.findViewById(R.id.activeDaysValue)).setText(String.valueOf(recap.getActiveDays()));
            ((TextView) view.findViewById(R.id.activeDaysUnit)).setText(view.getContext().getString(2132017327));
            UserObject user = recap.user;
            Country country3;
            // A flag is resolved only when the recap's user and that user's country code are both
            // present; otherwise the same fallback flag as in the countries layout is shown.
            // Inside the branch the code is read again, with an empty string as default.
            String code;
            if (user != null && (country3 = user.getCountry()) != null) {
                code = country3.getCode();
            } else {
                code = null;
            }
            int flagRes = 2131231270;
            if (code != null) {
                Context context4 = view.getContext();
                context4.getClass();
                UserObject user2 = recap.user;
                String code2 = "";
                if (user2 != null) {
                    Country country4 = user2.getCountry();
                    if (country4 != null) {
                        String country4Code = country4.getCode();
                        if (country4Code != null) {
                            code2 = country4Code;
                        }
                    }
                }
                flagRes = FlagPickerViewModel.flagResource(context4, code2);
            }
            ((ImageView) view.findViewById(R.id.recapFlag)).setImageResource(flagRes);
        } else {
            // Any other item type goes to Unreachable.fail; if that returns, invoke returns null
            // without drawing or saving anything.
            Unreachable.fail();
            return null;
        }
        TextView textView2 = (TextView) view.findViewById(R.id.year);
        Calendar now = Calendar.getInstance();
        now.getClass();
        int year = now.get(1);
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so calendar becomes 31
        // January of the current year at the current time of day.
        Calendar calendar = Calendar.getInstance();
        calendar.set(2, 0);
        calendar.set(5, 31);
        calendar.set(1, year);
        // now was taken just before calendar, so throughout 31 January and earlier the card shows
        // the previous year: in year Y a mid-January render shows Y - 1, while one in February
        // shows Y.
        textView2.setText(String.valueOf(now.before(calendar) || now.equals(calendar) ? year - 1 : year));
        // 1073741824 is MeasureSpec.EXACTLY and 0 is UNSPECIFIED. Width is fixed at 1280 px and
        // height is whatever the content needs; layout and the bitmap both use that measured
        // height, so measure must run first.
        view.measure(View.MeasureSpec.makeMeasureSpec(1280, 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
        int measuredHeight = view.getMeasuredHeight();
        view.layout(0, 0, 1280, measuredHeight);
        Bitmap bitmap = Bitmap.createBitmap(1280, measuredHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        bitmap.getClass();
        FlagPickerViewModel flagPickerViewModel2 = this.viewModel;
        // saveBitmap runs synchronously on the caller's thread before the coroutine is launched;
        // ShareCardSaveAction receives the resulting File and the context.
        File saveBitmap = flagPickerViewModel2.flagSource.saveBitmap(bitmap);
        CoroutineLauncher3.launch(ViewModelScopes.getViewModelScope(flagPickerViewModel2), null, null, new ShareCardSaveAction(flagPickerViewModel2, context, saveBitmap, null), 3);
        return Unit.INSTANCE;
    }
}
