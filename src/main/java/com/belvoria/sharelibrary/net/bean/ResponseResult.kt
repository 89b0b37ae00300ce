package com.belvoria.sharelibrary.net.bean

/**
 * An answer of the object shape: model is the "model" object (null if absent), list the "list"
 * array (empty if absent).
 */
class ResponseResult<T>(val code: Int, val msg: String, val model: T, val list: MutableList<T>)
