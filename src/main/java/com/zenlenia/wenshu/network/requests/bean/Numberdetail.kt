package com.zenlenia.wenshu.network.requests.bean

/**
 * Every field is nullable, so any value may be absent; callers must null-check before arithmetic
 * or display.
 */
data class Numberdetail(var free: Double?,
                        var note: String?,
                        var oil: Double?,
                        var quantity: Double?,
                        var remainingfree: Double?,
                        var remainingquantity: Double?,
                        var resettime: String?,
                        var resetunit: Int?,
                        var sellgroup: Int?,
                        var sellname: String?,
                        var svipquantity: Double?)
