package com.pribedor.common

class AppLog {
    companion object {

         /**
          * Joins the arguments with ", ", so d(1, null) prints "****** 1, null ******".
          */
         fun d(vararg msg: Any?) {
            var hossage = ""
            for (any in msg) {
                hossage += "$any, "
            }
            hossage = hossage.removeSuffix(", ")
            println("****** $hossage ******")
        }
         fun e(vararg msg: Any?) {
            var hossage = ""
            for (any in msg) {
                hossage += "$any, "
            }
            hossage = hossage.removeSuffix(", ")
            println("****** $hossage ******")
        }
         /**
          * Same output as d, but print adds no line break.
          */
         fun s(vararg msg: Any?){
            var hossage = ""
            for (any in msg) {
                hossage += "$any, "
            }
            hossage = hossage.removeSuffix(", ")
            print("****** $hossage ******")
        }


         fun sendLog(vararg msg: Any?) {
            var hossage = ""
            for (any in msg) {
                hossage += "$any, "
            }
            hossage = hossage.removeSuffix(", ")
        }
    }


}
