/*
 * A base for screens that pair a ViewBinding with a view model. Subclasses supply both factories
 * and initView, and they get helpers for launch extras, short toasts and a single loading dialog.
 */
package com.evraria.lib_base.model

import android.app.AlertDialog
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * 描述：Activity 的基类。The binding's root becomes the content view, then the view model is
 * created, then initView runs.
 */
abstract class BaseViewModelActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {
    protected lateinit var binding: VB
    protected lateinit var viewModel: VM
    private var loadingDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createViewBinding()
        // Set on the root before it becomes the content view; a subclass returns false from
        // initFitsSystemWindows to turn it off.
        binding.root.fitsSystemWindows = initFitsSystemWindows()
        setContentView(binding.root)
        // binding is already set here, so createViewModel may use it, and initView may use both.
        viewModel = createViewModel()
        initView()
    }

    protected abstract fun createViewBinding(): VB

    protected abstract fun createViewModel(): VM

    protected abstract fun initView()

    protected open fun initFitsSystemWindows(): Boolean {
        return true
    }

    /**
     * 获取启动参数；没有时为 null
     */
    protected fun getString(key: String): String? {
        return intent.getStringExtra(key)
    }

    protected fun getInt(key: String, default: Int = 0): Int {
        // Returns default when the launch intent has no such extra.
        return intent.getIntExtra(key, default)
    }

    protected fun toastShort(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    protected fun showLoadingDialog(msg: String) {
        // Dismisses any dialog already showing, so only one is tracked; it is not cancelable and
        // stays until hideLoadingDialog.
        loadingDialog?.dismiss()
        loadingDialog = AlertDialog.Builder(this).setMessage(msg).setCancelable(false).show()
    }

    protected fun hideLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }
}
