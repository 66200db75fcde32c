package com.evraria.lib_base.model

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Builds a BindingAdapter, set up by block, and attaches it with block's layoutManger or else a
 * vertical LinearLayoutManager; the adapter starts with list.
 */
inline fun <T, reified B : ViewBinding> RecyclerView.bindAdapter(
    list: List<T> = emptyList(),
    block: BindingAdapter<T, B>.() -> Unit
): BindingAdapter<T, B> {
    // block runs before attaching, so a layoutManger set in it is the one used.
    val bindingAdapter = BindingAdapter<T, B>(B::class.java).apply(block)
    layoutManager = bindingAdapter.layoutManger ?: LinearLayoutManager(context)
    adapter = bindingAdapter
    // The list is given after the adapter is attached.
    bindingAdapter.refreshData(list)
    return bindingAdapter
}

fun View.hide() {
    visibility = View.GONE
}
