package com.belvoria.sharelibrary.bean

/**
 * @description 使用分类
 */

/**
 * @param classification 分类名称
 * @param USETIME    使用时长
 */
class Classification(var classification: String, var USETIME: Int)
