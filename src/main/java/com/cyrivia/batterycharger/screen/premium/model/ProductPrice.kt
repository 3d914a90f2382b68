package com.cyrivia.batterycharger.screen.premium.model

/**
 * Prices are formatted in the product's currency: priceWeekByYear is a year's price over 52 weeks,
 * priceWeekByMonth a month's price over its weeks, priceYearDouble twice the price.
 */
data class ProductPrice(
    val subsKey: String,
    val type: String,
    val productBasePlanKey: String,
    val price: String,
    val priceWeekByYear: String,
    val priceYearDouble: String,
    val priceWeekByMonth: String
)
