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

import com.dalnoren.GrpcModelProto$OctoObject;
import com.dalnoren.GrpcModelProto$StatusReason;
import com.dalnoren.sdk.data.local.entity.ModerationEntity;
import com.dalnoren.sdk.domain.model.Moderation;
import com.dalnoren.sdk.domain.model.Status;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * The mapper has no fields, so its three methods depend only on their arguments and on the static
 * WhenMappings tables.
 */
public final class ModerationMapper {
    /**
     * Builds a domain Status from the local form. The status value picks Unknown, Published or
     * Moderated, and only Moderated reads the reason list.
     */
    public final Status toDomainStatus(ModerationStatus moderationStatus) {
        Iterable iterable;
        ModerationStatus.StatusValue value = moderationStatus.value;
        // Table 0 maps ordinal 0 to 1, ordinal 1 to 2 and ordinal 2 to 3. Any later ordinal reads
        // a slot left at 0 and ends in Unreachable.fail.
        int i = WhenMappings.$EnumSwitchMapping$0[value.ordinal()];
        if (i == 1) {
            return Status.Unknown.INSTANCE;
        }
        if (i != 2) {
            if (i != 3) {
                Unreachable.fail();
                return null;
            }
            // Reasons are converted in list order. The result can be shorter than the input
            // because entries with a null code add nothing.
            iterable = moderationStatus.reasons;
            ArrayList arrayList = new ArrayList();
            for (Object next : iterable) {
                Moderation.Reason reason = null;
                ModerationEntity.ReasonEntity entity = (ModerationEntity.ReasonEntity) next;
                entity.getClass();
                // The cases below pair with Code constants by declaration position: the first
                // constant gives case 1, HatefulConduct. Reordering or inserting Code constants
                // therefore shifts this mapping without any compile error.
                ModerationEntity.ReasonEntity.Code code = entity.getCode();
                // A null code becomes -1, so that reason is skipped instead of failing; the other codes take
                // their declaration order from 1.
                switch (code == null ? -1 : code.ordinal() + 1) {
                    case -1:
                        break;
                    case 1:
                        reason = Moderation.Reason.HatefulConduct.INSTANCE;
                        break;
                    case 2:
                        reason = Moderation.Reason.BullyingOrHarassment.INSTANCE;
                        break;
                    case 3:
                        reason = Moderation.Reason.GraphicViolence.INSTANCE;
                        break;
                    case 4:
                        reason = Moderation.Reason.Aggressive.INSTANCE;
                        break;
                    case 5:
                        reason = Moderation.Reason.ViolentInstigation.INSTANCE;
                        break;
                    case 6:
                        reason = Moderation.Reason.SexuallySuggestive.INSTANCE;
                        break;
                    case 7:
                        reason = Moderation.Reason.AdultNudityOrSexualActivity.INSTANCE;
                        break;
                    case 8:
                        reason = Moderation.Reason.SexualSolicitationOrExplicitLanguage.INSTANCE;
                        break;
                    case 9:
                        reason = Moderation.Reason.AdultSexualExploitation.INSTANCE;
                        break;
                    case 10:
                        reason = Moderation.Reason.ChildSexualAbuseMaterial.INSTANCE;
                        break;
                    case 11:
                        reason = Moderation.Reason.SuicideOrSelfHarm.INSTANCE;
                        break;
                    case 12:
                        reason = Moderation.Reason.RegulatedGoods.INSTANCE;
                        break;
                    case 13:
                        reason = Moderation.Reason.HumanExploitation.INSTANCE;
                        break;
                    case 14:
                        reason = Moderation.Reason.TerrorismOrganizedHateDangerousOrganizationsOrIndividual.INSTANCE;
                        break;
                    case 15:
                        reason = Moderation.Reason.HarmOrCrime.INSTANCE;
                        break;
                    case 16:
                        reason = Moderation.Reason.SpamOrScams.INSTANCE;
                        break;
                    case 17:
                        reason = Moderation.Reason.Impersonation.INSTANCE;
                        break;
                    case 18:
                        reason = Moderation.Reason.Misinformation.INSTANCE;
                        break;
                    case 19:
                        reason = Moderation.Reason.PersonallyIdentifiableInformation.INSTANCE;
                        break;
                    case 20:
                        reason = Moderation.Reason.UsernamePolicy.INSTANCE;
                        break;
                    case 21:
                        reason = Moderation.Reason.CopyrightOrIntellectualPropertyInfringement.INSTANCE;
                        break;
                    case 22:
                        // Only the Other case carries text. A null message is replaced, so Other
                        // always receives a non-null string.
                        String str = entity.getMessage();
                        if (str == null) {
                            str = "";
                        }
                        reason = new Moderation.Reason.Other(str);
                        break;
                    // A Code constant at position 23 or later abandons the whole conversion and
                    // returns null instead of a partial Moderated.
                    default:
                        Unreachable.fail();
                        return null;
                }
                // reason is still null only after the -1 case, because every other case either
                // assigns it or returns.
                if (reason != null) {
                    arrayList.add(reason);
                }
            }
            // A moderated status whose reason list is empty, or whose codes are all null, still
            // yields Moderated with an empty list.
            return new Status.Moderated(arrayList);
        }
        return Status.Published.INSTANCE;
    }

