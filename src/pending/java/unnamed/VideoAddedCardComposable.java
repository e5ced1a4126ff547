/*
 * Draws a feed card for a newly added scenic or coaching video. The card is a box holding the
 * image that AlertDialogComponent.render draws from the thumbnail URL, a gradient spacer, a header
 * column with the user, the formatted duration and the sport's iconRes, and a second column for
 * the training state. The feed item's subclass decides where the URL, sport, state and content
 * type come from. Layout nodes are emitted by hand: each startReusableNode is paired with an
 * endNode, and the box stays open until both columns close. The image's clickable modifier and the
 * user header each get a Navigator-based callback that is kept across recompositions.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import android.content.Context;

import com.jalrilia.ContentType;
import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.feed.VideoCoachingAddedFeed;
import com.jalrilia.feed.VideoScenicAddedFeed;
import com.jalrilia.training.JalriliaSport;
import com.jalrilia.training.user.UserObject;
import com.jalrilia.video.ThumbnailsA;

import kotlin.NotImplementedError;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Jetpack Compose content for Video added cards.
 */
public final class VideoAddedCardComposable implements Function2 {

	public final FeedItem feedItem;

	public final Navigator viewModel;

	/**
	 * The constructor takes the Navigator first, the reverse of the field order.
	 */
	public VideoAddedCardComposable(Navigator viewModel, FeedItem feedItem) {
		this.feedItem = feedItem;
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		int changedFlags = (Integer) obj2;
		// shouldExecute gets whether the low two bits of the changed mask differ from 2, and also
		// the low bit; a false result skips the whole card.
		if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
			// url keeps its initial value whenever the thumbnail data, the parsed thumbnails or
			// their URL is null.
			String url = "";

			FeedItem feedItem = this.feedItem;

			// Cast the FeedItem to the appropriate sub-class, and extract
			// the parameters according to that.
			ContentType contentType;
			// color holds the sport's iconRes, which is later passed to the user header.
			int color;
			TrainingState trainingState;
			// Scenic items parse raw thumbnail data and coaching items re-parse an existing
			// ThumbnailsA. Both pass ContentType.SCENIC as the second argument when parsing the
			// type.
			if (feedItem instanceof VideoScenicAddedFeed) {
				VideoScenicAddedFeed innerFeedItem = (VideoScenicAddedFeed) feedItem;

				Object thumbnailData = innerFeedItem.getSubject().getThumbnailData();
				if (thumbnailData != null) {
					ThumbnailsA thumbnailsA = ThumbnailParser.parseThumbnails(thumbnailData);
					if (thumbnailsA != null) {
						String parsedUrl = thumbnailsA.getUrl();
						if (parsedUrl != null) url = parsedUrl;
					}
				}

				color = JalriliaSport.Companion.fromApiName(innerFeedItem.getSubject().getSport()).iconRes;
				trainingState = innerFeedItem.getSubject().toFavoriteState();
				contentType = ContentTypeParser.parseContentType(innerFeedItem.getSubject().getType(), ContentType.SCENIC);
			} else if (feedItem instanceof VideoCoachingAddedFeed) {
				VideoCoachingAddedFeed innerFeedItem = (VideoCoachingAddedFeed) feedItem;

				ThumbnailsA thumbnailsA = innerFeedItem.getSubject().getThumbnails();
				if (thumbnailsA != null) {
					ThumbnailsA parsedThumbnailsA = ThumbnailParser.parseThumbnails(thumbnailsA);
					if (parsedThumbnailsA != null) {
						String parsedUrl = parsedThumbnailsA.getUrl();
						if (parsedUrl != null) url = parsedUrl;
					}
				}

				color = JalriliaSport.Companion.fromApiName(innerFeedItem.getSubject().getSport()).iconRes;
				trainingState = innerFeedItem.getSubject().getState();
				contentType = ContentTypeParser.parseContentType(innerFeedItem.getSubject().getType(), ContentType.SCENIC);
			} else {
				// Any other FeedItem subclass ends composition with Kotlin's NotImplementedError.
				throw new NotImplementedError("VideoAddedCard not implemented");
			}

			// Card container
			Modifier.Companion companion = Modifier.Companion;
			Modifier feedItemModifier = PaddingModifier.height(companion, 450.0F);

			BoxLayoutPolicy measurePolicy = BoxAlignmentCache.measurePolicy(Alignments.Companion.start, false);
			long hashSeed = composer.getCompositeKeyHashCode();
			// Folds the 64-bit key hash into an int by XOR-ing its high and low halves:
			// 0x0000000100000002 gives 1 ^ 2 = 3.
			int hash = (int) (hashSeed ^ hashSeed >>> 32);

			CompositionLocalMap colorHolder = composer.getCurrentCompositionLocalMap();

			Modifier modifier4 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, feedItemModifier);

