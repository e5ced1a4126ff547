/*
 * Maps guide attachment records to article attachment items in two passes. The first pass keeps
 * records whose contentUrl is non-empty. The second copies each kept record's id, size, file name
 * and URL, and adds a derived extension taken from the file name, else from Android's MimeTypeMap
 * lookup of the content type, else left empty.
 */
package unnamed;

import android.webkit.MimeTypeMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class AttachmentConverter {
    /**
     * Throws on a null list. Attachments with an empty contentUrl are dropped, and a missing size
     * becomes 0.
     */
    public static final ArrayList toAttachments(List list) {
        list.getClass();
        ArrayList withUrl = new ArrayList();
        for (Object obj : list) {
            if (((GuideAttachment) obj).contentUrl.length() > 0) {
                withUrl.add(obj);
            }
        }
        // Presized to the filtered list's size.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(withUrl, 10));
        Iterator it2 = withUrl.iterator();
        while (it2.hasNext()) {
            GuideAttachment guideAttachment = (GuideAttachment) it2.next();
            long id = guideAttachment.id;
            String fileName = guideAttachment.fileName;
            String contentType = guideAttachment.contentType;
            int dotIndex = PolylineUtils.lastIndexOf(fileName, '.', 0, 6);
            String extension = "";
            // Use the file name's extension when it has one, otherwise derive it from the MIME type.
            if (dotIndex != -1 && dotIndex != 0 && dotIndex != fileName.length() - 1) {
                extension = PolylineUtils.substringAfterLast('.', fileName, "");
            } else {
                String extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentType);
                // An unknown MIME type leaves the extension empty.
                if (extensionFromMimeType != null) {
                    extension = extensionFromMimeType;
                }
            }
            Long sizeInBytes = guideAttachment.sizeInBytes;
            arrayList.add(new ArticleAttachmentItem(id, sizeInBytes != null ? sizeInBytes.longValue() : 0L, fileName, extension, guideAttachment.contentUrl));
        }
        return arrayList;
    }
}
