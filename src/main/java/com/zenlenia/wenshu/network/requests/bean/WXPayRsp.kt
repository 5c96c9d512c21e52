/*
 * Response envelope pairing a code and message with an optional WXPayData payload.
 */
package com.zenlenia.wenshu.network.requests.bean

data class WXPayRsp(
    var code: String?,
    var `data`: WXPayData?,
    var msg: String?
)
