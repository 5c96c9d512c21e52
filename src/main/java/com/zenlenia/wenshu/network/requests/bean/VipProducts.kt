package com.zenlenia.wenshu.network.requests.bean

import java.io.Serializable

/**
 * hasAnim defaults to whether productname contains lowercase "life", false when null; productname
 * must stay declared above hasAnim for that default to compile.
 */
data class VipProducts(
    var alias: String?,
    var duration: Int?,
    var firstpromoteprice: String?,
    var id: Int?,
    var lg: String?,
    var note: String?,
    var orginalprice: Int?,
    var productid: String?,
    var productpriceid: String?,
    var productimg: String?,//图标
    var productname: String?,//名称
    var producttype: Int?,
    var quantity: Int?,
    var realprice: String,
    var showPrice: String, //需要显示的价格
    var hasAnim: Boolean = productname?.contains("life") ?: false,
    var sellquantity: Int?, //销售数量
    var sort: Int?,
    var subtitle: String?,
    var appnote: String?,
    var title: String?,
    var issubscribe: Int?,
    var appsubtitle: String?,
    var isview: Int?
) : Serializable
