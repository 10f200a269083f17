/*
 * Console logging helpers that join their arguments with ", " and wrap the result in asterisks;
 * null arguments print as "null".
 */
package com.pribedor.common

class AppLog {
    companion object {

         fun d(vararg msg: Any?) {
            var message = ""
            for (any in msg) {
                message += "$any, "
            }
            // removeSuffix drops only the trailing separator, and with no arguments the message
            // stays empty.
            message = message.removeSuffix(", ")
            println("****** $message ******")
        }
         fun e(vararg msg: Any?) {
            var message = ""
            for (any in msg) {
                message += "$any, "
            }
            message = message.removeSuffix(", ")
            println("****** $message ******")
        }
         fun s(vararg msg: Any?){
            var message = ""
            for (any in msg) {
                message += "$any, "
            }
            message = message.removeSuffix(", ")
            // Unlike d and e, print adds no line break, so the next output continues on the same
            // line.
            print("****** $message ******")
        }


         fun sendLog(vararg msg: Any?) {
            var message = ""
            for (any in msg) {
                message += "$any, "
            }
            message = message.removeSuffix(", ")
        }
    }


}
