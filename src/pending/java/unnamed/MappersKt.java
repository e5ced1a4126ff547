/*
 * Maps network responses to guide models. An article response plus its attachment list becomes a
 * GuideArticle, and an attachment response becomes a list of GuideAttachment.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class MappersKt {
    public static final GuideArticle toSession(ArticleResponse dto, List<GuideAttachment> attachments) {
        // Either argument being null throws here.
        dto.getClass();
        attachments.getClass();
        ArticleData article = dto.article;
        // Fields come from the nested article; the given attachment list is passed on as is.
        return new GuideArticle(article.id, article.title, article.body, article.htmlUrl, article.sectionId, attachments);
    }

    public static final List<GuideAttachment> toItemList(AttachmentResponseDto dto) {
        dto.getClass();
        List<AttachmentDto> list = dto.articleAttachments;
        List<GuideAttachment> mapped;
        // A missing attachment list maps to the shared empty list rather than null.
        if (list != null) {
            Iterable src = list;
            // Capacity is taken from the source size when it reports one, otherwise 10.
            ArrayList<GuideAttachment> out = new ArrayList<>(IterableUtils.collectionSizeOrDefault(src, 10));
            for (Object item : src) {
                AttachmentDto raw = (AttachmentDto) item;
                long id = raw.id;
                Long size = raw.size;
                String name = raw.name;
                // Null name, type or url becomes an empty string, while size stays nullable; for
                // example, name null and type pdf give name empty and type pdf.
                if (name != null) { } else { name = ""; }
                String type = raw.type;
                if (type != null) { } else { type = ""; }
                String url = raw.url;
                if (url != null) { } else { url = ""; }
                GuideAttachment mapped2 = new GuideAttachment(id, size, name, type, url);
                out.add(mapped2);
            }
            mapped = out;
        } else {
            mapped = EmptyList.INSTANCE;
        }
        return mapped;
    }
}
