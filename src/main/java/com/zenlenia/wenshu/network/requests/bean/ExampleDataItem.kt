package com.zenlenia.wenshu.network.requests.bean

/**
 * Every field is a nullable String, so sort and version must be parsed before any numeric
 * comparison.
 */
data class ExampleDataItem(
    var appid: String?,
    var categoryid: String?,
    var categoryname: String?,
    var id: String?,
    var sort: String?,
    var valid: String?,
    var version: String?,
)
