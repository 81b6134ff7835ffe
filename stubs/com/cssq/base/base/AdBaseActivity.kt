// Stand-in for the maker's base classes.
package com.cssq.base.base

import android.app.Activity
import android.os.Bundle
import java.lang.reflect.ParameterizedType
import unnamed.PermissionManager

abstract class BaseViewModel<T>

abstract class AdBaseActivity<VM, DB> : Activity() {
    private val binding by lazy {
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<*>
        type.constructors[0].newInstance(window.decorView)
    }
    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun initDataObserver()
    fun getMDataBinding() = binding as DB
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutInflater.inflate(getLayoutId(), null))
        initView()
        initDataObserver()
    }
    override fun onRequestPermissionsResult(code: Int, permissions: Array<String>, results: IntArray) =
        PermissionManager.onResult(permissions, results)
}
