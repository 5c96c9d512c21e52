package com.zenlenia.wenshu.network.requests.bean

/**
 * Same code, data and msg shape as UseHistoryRsp, with code held as a String.
 */
data class UserRightsDataRsp(
    var code: String?,
    var data: UserRightsDatas?,
    var msg: String?
)
