package com.zenlenia.wenshu.network.requests.bean

/**
 * Every field is nullable; code is text, so compare as String.
 */
data class CheckRsp(
    var code: String?,
    var msg: String?,
    var message: String?
)
