/*
 * Contract for an address screen: it exposes the status layout and the address adapter, and takes
 * the ID of the address marked for deletion.
 */
package com.teldelin.letong.ui.mine.view

import com.teldelin.letong.ui.mine.adapter.AddressAdapter
import com.teldelin.letong.widget.MultipleStatusLayout

interface AddressView {

    val multipleStatusLayout: MultipleStatusLayout

    val addressAdapter: AddressAdapter

    /**
     * 设置删除的地址ID
     *
     * @param id 地址ID
     */
    fun setDeleteId(id: String)

}
