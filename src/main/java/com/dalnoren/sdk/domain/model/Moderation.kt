/*
 * Two closed sets of reasons live in one object: Reason, for an item the server moderated, and
 * ReportReason, for a user's report. Each set is a sealed class, so a when over either one can
 * cover every case without an else branch. Every case except Other is a singleton object, so those
 * cases can be compared by identity.
 */
package com.dalnoren.sdk.domain.model

/**
 * Why the community moderated an item (Reason, as the server reports it) and why a user reports
 * one (ReportReason, as the report sheet offers it).
 */
object Moderation {
    sealed class Reason {
        object HatefulConduct : Reason()
        object BullyingOrHarassment : Reason()
        object GraphicViolence : Reason()
        object Aggressive : Reason()
        object ViolentInstigation : Reason()
        object SexuallySuggestive : Reason()
        object AdultNudityOrSexualActivity : Reason()
        object SexualSolicitationOrExplicitLanguage : Reason()
        object AdultSexualExploitation : Reason()
        object ChildSexualAbuseMaterial : Reason()
        object SuicideOrSelfHarm : Reason()
        object RegulatedGoods : Reason()
        object HumanExploitation : Reason()
        object TerrorismOrganizedHateDangerousOrganizationsOrIndividual : Reason()
        object HarmOrCrime : Reason()
        object SpamOrScams : Reason()
        object Impersonation : Reason()
        object Misinformation : Reason()
        object PersonallyIdentifiableInformation : Reason()
        object UsernamePolicy : Reason()
        object CopyrightOrIntellectualPropertyInfringement : Reason()
        /**
         * The only Reason that carries data; message may be null, and two Other values are equal
         * when their messages are equal, as for any data class.
         */
        data class Other(val message: String?) : Reason()
    }

    /**
     * ReportReason shares no supertype with Reason except Any, so a report reason cannot be passed
     * where a moderation reason is expected.
     */
    sealed class ReportReason {
        object ChildExploitationOrAbuse : ReportReason()
        object HateSpeechOrDiscriminatoryContent : ReportReason()
        object ExplicitOrInappropriateContent : ReportReason()
        object ViolenceAndTerrorism : ReportReason()
        object SpamAndScams : ReportReason()
        object SuicideAndSelfHarm : ReportReason()
        object FakeProfilesAndImpersonation : ReportReason()
        object IntellectualPropertyViolation : ReportReason()
        data class Other(val message: String?) : ReportReason()
    }
}
