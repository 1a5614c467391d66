/*
 * Banner adapter whose items are image address strings; binding a slide loads its string into the
 * holder's image view.
 */
package com.teldelin.letong.ui.home.fragment

import com.teldelin.letong.extension.loadImage
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class HomeFragmentBannerAdapter: BannerImageAdapter<String>(null) {
    override fun onBindView(
        holder: BannerImageHolder?,
        data: String?,
        position: Int,
        size: Int
    ) {
        holder?.imageView?.loadImage(data)
    }
}
