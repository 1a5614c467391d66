/*
 * letterIndex is fixed, but selected is a var that changes in place and starts false.
 */
package com.teldelin.letong.ui.home.bean

data class CityLetterIndexBean(
        val letterIndex: String ="",
        var selected:Boolean=false)
