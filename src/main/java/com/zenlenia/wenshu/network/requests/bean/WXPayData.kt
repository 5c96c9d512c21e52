/*
 * Carries the WeChat Pay order fields, each one nullable, that arrive as WXPayRsp's data.
 */
package com.zenlenia.wenshu.network.requests.bean

data class WXPayData(
    var mchId: String?,
    var nonceStr: String?,
    var outtradeno: String?,
    var payAppId: String?,
    var paydata: Paydata?,
    var sign: String?,
    var timestamp: String?
)
