package com.zenlenia.wenshu.network.requests.bean

//"coupons": [{
//    "coupoid": 0 ,
//    "productid": [] ,
//    "price": "0.00" ,//减免金额
//    "endtime": "20240201235959" ,
//    "starttime": "20230201235959" ,
//    "desc": "",//优惠券描述
//  }]
data class CouponInfo(
    var coupoid: Int?,
    var productid: List<Int>?,
    var price: String?,
    var endtime: String?,
    var starttime: String?,
    var desc: String?
)
