/*
 * Score option with icon resource and title; only selected is mutable.
 */
package com.teldelin.letong.ui.order.bean

data class CommentScoreItemBean(
    val icon: Int,
    val title: String,
    val score: Int,
    var selected: Boolean = false)
