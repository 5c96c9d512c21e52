package com.zenlenia.wenshu.network.requests.bean

/**
 * code is an Int here, unlike the String code in UseHistoryRsp and UserRightsDataRsp.
 */
data class StreamInfoRsp(
    var code: Int?,
    var data: StreamInfoData?,
    var message: String?,
    var plateform: String?
)