			kotlin.jvm.functions.Function0 defaultNodeFactory = ComposeUiNode.Companion.getConstructor();
			// If invalidApplier returns, throw null raises NullPointerException, so no node is
			// emitted without an applier.
			if (composer.getApplier() == null) {
				androidx.compose.runtime.ComposablesKt.invalidApplier();
				throw null;
			}

			composer.startReusableNode();
			// A new node is created while the composer is inserting; on recomposition the existing
			// node is reused.
			if (composer.getInserting()) {
				composer.createNode(defaultNodeFactory);
			} else {
				composer.useNode();
			}

			// The measure policy, composition locals, key hash, DeactivatedNodeCheck reconcile and
			// modifier are applied in this order. The columns below repeat the order with the same
			// setter functions.
			kotlin.jvm.functions.Function2 nodeSetterDensity = ComposeUiNode.Companion.getSetMeasurePolicy();
			ComposerSetters.set(composer, measurePolicy, nodeSetterDensity);
			kotlin.jvm.functions.Function2 nodeSetterLayout = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
			ComposerSetters.set(composer, colorHolder, nodeSetterLayout);
			kotlin.jvm.functions.Function2 indexApplyAction = ComposeUiNode.Companion.getSetCompositeKeyHash();
			Integer compositeKeyHash = hash;
			ComposerSetters.set(composer, compositeKeyHash, indexApplyAction);
			DeactivatedNodeCheck deactivatedNodeCheck = DeactivatedNodeCheck.INSTANCE;
			ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
			kotlin.jvm.functions.Function2 viewConfigurationApplyAction = ComposeUiNode.Companion.getSetModifier();
			ComposerSetters.set(composer, modifier4, viewConfigurationApplyAction);

			// VideoAddedCard
			String video_background = ComposerUtils.stringResource(composer, 2132017853);
			// Both painters load the same drawable resource.
			Painter painter1 = PainterResources_androidKt.painterResource(2131231738, composer, 0);
			Painter painter2 = PainterResources_androidKt.painterResource(2131231738, composer, 0);
			Modifier feedCardModifier = PaddingModifier.fillMaxWidth(companion, 1.0F);

			Navigator viewModel = this.viewModel;
			// The bitwise | makes both changed calls run every time, which keeps the composer's
			// record of each key in step; || would skip the second call when the first is true.
			boolean widgets = composer.changed(viewModel) | composer.changedInstance(trainingState);
			Object obj9 = composer.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			// A StateTransform is rebuilt only when the Navigator or training state changed or
			// nothing was stored yet. It becomes the image's click handler.
			if (widgets || obj9 == empty) {
				Object obj10 = new StateTransform(viewModel, trainingState);
				composer.updateRememberedValue(obj10);
				obj9 = obj10;
			}

			Function0 onClick = (Function0) obj9;
			Modifier feedCardClickable = ClickableModifiers.clickable(feedCardModifier, false, null, null, onClick, 15);

			// The content-type size is used for both padding arguments.
			float imageSize = TextStyleFactory.sizeFor(contentType);
			Modifier feedCardClickableSizedImage = ModifierPaddingUtils.pad(feedCardClickable, imageSize, imageSize);

			DialogDefaults2 dialogDefaults2 = DialogDefaults2.INSTANCE;
			AlertDialogComponent.render(url, video_background, feedCardClickableSizedImage, painter1, painter2, null, null, dialogDefaults2.defaultOption, composer, 36864, 6, 31712);

			// Gradient overlay
			Modifier modifier22 = PaddingModifier.fillMaxWidth(companion, 1.0F);
			Float k = 0.0F;
			long l = Color2.gradientStart;
			Color2 color2 = new Color2(l);
			Pair pair = new Pair(k, color2);

