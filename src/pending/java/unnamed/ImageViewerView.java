/*
 * View that shows one image under a conversation header. Its state changes only through update.
 * update applies a transform to the current state, reapplies window insets, binds the header and
 * loads the image at the state's url. A bitmap found in the image loader's memory cache is shown
 * at once. Otherwise a request keyed by that url is enqueued, with an Authorization header when
 * one is set. The request handle is kept so that detaching from the window disposes it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import coil.memory.MemoryCache;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import zendesk.messaging.android.internal.conversationscreen.ImageViewerActivity;
import zendesk.ui.android.conversation.header.ConversationHeaderView;

public final class ImageViewerView extends FrameLayout implements StateUpdater4 {

    public PresenterConfig state;
    public final HeaderRenderer listener;
    public final ConversationHeaderView headerView;

    public final ImageView imageView;

    public Releasable imageRequest;

    public ImageViewerView(ImageViewerActivity activity) {
        super(activity, null, 0, 0);
        this.state = new PresenterConfig();
        this.listener = new HeaderRenderer(this, 0);
        // Applied before inflating so the inflated views resolve attributes against this style;
        // force false leaves attributes already set in the theme untouched.
        activity.getTheme().applyStyle(2132083703, false);
        View.inflate(activity, 2131624343, this);
        View headerViewRaw = findViewById(2131429254);
        // Throws NullPointerException if the layout lacks this view, and the cast fails if the
        // view has another type.
        headerViewRaw.getClass();
        this.headerView = (ConversationHeaderView) headerViewRaw;
        View imageViewRaw = findViewById(2131429256);
        imageViewRaw.getClass();
        this.imageView = (ImageView) imageViewRaw;
        // Runs the first update from the constructor, so loading can begin before the view is
        // attached.
        update(new DefaultStateTransform(0));
    }

    @Override
    public final void update(Function1 transform) {
        this.state = (PresenterConfig) transform.invoke(this.state);
        WindowInsetsHelper.applyWindowInsets(this, InsetSide.BOTTOM, InsetSide.HORIZONTAL);
        this.headerView.a(this.listener);
        String imageUrl = this.state.image.url;
        // With a null url nothing is loaded and the current image stays as it is.
        if (imageUrl != null) {
            Context context = this.getContext();
            context.getClass();
            CoilImageLoader imageLoader = (CoilImageLoader) ImageLoaderHolder.instance.getImageLoader(context);
            MemoryCache memoryCache = imageLoader.getMemoryCache();
            Bitmap bitmap = null;
            // Without a memory cache, or on a miss, bitmap stays null and the request path is
            // taken.
            if (memoryCache != null) {
                MemoryCache.Key key = new MemoryCache.Key(imageUrl);
                MemoryCache.b cached = memoryCache.b(key);
                if (cached != null) {
                    bitmap = cached.a;
                }
            }

            ImageView imageView = this.imageView;
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            } else {
                ImageRequestSpec.Builder requestBuilder = new ImageRequestSpec.Builder(Objects.requireNonNull(this.getContext()));
                requestBuilder.data = imageUrl;
                // Uses the same key as the lookup above, so a result cached under it is found by a
                // later update with the same url.
                requestBuilder.memoryCacheKey = new MemoryCache.Key(imageUrl);
                requestBuilder.target(imageView);
                String authorizationValue = this.state.image.authorization;
                // The header builder is created only when needed, and the header is added only for
                // a non-null value.
                if (authorizationValue != null) {
                    HeaderList.Builder headers = requestBuilder.headers;
                    if (headers == null) {
                        headers = new HeaderList.Builder();
                        requestBuilder.headers = headers;
                    }
                    headers.add("Authorization", authorizationValue);
                }
                ImageRequestSpec request = requestBuilder.build();
                // A cache hit leaves imageRequest unchanged; only enqueueing replaces it.
                this.imageRequest = imageLoader.enqueue(request);
            }
        }

    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Releasable request = this.imageRequest;
        if (request != null) {
            request.dispose();
        }
    }
}
