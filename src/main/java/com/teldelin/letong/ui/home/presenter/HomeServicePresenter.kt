/*
 * Presenter for the service fragment that adds nothing beyond BasePresenter.
 */
package com.teldelin.letong.ui.home.presenter

import com.teldelin.letong.base.BasePresenter
import com.teldelin.letong.ui.home.fragment.HomeServiceFragment

class HomeServicePresenter : BasePresenter<HomeServiceFragment>() {
}
