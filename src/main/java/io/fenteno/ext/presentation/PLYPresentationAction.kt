/*
 * Models the actions a presentation can request, as a sealed hierarchy whose string value names
 * each kind. fromValue maps such a string to a subclass type. Every subclass implements Parcelable
 * by hand: writeToParcel writes fields in a fixed order, and the matching createFromParcel must
 * read them back in exactly that order. A nullable nested transition or subscription offer is
 * preceded by an int flag, where 0 means absent. The parcel data does not name the subclass, so
 * the caller has to pick the right creator.
 */
package io.fenteno.ext.presentation

import kotlinx.parcelize.parcelableCreator
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import io.fenteno.models.PLYPlan
import io.fenteno.models.PLYPromoOffer
import io.fenteno.models.PLYWebCheckoutProvider
import io.fenteno.views.presentation.models.PLYTransition
import java.util.Locale
import kotlin.reflect.KClass

/**
 * value is the wire name for the action. It must match the string that fromValue maps to the same
 * subclass, and name is derived from it.
 */
sealed class PLYPresentationAction constructor(val value: String) : Parcelable {
    companion object {
        /**
         * Returns a class rather than an instance, because most subclasses need arguments to
         * construct. Matching is exact and case-sensitive, so "close" gives Close::class while
         * "CLOSE" or an unknown string gives null.
         */
        fun fromValue(value: String): KClass<out PLYPresentationAction>? {
            return when (value) {
                "open_flow_step" -> PLYPresentationAction.OpenFlowStep::class
                "open_presentation" -> PLYPresentationAction.OpenPresentation::class
                "close_all" -> PLYPresentationAction.CloseAll::class
                "close" -> PLYPresentationAction.Close::class
                "login" -> PLYPresentationAction.Login::class
                "web_checkout" -> PLYPresentationAction.WebCheckout::class
                "promo_code" -> PLYPresentationAction.PromoCode::class
                "restore" -> PLYPresentationAction.Restore::class
                "open_placement" -> PLYPresentationAction.OpenPlacement::class
                "purchase" -> PLYPresentationAction.Purchase::class
                "navigate" -> PLYPresentationAction.Navigate::class
                else -> null
            }
        }
    }

