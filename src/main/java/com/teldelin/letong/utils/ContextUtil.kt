/*
 * Holds one process-wide Context, created lazily once through getInstance, and exposes its
 * resources.
 */
package com.teldelin.letong.utils

import android.content.Context
import android.content.res.Resources

/**
 * 全局的 Application Context，在 AppApplication 中设置
 */
class ContextUtil private constructor() {

    /**
     * Must be assigned before resources or any reader uses it; otherwise lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    val resources: Resources
        get() = context.resources

    companion object {
        val getInstance: ContextUtil by lazy { ContextUtil() }
    }
}
