package com.zenlenia.wenshu.network.requests.bean

/**
 * Coupons may be null or empty; callers must handle both cases.
 */
data class CouponInfoData(
    var coupons: List<CouponInfo>?
)
