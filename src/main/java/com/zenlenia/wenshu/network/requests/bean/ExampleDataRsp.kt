package com.zenlenia.wenshu.network.requests.bean

/**
 * code is a nullable String and data may be null; check both before reading the payload.
 */
data class ExampleDataRsp(
    var code: String?,
    var `data`: ExampleData?,
    var msg: String?,
)
