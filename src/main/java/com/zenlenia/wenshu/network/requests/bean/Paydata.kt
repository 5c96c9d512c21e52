package com.zenlenia.wenshu.network.requests.bean

/**
 * Both fields are nullable; check prepayId for null before using it.
 */
data class Paydata(var prepayId: String?,
                   var body: String?)
