package com.zenlenia.wenshu.network.requests.bean

/**
 * code, data and msg are all nullable; test each before use.
 */
data class ExampleListRsp(
    var code: String?,
    var `data`: ExampleListData?,
    var msg: String?,
)
