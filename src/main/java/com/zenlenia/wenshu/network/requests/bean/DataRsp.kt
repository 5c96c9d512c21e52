package com.zenlenia.wenshu.network.requests.bean

/**
 * Here data is a plain String, unlike the structured data elsewhere.
 */
data class DataRsp(
    var code: String?,
    var data: String?,
    var msg: String?
)
