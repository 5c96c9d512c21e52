package com.zenlenia.wenshu.network.requests.bean

/**
 * All fields may be null; nothing here keeps time, timeStr and timeformat consistent.
 */
data class Record(var consumeType:Int?,
                  var desc:String?,
                  var fromDesc:String?,
                  var id:Int?,
                  var quantity:Int?,
                  var sellGroup:Int?,
                  var time:Long?,
                  var timeStr:String?,
                  var userid:Int?,
                  var timeformat: String?)
