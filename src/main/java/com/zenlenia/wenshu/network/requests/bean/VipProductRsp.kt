package com.zenlenia.wenshu.network.requests.bean

/**
 * Response wrapper whose code, data list and msg may each be null.
 */
data class VipProductRsp(
    var code: String?,
    var data: List<VipProducts>?,
    var msg: String?
)
