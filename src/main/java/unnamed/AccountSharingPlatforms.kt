/*
 * Holds sharing status for several external platforms plus an email status, filled by Gson from
 * the JSON keys named in the SerializedName annotations. Most fields are private: outside code
 * reads the decathlon status through its getter and draugiem directly, and otherwise sees the data
 * only through equals, hashCode and toString. Equality and hashing walk the same eight fields in
 * the same order, so equal instances hash alike.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class AccountSharingPlatforms(
    @SerializedName("strava") private val stravaPlatform: ServiceStatus,
    @SerializedName("training_peaks") private val trainingPeaksPlatform: ServiceStatus,
    @SerializedName("runkeeper") private val runkeeperPlatform: ServiceStatus,
    @SerializedName("decathlon") private val decathlonPlatform: ServiceStatus,
    @SerializedName("logbook_concept2") private val logbookConcept2Platform: ServiceStatus,
    @SerializedName("runtastic") private val runtasticPlatform: ServiceStatus,
    @SerializedName("nolio") private val nolioPlatform: ServiceStatus,
    @SerializedName("email") private val email: EmailStatus,
    @SerializedName("draugiem") val draugiem: ServiceStatus? = null
) {

    fun getDecathlonPlatform(): ServiceStatus {
        return decathlonPlatform
    }

    /**
     * Identity returns true first, then the type check runs, then each field is compared with ==,
     * which calls that field's own equals; the first difference returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AccountSharingPlatforms) {
            return false
        }
        if (stravaPlatform != other.stravaPlatform) {
            return false
        }
        if (trainingPeaksPlatform != other.trainingPeaksPlatform) {
            return false
        }
        if (runkeeperPlatform != other.runkeeperPlatform) {
            return false
        }
        if (decathlonPlatform != other.decathlonPlatform) {
            return false
        }
        if (logbookConcept2Platform != other.logbookConcept2Platform) {
            return false
        }
        if (runtasticPlatform != other.runtasticPlatform) {
            return false
        }
        if (nolioPlatform != other.nolioPlatform) {
            return false
        }
        if (email != other.email) {
            return false
        }
        return true
    }

    /**
     * Folds the same fields that equals compares, multiplying by 31 before each addition, so two
     * fields hashing to a and b give a*31+b; a field added to equals must be added here too.
     */
    override fun hashCode(): Int {
        var result = stravaPlatform.hashCode()
        result = result * 31 + trainingPeaksPlatform.hashCode()
        result = result * 31 + runkeeperPlatform.hashCode()
        result = result * 31 + decathlonPlatform.hashCode()
        result = result * 31 + logbookConcept2Platform.hashCode()
        result = result * 31 + runtasticPlatform.hashCode()
        result = result * 31 + nolioPlatform.hashCode()
        result = result * 31 + email.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountSharingPlatform(strava=" + stravaPlatform + ", trainingPeaks=" + trainingPeaksPlatform + ", runkeeper=" + runkeeperPlatform + ", decathlon=" + decathlonPlatform + ", logbookConcept2=" + logbookConcept2Platform + ", runtastic=" + runtasticPlatform + ", nolio=" + nolioPlatform + ", email=" + email + ")"
    }
}
