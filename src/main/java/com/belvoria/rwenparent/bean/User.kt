package com.belvoria.rwenparent.bean

//用户信息
data class User(
    val address: String,
    val amount: Int,
    val area: String,
    val avatar: String,
    val bank_card: Any,
    val bank_user: Any,
    val bank_yh: Any,
    val bank_zh: Any,
    val birthday: Any,
    val bussions: Int,
    val changeMlang: Any,
    val email: String,
    val exp: Int,
    val goodsmoney: Int,
    val group_id: Int,
    val id: Int,
    val mobile: String,
    val msn: String,
    var nick_name: String,
    val password: String,
    val point: Int,
    val qq: String,
    val referrer: Any,
    val reg_ip: String,
    val reg_time: String,
    val salt: String,
    val sex: String,
    val site_id: Int,
    val status: Int,
    val telphone: String,
    val user_name: String,
    val start_date:String,
    var end_date:String

)
