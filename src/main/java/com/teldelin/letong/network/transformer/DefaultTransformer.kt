/*
 * RxJava transformer that unwraps the HttpResponse envelope: a code of 200 emits data, and any
 * other code becomes a ServerException. Every error is passed through
 * ExceptionHandle.handleException. Upstream work runs on the io scheduler, and results arrive on
 * the Android main thread.
 */
package com.teldelin.letong.network.transformer

import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.network.exception.ExceptionHandle
import com.teldelin.letong.network.exception.ServerException
import com.teldelin.letong.network.response.HttpResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 取出接口返回的数据：code 为 200 时发送 data，否则为 ServerException；所有错误都转为 ResponseThrowable
 */
class DefaultTransformer<T : Any> : ObservableTransformer<HttpResponse<T>, T> {

    override fun apply(upstream: Observable<HttpResponse<T>>): ObservableSource<T> {
        return upstream
            .subscribeOn(Schedulers.io())
            .map {
                if (it.code != 200) {
                    throw ServerException(it.code, it.message.formatNullString(), null)
                }
                // A null data on a 200 reply makes map fail with a NullPointerException, which
                // then goes through ExceptionHandle like any other error.
                it.data
            }
            .onErrorResumeNext { Observable.error(ExceptionHandle.handleException(it)) }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
