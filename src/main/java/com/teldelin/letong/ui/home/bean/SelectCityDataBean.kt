/*
 * Holds the full city list: index letters, popular cities, and cities grouped under each letter in
 * IndexBean. Every list and field is nullable with an empty default, so readers still need null
 * checks.
 */
package com.teldelin.letong.ui.home.bean

/*
* 获取全部城市列表
* */
data class SelectCityDataBean(
    val charLists: MutableList<String>? = ArrayList(),
    val popularLists: MutableList<PopularBean>? = ArrayList(),
    val indexLists: MutableList<IndexBean>? = ArrayList(),
){
    /*
    * 热门城市
    * */
    data class PopularBean(
        val city_id: String? = "",
        val city_name: String? = "", //城市名
        val city_type: String? = "", //城市类型
    )

    /*
    * 城市列表
    * */
    data class IndexBean(
        val char: String? = "",
        val children: MutableList<ChildrenBean>? = ArrayList(),
    ){
        /**
         * One city within a letter group, with the same three fields as PopularBean.
         */
        data class ChildrenBean(
            val city_id: String? = "",
            val city_name: String? = "", //城市名
            val city_type: String? = "", //城市类型
        )
    }
}
