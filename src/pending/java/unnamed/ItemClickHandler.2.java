/*
 * Click handler for an attachment item that acts on its current status: an uploadable item is
 * uploaded with its cached flag and a media type resolved from its MIME string, while an openable
 * item's content goes to the navigator. Other statuses do nothing. The String argument is passed
 * to the uploader as its first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemClickHandler implements Function1
{
    public final MessageLogItem.Attachment state;

    public final MediaUploader mediaUploader;
    public final ActivityContent2.Media item;
    public final CountrySelectAction navigator;

    public ItemClickHandler(MessageLogItem.Attachment state, MediaUploader mediaUploader, ActivityContent2.Media item,
                            CountrySelectAction navigator)
    {
        this.state = state;
        this.mediaUploader = mediaUploader;
        this.item = item;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object input)
    {
        String text = (String) input;
        // A null input throws NullPointerException before any status check.
        text.getClass();

        MessageLogItem.Attachment itemState = state;

        ItemStatus status = itemState.status;

        if (status instanceof ItemStatus.Uploadable)
        {
            // The kind is always IMAGE, whatever media type is resolved below.
            MediaKind kind = MediaKind.IMAGE;

            ActivityContent2.Media media = this.item;

            boolean isCached = ResultWrapper3.isCached(media);

            MediaType.Companion companion = MediaType.Companion;
            String mediaType = media.mimeType.getValue();

            companion.getClass();

            // The MIME string of the captured item, not the attachment state, decides the type.
            MediaType type = MediaType.Companion.fromValue(mediaType);

            this.mediaUploader.upload(text, kind, isCached, type);
        }
        else if (status instanceof ItemStatus.Openable)
        {
            AttachmentContent content = itemState.content;
            this.navigator.invoke(content);
        }

        return Unit.INSTANCE;
    }
}
