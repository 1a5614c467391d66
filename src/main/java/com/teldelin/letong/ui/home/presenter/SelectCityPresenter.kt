/*
 * Loads city-selection data once through the multiple-status layout and turns the response into
 * three view lists: hot cities, a flat city list, and a letter index bar. Each list is built and
 * handed to the view only when its source list in the response is non-null. The hotCity flag links
 * the city-list step to the index step, so the order of the blocks inside compose matters.
 */
package com.teldelin.letong.ui.home.presenter

import com.teldelin.letong.base.BasePresenter
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.teldelin.letong.ui.home.activity.SelectCityActivity
import com.teldelin.letong.ui.home.bean.CityHotBean
import com.teldelin.letong.ui.home.bean.CityLetterIndexBean
import com.teldelin.letong.ui.home.bean.SelectCityBean
import com.teldelin.letong.ui.home.bean.SelectCityDataBean

class SelectCityPresenter : BasePresenter<SelectCityActivity>() {

    fun getSelectCityData() {
        model.getSelectCityData(view).subscribeMultipleStatusLayoutIntactly(
            activity,
            view.getMultipleStatusLayout(),
            onSuccess = { it?.apply { composeSelectCityData(this) } })
    }

    /**
     * The flag is set only inside the indexLists block. If indexLists is null, it keeps its
     * previous value (false at first) when the index bar is built.
     */
    private var hotCity = false

    private fun composeSelectCityData(selectCityDataBean: SelectCityDataBean) {
        selectCityDataBean.popularLists?.apply {
            val list = ArrayList<CityHotBean>()
            forEach {
                list.add(
                    CityHotBean(
                        it.city_id.formatNullString(),
                        it.city_name.formatNullString(),
                        it.city_type.formatNullString()
                    )
                )
            }
            view.setCityHotList(list)
        }
        selectCityDataBean.indexLists?.apply {
            hotCity = selectCityDataBean.popularLists != null
            val list = ArrayList<SelectCityBean>()
            forEach {
                // Type 1 rows are letter headers and type 2 rows are cities that carry their
                // parent letter. For example, a letter with two children yields a header, then two
                // city rows.
                list.add(SelectCityBean(1, cityIndex = it.char.formatNullString()))
                it.children?.forEach { children ->
                    list.add(
                        SelectCityBean(
                            2,
                            children.city_id.formatNullString(),
                            children.city_name.formatNullString(),
                            it.char.formatNullString(),
                            children.city_type.formatNullString()
                        )
                    )
                }
            }
            view.setCityList(list)
        }
        selectCityDataBean.charLists?.apply {
            val list = ArrayList<CityLetterIndexBean>()
            forEach { list.add(CityLetterIndexBean(it.formatNullString())) }
            // When hot cities exist, an extra entry is prepended so the index bar starts with the
            // hot section.
            if (hotCity)
                list.add(0, CityLetterIndexBean("热"))
            // The first entry starts selected. An empty char list selects nothing.
            list.firstOrNull()?.selected = true
            view.setCityLetterIndexList(list)
        }
    }
}
