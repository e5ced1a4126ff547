/*
 * Converts translatable text between the local storage entity and the domain model, in both
 * directions. Each direction copies the text and language of a required original content and of an
 * optional translated content, keeping a missing translation as null. The two methods mirror each
 * other, so mapping to an entity and back carries the same text and language values through.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.coroutines.FlowUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity;
import com.dalnoren.sdk.domain.model.TranslatableText;

public final class TranslatableTextMapper {
    public static TranslatableText toDomain(TranslatableTextEntity translatableTextEntity) {
        // getClass serves as a null check: a null entity or a null original throws
        // NullPointerException.
        translatableTextEntity.getClass();
        TranslatableTextEntity.ContentEntity contentEntity = translatableTextEntity.getOriginal();
        contentEntity.getClass();
        TranslatableText.Content content = new TranslatableText.Content(contentEntity.getText(), contentEntity.getLanguage());
        TranslatableTextEntity.ContentEntity contentEntity2 = translatableTextEntity.getTranslated();
        TranslatableText.Content content2 = null;
        // Example: an entity with no translation yields a TranslatableText whose translated part
        // is null.
        if (contentEntity2 != null) {
            content2 = new TranslatableText.Content(contentEntity2.getText(), contentEntity2.getLanguage());
        }
        return new TranslatableText(content, content2);
    }

    public static TranslatableTextEntity toEntity(TranslatableText translatableText) {
        translatableText.getClass();
        TranslatableText.Content original = translatableText.getOriginal();
        original.getClass();
        TranslatableTextEntity.ContentEntity contentEntity = new TranslatableTextEntity.ContentEntity(original.getText(), original.getLanguage());
        TranslatableText.Content translated = translatableText.getTranslated();
        TranslatableTextEntity.ContentEntity contentEntity2 = null;
        if (translated != null) {
            contentEntity2 = new TranslatableTextEntity.ContentEntity(translated.getText(), translated.getLanguage());
        }
        return new TranslatableTextEntity(contentEntity, contentEntity2);
    }
}