    data class Close(val closeReason: PLYCloseReason) : PLYPresentationAction("close") {
        /**
         * The close reason travels as its enum constant name. The !! throws if the string is null,
         * and valueOf throws IllegalArgumentException if the name is not a PLYCloseReason
         * constant.
         */
        companion object CREATOR : Parcelable.Creator<Close> {
            override fun createFromParcel(parcel: Parcel): Close {
                return Close(
                    PLYCloseReason.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<Close?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(closeReason.name)
        }
    }

    /**
     * The parcel layout matches Close byte for byte, so only the chosen creator decides whether
     * Close or CloseAll comes back.
     */
    data class CloseAll(val closeReason: PLYCloseReason) : PLYPresentationAction("close_all") {
        companion object CREATOR : Parcelable.Creator<CloseAll> {
            override fun createFromParcel(parcel: Parcel): CloseAll {
                return CloseAll(
                    PLYCloseReason.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<CloseAll?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(closeReason.name)
        }
    }

    object Login : PLYPresentationAction("login") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Login> {
            override fun createFromParcel(parcel: Parcel): Login {
                parcel.readInt() // Dummy read
                // Returns the existing singleton, so identity comparisons against Login still hold
                // after unparceling.
                return Login
            }

            override fun newArray(size: Int): Array<Login?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Dummy write
        }
    }

    object PromoCode : PLYPresentationAction("promo_code") {
        /**
         * Same layout as Login: one int written and one int read back, so the parcel position
         * stays aligned.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<PromoCode> {
            override fun createFromParcel(parcel: Parcel): PromoCode {
                parcel.readInt() // Dummy read
                // Returns the singleton rather than a new instance.
                return PromoCode
            }

            override fun newArray(size: Int): Array<PromoCode?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Dummy write
        }
    }

    object Restore : PLYPresentationAction("restore") {
        /**
         * Same placeholder-int layout as Login and PromoCode.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Restore> {
            override fun createFromParcel(parcel: Parcel): Restore {
                parcel.readInt() // Dummy read
                // Returns the singleton rather than a new instance.
                return Restore
            }

            override fun newArray(size: Int): Array<Restore?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Dummy write
        }
    }

    /**
     * The constructor is internal, so code outside the module can receive this action but cannot
     * build one.
     */
    data class OpenPlacement internal constructor(
        val placementId: String,
        internal val flowTransition: PLYTransition? = null,
    ) : PLYPresentationAction("open_placement") {
        companion object CREATOR : Parcelable.Creator<OpenPlacement> {
            override fun createFromParcel(parcel: Parcel): OpenPlacement {
                return OpenPlacement(
                    parcel.readString()!!,
                    when (parcel.readInt()) {
                        0 -> null
                        else -> parcelableCreator<PLYTransition>().createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<OpenPlacement?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Layout is the placement id string, then a presence int, then the transition only when
         * that int is 1.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(placementId)
            // Without the flag, the reader could not tell whether transition bytes follow the id.
            if (flowTransition == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                flowTransition.writeToParcel(dest, flags)
            }
        }
    }

    data class OpenPresentation constructor(
        val presentationId: String,
        internal val flowTransition: PLYTransition? = null,
    ) : PLYPresentationAction("open_presentation") {
        companion object CREATOR : Parcelable.Creator<OpenPresentation> {
            override fun createFromParcel(parcel: Parcel): OpenPresentation {
                return OpenPresentation(
                    parcel.readString()!!,
                    when (parcel.readInt()) {
                        0 -> null
                        else -> parcelableCreator<PLYTransition>().createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<OpenPresentation?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Same layout as OpenPlacement: id, presence int, optional transition.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(presentationId)
            if (flowTransition == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                flowTransition.writeToParcel(dest, flags)
            }
        }
    }

    data class OpenFlowStep constructor(
        internal val flowActionId: String,
        internal val flowTransition: PLYTransition? = null,
        internal val isConditionalFlowAction: Boolean = false,
    ) : PLYPresentationAction("open_flow_step") {
        companion object CREATOR : Parcelable.Creator<OpenFlowStep> {
            override fun createFromParcel(parcel: Parcel): OpenFlowStep {
                return OpenFlowStep(
                    parcel.readString()!!,
                    when (parcel.readInt()) {
                        0 -> null
                        else -> parcelableCreator<PLYTransition>().createFromParcel(parcel)
                    },
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<OpenFlowStep?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Layout is id, presence int, optional transition, then the conditional flag as 1 or 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(flowActionId)
            if (flowTransition == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                flowTransition.writeToParcel(dest, flags)
            }
            dest.writeInt(if (isConditionalFlowAction) 1 else 0)
        }
    }

    data class Purchase(
        val plan: PLYPlan,
        val subscriptionOffer: PLYSubscriptionOffer? = null,
        val offer: PLYPromoOffer? = null,
    ) : PLYPresentationAction("purchase") {
        companion object CREATOR : Parcelable.Creator<Purchase> {
            override fun createFromParcel(parcel: Parcel): Purchase {
                // The plan is read with no presence flag, so writeToParcel must always have
                // written a full plan first.
                return Purchase(
                    parcelableCreator<PLYPlan>().createFromParcel(parcel),
                    when (parcel.readInt()) {
                        0 -> null
                        else -> parcelableCreator<PLYSubscriptionOffer>().createFromParcel(parcel)
                    },
                    parcel.readParcelable(Purchase::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<Purchase?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes plan, then a presence int and optional subscription offer, then the promo offer
         * with its class name. This order must match createFromParcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            plan.writeToParcel(dest, flags)
            if (subscriptionOffer == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                subscriptionOffer.writeToParcel(dest, flags)
            }
            dest.writeParcelable(offer, flags)
        }
    }

    data class Navigate(
        val url: Uri,
        val title: String? = null,
    ) : PLYPresentationAction("navigate") {
        companion object CREATOR : Parcelable.Creator<Navigate> {
            override fun createFromParcel(parcel: Parcel): Navigate {
                return Navigate(
                    parcel.readParcelable(Navigate::class.java.classLoader)!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Navigate?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the Uri with its class name through writeParcelable, then the nullable title.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(url, flags)
            dest.writeString(title)
        }
    }

    data class WebCheckout(
        val url: Uri,
        val clientReferenceId: String,
        val queryParameterKey: String,
        val webCheckoutProvider: PLYWebCheckoutProvider,
    ) : PLYPresentationAction("web_checkout") {
        /**
         * Combines the four properties in declaration order, multiplying by 31 at each step. This
         * is the same set of properties the generated equals compares, so equal instances still
         * give equal hashes.
         */
        override fun hashCode(): Int {
            var result = url.hashCode()
            result = 31 * result + clientReferenceId.hashCode()
            result = 31 * result + queryParameterKey.hashCode()
            result = 31 * result + webCheckoutProvider.hashCode()
            return result
        }

        companion object CREATOR : Parcelable.Creator<WebCheckout> {
            override fun createFromParcel(parcel: Parcel): WebCheckout {
                return WebCheckout(
                    parcel.readParcelable(WebCheckout::class.java.classLoader)!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    PLYWebCheckoutProvider.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<WebCheckout?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes Uri, client reference id, query parameter key, then the provider name, in the
         * same order createFromParcel reads them.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(url, flags)
            dest.writeString(clientReferenceId)
            dest.writeString(queryParameterKey)
            dest.writeString(webCheckoutProvider.name)
        }
    }

    /**
     * Uppercases the wire value, so "web_checkout" becomes "WEB_CHECKOUT". Locale.ROOT keeps the
     * result the same on devices with a locale whose casing rules differ.
     */
    val name: String get() = value.uppercase(Locale.ROOT)

    /**
     * True for every action except OpenFlowStep.
     */
    val isInterceptable: Boolean get() = this !is OpenFlowStep
}
