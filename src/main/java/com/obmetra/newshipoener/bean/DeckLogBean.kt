package com.obmetra.newshipoener.bean

/**
 * 日志bean
 */
data class DeckLogBean(
    val zaihuo_flag: String?,
    val breadth: String?,
    val city: String?,
    val lon: String?,
    val shiptype: String?,
    val dest: String?,
    val eta: String?,
    val sw_shuiwei: String?,
    val sailstatus: String?,
    val sw_zhandian: String?,
    val callsign: String?,
    val weather: String?,
    val temperature: String?,
    val from: String?,
    val id: String?,
    val lat: String?,
    val a: String?,
    val b: String?,
    val c: String?,
    val d: String?,
    val sailstatusCn: String?,
    val length: String?,
    val shiptypeCn: String?,
    val dpth: String?,
    val createdat: String?,
    val sw_zhangluo: String?,
    val buildtime: String?,
    val cnshipname: String?,
    val shipname: String?,
    val speed: String?,
    val cog: String?,
    val hdg: String?,
    val sailstandardCn : String?
)
