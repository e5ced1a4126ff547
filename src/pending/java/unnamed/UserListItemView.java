/*
 * A list row view for a conversation: the constructor applies a theme style, inflates the row
 * layout into itself and wraps the inflated view in one holder per part (avatar, title, subtitle,
 * detail, badge, divider). bind copies a ConversationCellState onto those holders, covering click
 * handling, accessibility text, avatar image loading, title, last message, timestamp, unread badge
 * and divider color. The avatar's pending image request is kept in the avatar holder, so the next
 * bind or onDetachedFromWindow disposes it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.Objects;

public final class UserListItemView extends ConstraintLayout {
    public final ImageViewHolder avatarHolder;
    public final TitleViewHolder titleHolder;
    public final SubtitleViewHolder subtitleHolder;
    public final TextViewHolder detailHolder;
    public final BadgeViewHolder badgeHolder;
    public final LabelViewProvider dividerHolder;

    public UserListItemView(Context context) {
        super(context, null, 0, 0);
        // The style is applied to the context's theme before inflating, so the inflated views
        // resolve attributes against it; force false keeps values the theme already has.
        context.getTheme().applyStyle(2132083702, false);
        // Inflating with this as root attaches the layout to this view and returns this, so every
        // holder wraps the same root.
        View inflate = View.inflate(context, 2131624333, this);
        ImageViewHolder imageViewHolder = new ImageViewHolder(Objects.requireNonNull(inflate));
        this.avatarHolder = imageViewHolder;
        this.titleHolder = new TitleViewHolder(inflate);
        this.subtitleHolder = new SubtitleViewHolder(inflate);
        this.detailHolder = new TextViewHolder(inflate);
        this.badgeHolder = new BadgeViewHolder(inflate);
        this.dividerHolder = new LabelViewProvider(inflate);
    }

    public final void bind(ConversationCellState cellState) {
        cellState.getClass();
        setOnClickListener(new CellClickListener(cellState));
        // Passes Button's class name for accessibility, with the content description taken from
        // accessibilityTitle.
        AccessibilityUtils.setAccessibilityDescription(this, Button.class.getName());
        setContentDescription(cellState.accessibilityTitle);
        // i is the unread count; it drives both the bold subtitle and the badge below.
        int i = cellState.unreadMessagesCount;
        AvatarImageState avatarImageState = cellState.avatarImageState;
        ImageViewHolder avatarHolder = this.avatarHolder;
        ShapeableImageView imageView = avatarHolder.imageView;
        Resources resources = imageView.getContext().getResources();
        // Any earlier avatar request is disposed before a new one starts, so only the newest
        // request stays pending for this view.
        ImageDisposable previousRequest = avatarHolder.animationState;
        if (previousRequest != null) {
            previousRequest.dispose();
        }
        Uri uri = null;
        if (avatarImageState != null) {
            uri = avatarImageState.uri;
        }
        // With no URI the background is cleared; the request below still runs with null data.
        if (uri == null) {
            imageView.setBackground(null);
        }
        Context context = imageView.getContext();
        context.getClass();
        ImageLoaderHolder imageLoaderHolder = ImageLoaderHolder.instance;
        ImageLoaderApi imageLoader = imageLoaderHolder.getImageLoader(context);
        // The same drawable resource serves as placeholder, error and fallback image, each paired
        // with a resource id of 0.
        ImageRequestSpec.Builder aVar = new ImageRequestSpec.Builder(Objects.requireNonNull(imageView.getContext()));
        aVar.data = uri;
        resources.getClass();
        Resources.Theme theme = imageView.getContext().getTheme();
        ThreadLocal<TypedValue> typedValueCache = TypedValueCache.cache;
        Drawable placeholderDrawable = resources.getDrawable(2131232740, theme);
        aVar.placeholderDrawable = placeholderDrawable;
        aVar.placeholderResId = 0;
        Drawable errorDrawable = resources.getDrawable(2131232740, imageView.getContext().getTheme());
        aVar.errorDrawable = errorDrawable;
        aVar.errorResId = 0;
        Drawable fallbackDrawable = resources.getDrawable(2131232740, imageView.getContext().getTheme());
        aVar.fallbackDrawable = fallbackDrawable;
        aVar.fallbackResId = 0;
        aVar.target(imageView);
        AvatarMask w11Var = avatarImageState != null ? avatarImageState.mask : null;
        AvatarMask w11Var2 = AvatarMask.CIRCLE;
        // Only a CIRCLE mask adds a circle-crop transformation; any other mask or a missing avatar
        // state adds none here.
        if (w11Var == w11Var2) {
            aVar.transformations = ImmutableLists.copyOf(kotlin.collections.a.S(new ImageTransformation[]{new CircleCropTransformation3()}));
        }
        // The loader from ImageLoaderHolder is cast to DefaultImageLoader, so any other
        // implementation throws ClassCastException.
        DefaultImageLoader loader = (DefaultImageLoader) imageLoader;
        ImageRequestSpec request = aVar.build();
        // The returned handle is stored so the next bind or onDetachedFromWindow can dispose it.
        avatarHolder.animationState = loader.enqueue(request);
        String conversationTitle = cellState.conversationTitle;
        int conversationTitleTextColor = cellState.conversationTitleTextColor;
        TitleViewHolder titleHolder = this.titleHolder;
        titleHolder.getClass();
        // conversationTitle, lastMessage and dateTimeStamp must be non-null; each getClass()
        // throws NullPointerException otherwise.
        conversationTitle.getClass();
        titleHolder.text.setText(conversationTitle);
        titleHolder.text.setTextColor(conversationTitleTextColor);
        String lastMessage = cellState.lastMessage;
        int lastMessageTextColor = cellState.lastMessageTextColor;
        SubtitleViewHolder subtitleHolder = this.subtitleHolder;
        subtitleHolder.getClass();
        lastMessage.getClass();
        TextView textView2 = (TextView) subtitleHolder.view;
        // Typeface style 1 (bold) when there are unread messages, 0 (normal) otherwise.
        if (i > 0) {
            textView2.setTypeface(null, 1);
        } else {
            textView2.setTypeface(null, 0);
        }
        textView2.setText(lastMessage);
        textView2.setTextColor(lastMessageTextColor);
        String dateTimeStamp = cellState.dateTimeStamp;
        int dateTimestampTextColor = cellState.dateTimestampTextColor;
        TextViewHolder detailHolder = this.detailHolder;
        detailHolder.getClass();
        dateTimeStamp.getClass();
        detailHolder.text.setText(dateTimeStamp);
        // The timestamp is drawn at 65% opacity.
        detailHolder.text.setAlpha(0.65f);
        detailHolder.text.setTextColor(dateTimestampTextColor);
        int unreadMessagesCountBackgroundColor = cellState.unreadMessagesCountBackgroundColor;
        int unreadMessagesCountTextColor = cellState.unreadMessagesCountTextColor;
        TextView textView3 = (TextView) this.badgeHolder.view;
        if (i > 0) {
            Context context2 = textView3.getContext();
            context2.getClass();
            // Counts above 99 show a fixed string resource instead of the number; 120 shows that
            // string, 7 shows 7.
            textView3.setText(i > 99 ? context2.getString(2132020707) : String.valueOf(i));
            textView3.setTextColor(unreadMessagesCountTextColor);
            // getBackground() must not be null; the tint recolors the badge background.
            textView3.getBackground().setTint(unreadMessagesCountBackgroundColor);
        }
        // Visibility 0 is VISIBLE and 8 is GONE, so a zero or negative count removes the badge
        // from layout; its text and colors change only when it shows.
        textView3.setVisibility(i > 0 ? 0 : 8);
        int conversationCellDividerColor = cellState.conversationCellDividerColor;
        ((View) dividerHolder.view).setBackgroundColor(conversationCellDividerColor);
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        // Disposes the pending avatar request when the view leaves the window, before the
        // superclass handles the detach.
        ImageDisposable previousRequest = this.avatarHolder.animationState;
        if (previousRequest != null) {
            previousRequest.dispose();
        }
        super.onDetachedFromWindow();
    }
}
