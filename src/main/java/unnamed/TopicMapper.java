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

import android.content.Context;
import com.dalnoren.GrpcModelProto$Content;

import com.dalnoren.GrpcModelProto$OctoObject;
import com.dalnoren.GrpcModelProto$Topic;
import com.dalnoren.sdk.domain.model.Status;
import com.dalnoren.sdk.domain.model.Topic;

import java.util.Date;

public final class TopicMapper {
  public final Context context;
  public final ModerationMapper statusMapper;

  public TopicMapper(Context context0, ModerationMapper statusMapper0) {
    this.context = context0;
    this.statusMapper = statusMapper0;
  }

  public final Topic toTopic(TopicEntity topicEntity0) {
    topicEntity0.getClass();
    String s = topicEntity0.id;
    String s1 = topicEntity0.parentId;
    // Date(long) reads createdAt and updatedAt as milliseconds since the epoch.
    Date date0 = new Date(topicEntity0.createdAt);
    Date date1 = new Date(topicEntity0.updatedAt);
    Status status0 = this.statusMapper.toDomainStatus(topicEntity0.status);
    String s2 = topicEntity0.name;
    return new Topic(s, s1, date0, date1, status0, s2, topicEntity0.description);
  }

  public final TopicEntity toTopicEntity(GrpcModelProto$OctoObject grpcModelProto$OctoObject0) {
    String s = grpcModelProto$OctoObject0.getId();
    // These getClass calls are null checks: a null id, parentId, status or content throws
    // NullPointerException.
    s.getClass();
    String s1 = grpcModelProto$OctoObject0.getParentId();
    s1.getClass();
    long v = grpcModelProto$OctoObject0.getCreatedAt();
    long v1 = grpcModelProto$OctoObject0.getUpdatedAt();
    // The language comes from the device context at mapping time, not from the proto.
    String s2 = LocaleHelper.INSTANCE.currentLanguage(this.context);
    GrpcModelProto$OctoObject.Status grpcModelProto$OctoObject$Status0 = grpcModelProto$OctoObject0.getStatus();
    grpcModelProto$OctoObject$Status0.getClass();
    ModerationStatus moderationStatus0 = this.statusMapper.fromProto(grpcModelProto$OctoObject$Status0);
    GrpcModelProto$Content content0 = grpcModelProto$OctoObject0.getContent();
    content0.getClass();
    // Content without a topic gives null here, and the constructor call turns that into an empty
    // name.
    GrpcModelProto$Topic grpcModelProto$Topic0 = content0.hasTopic() ? content0.getTopic() : null;
    String s3 = grpcModelProto$Topic0 == null ? null : grpcModelProto$Topic0.getName();
    // Content is read and checked a second time for the description, with the same rule when there
    // is no topic.
    GrpcModelProto$Content content1 = grpcModelProto$OctoObject0.getContent();
    content1.getClass();
    GrpcModelProto$Topic grpcModelProto$Topic1 = null;
    if(content1.hasTopic()) {
      grpcModelProto$Topic1 = content1.getTopic();
    }
    String s4 = grpcModelProto$Topic1 == null ? null : grpcModelProto$Topic1.getDescription();
    // A missing name or description becomes an empty string, so this method never passes null for
    // either.
    return new TopicEntity(s, s1, v, v1, s2, moderationStatus0, (s3 == null ? "" : s3), (s4 == null ? "" : s4));
  }
}
