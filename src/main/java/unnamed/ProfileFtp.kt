/*
 * Gson-mapped pair of nullable Ints read from the "manual" and "auto" keys, compared by value,
 * with a helper that copies an instance with a new manual.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ProfileFtp {
    @SerializedName("manual")
    val manual: Int?
    @SerializedName("auto")
    val auto: Int?

    companion object {
        fun withManual(source: ProfileFtp, manual: Int?): ProfileFtp = ProfileFtp(manual, source.auto)
    }

    constructor(manual: Int?, auto: Int?) {
        this.manual = manual
        this.auto = auto
    }
    /**
     * The two defaults differ: manual is null but auto is 0, so ProfileFtp() equals
     * ProfileFtp(null, 0) and not ProfileFtp(null, null).
     */
    constructor(): this(null, 0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileFtp) return false
        if (manual != other.manual) return false
        if (auto != other.auto) return false
        return true
    }
    override fun hashCode(): Int {
        var __HashCode = (manual?.hashCode() ?: 0)
        __HashCode = __HashCode * 31 + (auto?.hashCode() ?: 0)
        return __HashCode
    }
    override fun toString(): String = "ProfileFtp(manual=$manual, auto=$auto)"
}