    /**
     * Builds the local form from a proto Status. The value is mapped through WhenMappings table 1,
     * and each proto reason becomes one ReasonEntity that receives the proto's message unchanged.
     */
    public final ModerationStatus fromProto(GrpcModelProto$OctoObject.Status status) {
        Iterable<GrpcModelProto$StatusReason> reasonsList;
        StatusValue value = status.getValue();
        // A null value becomes -1. Proto ordinals 0, 1 and 2 become 1, 2 and 3, and any later
        // ordinal reads a slot left at 0.
        int i = value == null ? -1 : WhenMappings.$EnumSwitchMapping$1[value.ordinal()];
        // Case 1 and every unmatched case (-1 or 0) give UNKNOWN, 2 gives PUBLISHED and 3 gives
        // MODERATED. For example, proto ordinal 4 reads 0 and yields UNKNOWN, so this step never
        // fails on a status value.
        ModerationStatus.StatusValue statusValue = i != 1 ? i != 2 ? i != 3 ? ModerationStatus.StatusValue.UNKNOWN : ModerationStatus.StatusValue.MODERATED : ModerationStatus.StatusValue.PUBLISHED : ModerationStatus.StatusValue.UNKNOWN;
        reasonsList = status.getReasonsList();
        reasonsList.getClass();
        // The initial capacity is the list size when reasonsList is a Collection, and 10
        // otherwise.
        int size = CollectionsKt.collectionSizeOrDefault(reasonsList, 10);
        ArrayList<ModerationEntity.ReasonEntity> arrayList = new ArrayList<>(size);
        for (GrpcModelProto$StatusReason reason : reasonsList) {
            // getClass() on the reason here, and on its code below, throws NullPointerException
            // for a null entry or a null code before any entity is built.
            reason.getClass();
            ModerationEntity.ReasonEntity.Companion.getClass();
            StatusCode code = reason.getCode();
            code.getClass();
            ModerationEntity.ReasonEntity.Code reasonCode = null;
            switch (code.ordinal()) {
                case 0:
                case 23:
                    break;
                case 1:
                    reasonCode = ModerationEntity.ReasonEntity.Code.HTE;
                    break;
                case 2:
                    reasonCode = ModerationEntity.ReasonEntity.Code.HRS;
                    break;
                case 3:
                    reasonCode = ModerationEntity.ReasonEntity.Code.GV;
                    break;
                case 4:
                    reasonCode = ModerationEntity.ReasonEntity.Code.AGG;
                    break;
                case 5:
                    reasonCode = ModerationEntity.ReasonEntity.Code.VLC;
                    break;
                case 6:
                    reasonCode = ModerationEntity.ReasonEntity.Code.SXC;
                    break;
                case 7:
                    reasonCode = ModerationEntity.ReasonEntity.Code.NUD;
                    break;
                case 8:
                    reasonCode = ModerationEntity.ReasonEntity.Code.SOLI;
                    break;
                case 9:
                    reasonCode = ModerationEntity.ReasonEntity.Code.AEX;
                    break;
                case 10:
                    reasonCode = ModerationEntity.ReasonEntity.Code.CEX;
                    break;
                case 11:
                    reasonCode = ModerationEntity.ReasonEntity.Code.SSH;
                    break;
                case 12:
                    reasonCode = ModerationEntity.ReasonEntity.Code.ILL;
                    break;
                case 13:
                    reasonCode = ModerationEntity.ReasonEntity.Code.HEX;
                    break;
                case 14:
                    reasonCode = ModerationEntity.ReasonEntity.Code.TER;
                    break;
                case 15:
                    reasonCode = ModerationEntity.ReasonEntity.Code.HC;
                    break;
                case 16:
                    reasonCode = ModerationEntity.ReasonEntity.Code.SPM;
                    break;
                case 17:
                    reasonCode = ModerationEntity.ReasonEntity.Code.IMP;
                    break;
                case 18:
                    reasonCode = ModerationEntity.ReasonEntity.Code.MIS;
                    break;
                case 19:
                    reasonCode = ModerationEntity.ReasonEntity.Code.PII;
                    break;
                case 20:
                    reasonCode = ModerationEntity.ReasonEntity.Code.UP;
                    break;
                case 21:
                    reasonCode = ModerationEntity.ReasonEntity.Code.CIP;
                    break;
                case 22:
                    reasonCode = ModerationEntity.ReasonEntity.Code.OTH;
                    break;
                default:
                    // Any proto ordinal above 23 makes the whole method return null.
                    Unreachable.fail();
                    return null;
            }
            // Each proto reason adds exactly one entity, so the output keeps the proto list's
            // length and order.
            arrayList.add(new ModerationEntity.ReasonEntity(reasonCode, reason.getMessage()));
        }
        return new ModerationStatus(statusValue, arrayList);
    }

