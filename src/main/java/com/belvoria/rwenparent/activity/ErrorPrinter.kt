/*
 * Error consumer that prints each throwable's stack trace; errorHandler holds one shared instance
 * to reuse.
 */
package com.belvoria.rwenparent.activity

import io.reactivex.functions.Consumer

class ErrorPrinter : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }

    companion object {
        val errorHandler: Consumer<Throwable> = ErrorPrinter()
    }
}
