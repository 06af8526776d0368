/*
 * Models one store product's details as a sealed type with two variants: Google carries the full
 * set of Play billing fields, Amazon only the sku and price. Each variant has a period enum that
 * turns a period code into a display label built from string resources. Amazon's enum hands its
 * labels to Google's constant of the same name, so the two share one labelling path.
 */
package kr.co.sysavan.pinkfongid.membership.data

import android.content.Context
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R

/**
 * Sealed, so a `when` over a detail can cover Google and Amazon exhaustively; sku and price are
 * the only fields every detail exposes.
 */
sealed class SkuDetail {
    abstract val sku: String
    abstract val price: String

    data class Google(
        private val description: String,
        private val freeTrialPeriod: String?,
        private val iconUrl: String?,
        private val introductoryPrice: String?,
        private val introductoryPriceAmountMicros: Long,
        private val introductoryPriceCycles: Int,
        private val introductoryPricePeriod: String?,
        private val originalJson: String,
        private val originalPrice: String,
        private val originalPriceAmountMicros: Long,
        override val price: String,
        val priceAmountMicros: Long,
        private val priceCurrencyCode: String,
        override val sku: String,
        val subscriptionPeriod: String?,
        private val title: String,
        val type: String
    ) : SkuDetail() {
        /**
         * Builds an empty detail: strings are empty, optional fields are null, the introductory
         * amount is 0, and both the original and current price amounts are -1.
         */
        constructor() : this(
            description = "",
            freeTrialPeriod = null,
            iconUrl = null,
            introductoryPrice = null,
            introductoryPriceAmountMicros = 0L,
            introductoryPriceCycles = 0,
            introductoryPricePeriod = null,
            originalJson = "",
            originalPrice = "",
            originalPriceAmountMicros = -1L,
            price = "",
            priceAmountMicros = -1L,
            priceCurrencyCode = "",
            sku = "",
            subscriptionPeriod = null,
            title = "",
            type = ""
        )

        /**
         * Constant names are the period codes themselves, so a code string maps to a constant
         * through valueOf; a code with no constant makes valueOf throw IllegalArgumentException.
         */
        enum class SubscriptionPeriod {
            P1W {
                // A weekly period has an empty label in every language.
                override fun getLabel(context: Context, language: String) = ""
            },
            P1M {
                // The one-month label is the bare month unit, with no count even in Korean.
                override fun getLabel(context: Context, language: String) =
                    getLocalizedString(context, R.string.membership_period_month)
            },
            P2M {
                // For language "ko" this gives "2" followed by the month string; any other
                // language gives the month string alone.
                override fun getLabel(context: Context, language: String) =
                    "" + (if (language == "ko") "2" else "") + getLocalizedString(
                        context,
                        R.string.membership_period_month
                    )
            },
            P3M {
                override fun getLabel(context: Context, language: String) =
                    "" + (if (language == "ko") "3" else "") + getLocalizedString(
                        context,
                        R.string.membership_period_month
                    )
            },
            P6M {
                override fun getLabel(context: Context, language: String) =
                    "" + (if (language == "ko") "6" else "") + getLocalizedString(
                        context,
                        R.string.membership_period_month
                    )
            },
            P1Y {
                // Same pattern as the month periods but with the year resource, so "ko" yields "1"
                // before the year unit.
                override fun getLabel(context: Context, language: String) =
                    "" + (if (language == "ko") "1" else "") + getLocalizedString(
                        context,
                        R.string.membership_period_year
                    )
            };

            // Only Korean labels carry the period count in front of the unit.
            abstract fun getLabel(context: Context, language: String): String
        }
    }

    /** Amazon's details of a sku; it carries no period of its own. */
    data class Amazon(override val sku: String, override val price: String) : SkuDetail() {
        /** Periods an interactive product's type can name; labelled as Play's periods of the same name. */
        enum class SubscriptionPeriod(val value: String) {
            /**
             * Each value equals its constant's name.
             */
            P1M("P1M"),
            P1Y("P1Y");

            /**
             * For example, P1Y resolves to Google's P1Y and returns its label; a constant added
             * here without a Google twin would throw from valueOf.
             */
            fun getLabel(context: Context, language: String): String =
                Google.SubscriptionPeriod.valueOf(name).getLabel(context, language)
        }
    }
}

/** A string resource in the app's language. */
internal fun getLocalizedString(context: Context, resId: Int): String = context.getString(resId)
