/*
 * Copies the resultStatus, result and memo entries of a string map into fields; other keys are
 * ignored, and a null map leaves all three empty.
 */
package com.teldelin.letong.ui.order.bean

class PayResult(rawResult:Map<String,String>?){
    var resultStatus:String ?= ""
    var result:String ?= ""
    var memo:String ?= ""
    init {
        if(rawResult != null) {
            for (key in rawResult.keys){
                when(key){
                    "resultStatus" -> resultStatus = rawResult[key]
                    "result" -> result = rawResult[key]
                    "memo" -> memo = rawResult[key]
                }
            }
        }
    }
    /**
     * Renders all three fields in one line.
     */
    override fun toString(): String {
        return "resultStatus = { $resultStatus }; memo = { $memo }; result = { $result }"
    }
}
