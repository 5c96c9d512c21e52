package com.zenlenia.wenshu.network.requests.bean

/**
 * All fields are nullable, so callers must handle each being null.
 */
data class UserRightsDatas(
    var coins: Double?,
    var number: Double?,
    var numberdetail: List<Numberdetail>?,
    var svipendtimeStamp: Long?,
    var times: Double?,
    var timesdetail: List<Timesdetail>?,
    var userid: String?,
    var vipendtime: String?,
    var vipendtimeStamp: Long?,
    var vipstatus: Int?
)
