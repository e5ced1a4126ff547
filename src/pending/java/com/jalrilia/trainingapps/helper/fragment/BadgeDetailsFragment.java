/*
 * Shows one badge's details from the fragment arguments. Type, title, description and image go
 * into the inflated views, and the unlock date is either formatted or its row is hidden. The
 * inflated root is kept in rootView, and every view is found through it. The image loads through
 * Glide with a badge placeholder, and each resume reports the badge details screen to analytics.
 */
package com.jalrilia.trainingapps.helper.fragment;

import com.jalrilia.training.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import java.util.LinkedHashMap;

import unnamed.AnalyticsTracker;
import unnamed.GlideOptions;
import unnamed.Intrinsics;
import unnamed.MathUtils;
import unnamed.PlaceholderDrawables;
import unnamed.PlaylistTypeResolver;
import unnamed.RequestBuilder;
import unnamed.RequestManager;
import unnamed.ScreenType;
import unnamed.StringIds;

public final class BadgeDetailsFragment extends Fragment {
    public View rootView;
    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.rootView = inflater.inflate(R.layout.fragment_badge_details, container, false);
        BaseBundle dateArguments = this.getArguments();
        if (dateArguments != null) {
            dateArguments.getLong("badgeDate");
        }
        BaseBundle arguments = this.getArguments();
        // Bundle.getLong yields 0 when badgeDate is absent, so a missing date and a stored 0 both
        // take the hidden-row branch below; with no arguments at all the value is null.
        Long unlockedDate = arguments != null ? arguments.getLong("badgeDate") : null;
        if (unlockedDate == null || unlockedDate != 0L) {
            View root = this.rootView;
            Intrinsics.checkNotNull(root);
            TextView unlockedDateView = (TextView) root.findViewById(R.id.badgesUnlockedDate);
            String format = this.getString(StringIds.badges_unlocked);
            Intrinsics.checkNotNullExpressionValue(format, "getString(R.string.badges_unlocked)");
            Object[] formatArgs = new Object[1];
            Context context = this.getContext();
            Intrinsics.checkNotNull(unlockedDate);
            // the badge date is stored in seconds
            formatArgs[0] = MathUtils.formatDate(context, unlockedDate * 1000);
            // The one formatted date fills the single placeholder of the badges_unlocked string,
            // and the result is set on the unlocked-date view.
            PlaylistTypeResolver.setFormattedText(formatArgs, 1, format, "format(format, *args)", unlockedDateView);
        } else {
            View root = this.rootView;
            Intrinsics.checkNotNull(root);
            ((LinearLayout) root.findViewById(R.id.unlockedBadgeLayout)).setVisibility(8);
        }

        View root = this.rootView;
        Intrinsics.checkNotNull(root);
        TextView textView = (TextView) root.findViewById(R.id.badgeDetailsType);
        BaseBundle textArguments = this.getArguments();
        // A missing argument or key leaves the view with null text, which a TextView shows as
        // empty.
        textView.setText(textArguments != null ? textArguments.getString("badgeType") : null);
        root = this.rootView;
        Intrinsics.checkNotNull(root);
        textView = (TextView) root.findViewById(R.id.badgeDetailsTitle);
        textArguments = this.getArguments();
        textView.setText(textArguments != null ? textArguments.getString("badgeTitle") : null);
        root = this.rootView;
        Intrinsics.checkNotNull(root);
        textView = (TextView) root.findViewById(R.id.badgeDetailsDescription);
        textArguments = this.getArguments();
        textView.setText(textArguments != null ? textArguments.getString("badgeDescription") : null);
        RequestManager requestManager = Glide.c(this.getContext()).g(this);
        BaseBundle imageArguments = this.getArguments();
        RequestBuilder<Drawable> request = requestManager.load(imageArguments != null ? imageArguments.getString("badgeImage") : null)
                .apply(GlideOptions.placeholderOf(PlaceholderDrawables.ic_placeholder_badge));
        root = this.rootView;
        Intrinsics.checkNotNull(root);
        request.into((ImageView) root.findViewById(R.id.badgeDetailsImage));
        return this.rootView;
    }

    @Override
    public final void onResume() {
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Tracking runs before super.onResume on every resume, so each return to this screen is
        // reported again.
        AnalyticsTracker.trackScreen(context, ScreenType.BADGE_DETAILS);
        super.onResume();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }
}
