package com.zenlenia.wenshu.network.requests.bean

/**
 * list may be null as well as empty, and callers must handle both cases.
 */
data class ExampleListData(
    var list: List<ExampleItem>?,
)
