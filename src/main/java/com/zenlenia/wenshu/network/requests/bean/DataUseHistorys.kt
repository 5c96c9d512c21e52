package com.zenlenia.wenshu.network.requests.bean

/**
 * Every field is nullable, including total and the records list.
 */
data class DataUseHistorys(
    var pageNum: Int?,
    var records: List<Record>?,
    var total: Int?
)
