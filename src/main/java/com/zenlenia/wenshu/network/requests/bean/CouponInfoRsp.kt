package com.zenlenia.wenshu.network.requests.bean

/**
 * Data is nullable, so coupons sit behind two nullable levels.
 */
data class CouponInfoRsp(
    var code: String?,
    var data: CouponInfoData?,
    var msg: String?
)
