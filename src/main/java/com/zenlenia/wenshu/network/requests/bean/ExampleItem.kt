package com.zenlenia.wenshu.network.requests.bean

/**
 * sort is a String, so ordering by it is textual: "10" sorts before "9".
 */
data class ExampleItem(
    var categoryid: String?,
    var content: String?,
    var id: String?,
    var sort: String?,
    var valid: String?,
)
