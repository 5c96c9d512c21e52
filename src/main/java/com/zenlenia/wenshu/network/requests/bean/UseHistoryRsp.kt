package com.zenlenia.wenshu.network.requests.bean

/**
 * code is a String here, so compare it as text rather than as a number.
 */
data class UseHistoryRsp(
    var code: String?,
    var data: DataUseHistorys?,
    var msg: String?
)