			// The end color starts at 0.2, so the gradient goes from gradientStart at 0 to
			// gradientEnd and stays solid gradientEnd over the last 80 percent.
			Float t = 0.2F;
			long m = Color2.gradientEnd;
			Color2 color22 = new Color2(m);
			Pair pair2 = new Pair(t, color22);

			Float v = 1.0F;
			Color2 color23 = new Color2(m);
			Pair pair3 = new Pair(v, color23);

			Pair[] pairArr = {pair, pair2, pair3};
			androidx.compose.foundation.layout.SpacerKt.Spacer(Backgrounds.background(modifier22, s82.a.e(pairArr)), composer, 0);

			// FeedCard content
			Modifier modifier7 = ModifiersKt.paddingDefault(companion, 0.0F, 16.0F, 0.0F, 8.0F, 5);
			nj0.k arrangementVertical = nj0.c;
			zi1.a horizontalBias = Alignments.Companion.horizontalStart;
			ColumnMeasurePolicy headerPolicy = ColumnMeasurePolicyFactory.create(arrangementVertical, horizontalBias, composer, 6);

			// The key hash is read again because each node sits at a different position and gets
			// its own key.
			hashSeed = composer.getCompositeKeyHashCode();
			int hash2 = (int) (hashSeed ^ hashSeed >>> 32);

			CompositionLocalMap applier2 = composer.getCurrentCompositionLocalMap();

			Modifier modifier8 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier7);

			if (composer.getApplier() == null) {
				androidx.compose.runtime.ComposablesKt.invalidApplier();
				throw null;
			}

			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(defaultNodeFactory);
			} else {
				composer.useNode();
			}

			ComposerSetters.set(composer, headerPolicy, nodeSetterDensity);
			ComposerSetters.set(composer, applier2, nodeSetterLayout);
			ComposerHelpers.update(hash2, composer, indexApplyAction, composer, deactivatedNodeCheck);
			ComposerSetters.set(composer, modifier8, viewConfigurationApplyAction);

			// The duration is multiplied by 1000L, so the product is computed as a long.
			String formatDateTime = AppUtils.formatDateTime((Context) composer.consume(ry.b_4), feedItem.getDuration() * 1000L);
			UserObject user = feedItem.getUser();

			// The header's callback is rebuilt only when the Navigator or the feed item changed;
			// both changed calls run for the same reason as above.
			boolean changed = composer.changed(viewModel) | composer.changedInstance(feedItem);
			Object rememberedValue2 = composer.rememberedValue();
			if (changed || rememberedValue2 == empty) {
				rememberedValue2 = new ClickHandler(viewModel, feedItem);
				composer.updateRememberedValue(rememberedValue2);
			}

			FeedCards.userHeader(user, formatDateTime, color, (Function0) rememberedValue2, composer, 8, 0);

			// Closes the header column, so the second column below is its sibling inside the box.
			composer.endNode();

			// Second column, full width, holding the FeedCardHeader for the training state.
			Modifier columnModifier = PaddingModifier.fillMaxWidth(ModifiersKt.paddingDefault(companion, 0.0F, 16.0F, 0.0F, 0.0F, 5), 1.0F);
			ColumnMeasurePolicy columnMeasurePolicy = ColumnMeasurePolicyFactory.create(nj0.d, horizontalBias, composer, 6);

			hashSeed = composer.getCompositeKeyHashCode();
			int hash3 = (int) (hashSeed ^ hashSeed >>> 32);

			CompositionLocalMap applier3 = composer.getCurrentCompositionLocalMap();
			Modifier columnFillModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);

			if (composer.getApplier() == null) {
				androidx.compose.runtime.ComposablesKt.invalidApplier();
				throw null;
			}

			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(defaultNodeFactory);
			} else {
				composer.useNode();
			}

			ComposerSetters.set(composer, columnMeasurePolicy, nodeSetterDensity);
			ComposerSetters.set(composer, applier3, nodeSetterLayout);
			ComposerHelpers.update(hash3, composer, indexApplyAction, composer, deactivatedNodeCheck);
			ComposerSetters.set(composer, columnFillModifier, viewConfigurationApplyAction);

			FeedCardHeader.render(null, null, trainingState, true, false, composer, 3584, 19);

			composer.endNode();

			// Closes the box node opened at the top of the card.
			composer.endNode();
		} else {
			composer.skipToGroupEnd();
		}

		return Unit.INSTANCE;
	}

}
