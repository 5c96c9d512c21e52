package com.zenlenia.wenshu.network.requests.bean

/**
 * Quantities are Double?, so remaining amounts may be fractional; every field can be null.
 */
data class Timesdetail(
    var free: Double?,
    var note: String?,
    var oil: Double?,
    var quantity: Double?,
    var remainingfree: Double?,
    var remainingquantity: Double?,
    var resettime: String?,
    var resetunit: Int?,
    var sellgroup: Int?,
    var sellname: String?,
    var svipquantity: Double?
)
