/*
 * Holds a presenter's activity, context, a lazily referenced network model and a view that throws
 * if read before it is assigned.
 */
package com.teldelin.letong.base

import android.app.Activity
import android.content.Context
import com.teldelin.letong.network.model.AppNetworkModel
import kotlin.properties.Delegates

open class BasePresenter<V : Any> {
    var activity: Activity? = null
    var context: Context? = null
    val model by lazy { AppNetworkModel }

    var view: V by Delegates.notNull()
}
