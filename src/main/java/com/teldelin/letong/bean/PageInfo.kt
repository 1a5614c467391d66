/*
 * Tracks the current page, starting at 1, and the total page count for paged loading. Callers move
 * forward with nextPage, move back with subtractPage, return to 1 with resetPage, and test the
 * position with isStartPage and isEndPage.
 */
package com.teldelin.letong.bean

class PageInfo {
    private var page = 1

    private var totalPage = 1

    fun setTotalPage(totalPage: Int) {
        this.totalPage = totalPage
    }

    /**
     * page --
     */
    fun subtractPage() {
        page--
    }

    /**
     * page ++
     */
    fun nextPage() {
        page++
    }

    /**
     * 重置page
     */
    fun resetPage() {
        page = 1
    }

    /**
     * 获取当前页page
     */
    fun getCurrentPage(): Int {
        return page
    }

    /**
     * 判断当前页是否是第一页
     *
     * @return true， 是起始页， false，不是
     */
    fun isStartPage(): Boolean {
        return page == 1
    }

    /**
     * 判断当前页是否是尾页
     */
    fun isEndPage(): Boolean{
        // Uses >=, so for page 3 with totalPage 2 the result is true.
        return page >= totalPage
    }

}