    public final ModerationStatus toEntity(Status status) {
        ModerationStatus.StatusValue statusValue;
        List list;
        status.getClass();
        // Unknown and Published are matched by equals against their singletons and Moderated by
        // instanceof. Any other Status subtype fails.
        if (status.equals(Status.Unknown.INSTANCE)) {
            statusValue = ModerationStatus.StatusValue.UNKNOWN;
        } else if (status.equals(Status.Published.INSTANCE)) {
            statusValue = ModerationStatus.StatusValue.PUBLISHED;
        } else if (status instanceof Status.Moderated) {
            statusValue = ModerationStatus.StatusValue.MODERATED;
        } else {
            Unreachable.fail();
            return null;
        }
        // The status is classified a second time to choose the reason list. Unknown and Published
        // get null here, which becomes an empty list at the end.
        if (status.equals(Status.Unknown.INSTANCE) || status.equals(Status.Published.INSTANCE)) {
            list = null;
        } else if (status instanceof Status.Moderated) {
            Status.Moderated moderated = (Status.Moderated) status;
            Iterable reasons = moderated.getReasons();
            // The capacity equals the reason count when reasons is a Collection, and 10 otherwise.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(reasons, 10));
            for (Object next : reasons) {
                next.getClass();
                ModerationEntity.ReasonEntity entity = null;
                if (next instanceof Moderation.Reason.HatefulConduct) {
                    entity = new ModerationEntity.ReasonEntity(ModerationEntity.ReasonEntity.Code.HTE, (String) null);
                } else if (next instanceof Moderation.Reason.BullyingOrHarassment) {
                    entity = new ModerationEntity.ReasonEntity(ModerationEntity.ReasonEntity.Code.HRS, (String) null);
                } else if (next instanceof Moderation.Reason.GraphicViolence) {
                    entity = new ModerationEntity.ReasonEntity(ModerationEntity.ReasonEntity.Code.GV, (String) null);
                } else if (next instanceof Moderation.Reason.Aggressive) {
                    entity = new ModerationEntity.ReasonEntity(ModerationEntity.ReasonEntity.Code.AGG, (String) null);
                } else if (next instanceof Moderation.Reason.ViolentInstigation) {
                    entity = new ModerationEntity.ReasonEntity(ModerationEntity.ReasonEntity.Code.VLC, (String) null);
                } else if (next instanceof Moderation.Reason.SexuallySuggestive) {
                    entity = new ModerationEntity.ReasonEntity(ModerationEntity.ReasonEntity.Code.SXC, (String) null);
                } else if (next instanceof Moderation.Reason.AdultNudityOrSexualActivity) {
                    entity = new ModerationEntity.ReasonEntity(ModerationEntity.ReasonEntity.Code.NUD, (String) null);
                } else if (next instanceof Moderation.Reason.SexualSolicitationOrExplicitLanguage) {
                    entity = new ModerationEntity.ReasonEntity(ModerationEntity.ReasonEntity.Code.SOLI, (String) null);
                } else if (next instanceof Moderation.Reason.AdultSexualExploitation) {
                    entity = new ModerationEntity.ReasonEntity(ModerationEntity.ReasonEntity.Code.AEX, (String) null);
                } else if (next instanceof Moderation.Reason.ChildSexualAbuseMaterial) {
                    entity = new ModerationEntity.ReasonEntity(ModerationEntity.ReasonEntity.Code.CEX, (String) null);
                } else if (next instanceof Moderation.Reason.SuicideOrSelfHarm) {
                    entity = new ModerationEntity.ReasonEntity(ModerationEntity.ReasonEntity.Code.SSH, (String) null);
                } else if (next instanceof Moderation.Reason.RegulatedGoods) {
                    entity = new ModerationEntity.ReasonEntity(ModerationEntity.ReasonEntity.Code.ILL, (String) null);
                } else if (next instanceof Moderation.Reason.HumanExploitation) {
                    entity = new ModerationEntity.ReasonEntity(ModerationEntity.ReasonEntity.Code.HEX, (String) null);
                } else if (next instanceof Moderation.Reason.TerrorismOrganizedHateDangerousOrganizationsOrIndividual) {
                    entity = new ModerationEntity.ReasonEntity(ModerationEntity.ReasonEntity.Code.TER, (String) null);
                } else if (next instanceof Moderation.Reason.HarmOrCrime) {
                    entity = new ModerationEntity.ReasonEntity(ModerationEntity.ReasonEntity.Code.HC, (String) null);
                } else if (next instanceof Moderation.Reason.SpamOrScams) {
                    entity = new ModerationEntity.ReasonEntity(ModerationEntity.ReasonEntity.Code.SPM, (String) null);
                } else if (next instanceof Moderation.Reason.Impersonation) {
                    entity = new ModerationEntity.ReasonEntity(ModerationEntity.ReasonEntity.Code.IMP, (String) null);
                } else if (next instanceof Moderation.Reason.Misinformation) {
                    entity = new ModerationEntity.ReasonEntity(ModerationEntity.ReasonEntity.Code.MIS, (String) null);
                } else if (next instanceof Moderation.Reason.PersonallyIdentifiableInformation) {
                    entity = new ModerationEntity.ReasonEntity(ModerationEntity.ReasonEntity.Code.PII, (String) null);
                } else if (next instanceof Moderation.Reason.UsernamePolicy) {
                    entity = new ModerationEntity.ReasonEntity(ModerationEntity.ReasonEntity.Code.UP, (String) null);
                } else if (next instanceof Moderation.Reason.CopyrightOrIntellectualPropertyInfringement) {
                    entity = new ModerationEntity.ReasonEntity(ModerationEntity.ReasonEntity.Code.CIP, (String) null);
                } else if (next instanceof Moderation.Reason.Other) {
                    entity = new ModerationEntity.ReasonEntity(ModerationEntity.ReasonEntity.Code.OTH, ((Moderation.Reason.Other) next).getMessage());
                } else {
                    // An unknown Reason subtype makes the whole method return null.
                    Unreachable.fail();
                    return null;
                }
                arrayList.add(entity);
            }
            list = (List) arrayList;
        } else {
            Unreachable.fail();
            return null;
        }
        // Only the Unknown and Published paths leave list null, so both end with an empty reason
        // list and never null.
        if (list == null) {
            list = java.util.Collections.emptyList();
        }
        return new ModerationStatus(statusValue, list);
    }

    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;
        public static final int[] $EnumSwitchMapping$1;

        static {
            int[] statusValues = new int[ModerationStatus.StatusValue.values().length];
            try {
                // Each slot is filled in its own try, so a failing assignment leaves the other
                // slots set.
                statusValues[0] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                statusValues[1] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                statusValues[2] = 3;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = statusValues;
            int[] protoValues = new int[StatusValue.values().length];
            try {
                protoValues[0] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                protoValues[1] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                protoValues[2] = 3;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$1 = protoValues;
        }
    }
}
