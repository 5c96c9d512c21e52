package com.zenlenia.wenshu.network.requests.bean

/**
 * A null list differs from an empty list; check both.
 */
data class ExampleData(
    var list: List<ExampleDataItem>?
)
