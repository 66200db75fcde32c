/*
 * Keeps a list of rows and gives each row a holder wrapping one ViewBinding: onCreateViewHolder
 * asks the subclass for a binding, onBindViewHolder passes that binding with the row's item to
 * bindView, and refreshData swaps the whole list. BindingAdapter fills both hooks at runtime. It
 * inflates rows by reflection on the binding class's static three-argument inflate, and it binds
 * them through a lambda set with onBindView.
 */
package com.evraria.lib_base.model

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * 描述：RecyclerView 适配器的基类，每一行是一个 ViewBinding
 */
abstract class BaseRvAdapter<T, B : ViewBinding> : RecyclerView.Adapter<BaseRvAdapter.BindingHolder<B>>() {
    /**
     * The holder keeps the binding so bindView reaches the row's views directly; its itemView is
     * the binding's root.
     */
    class BindingHolder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    /**
     * Only replaced as a whole by refreshData; the empty default gives zero rows.
     */
    private var list: List<T> = emptyList()

    protected abstract fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): B

    protected abstract fun bindView(binding: B, entity: T, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<B> {
        return BindingHolder(getViewBinding(viewType, LayoutInflater.from(parent.context), parent))
    }

    override fun onBindViewHolder(holder: BindingHolder<B>, position: Int) {
        bindView(holder.binding, list[position], position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * 替换数据并刷新
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshData(list: List<T>) {
        this.list = list
        notifyDataSetChanged()
    }
}

/**
 * The adapter that bindAdapter builds: rows are inflated through B's static
 * inflate(LayoutInflater, ViewGroup, boolean) and bound by the onBindView block.
 */
class BindingAdapter<T, B : ViewBinding>(private val bindingClass: Class<B>) : BaseRvAdapter<T, B>() {
    var layoutManger: RecyclerView.LayoutManager? = null
    /**
     * The default does nothing, so rows stay unbound until onBindView is called.
     */
    private var onBind: (B, T, Int, Int) -> Unit = { _, _, _, _ -> }

    fun onBindView(block: (binding: B, item: T, position: Int, viewType: Int) -> Unit) {
        onBind = block
    }

    override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): B {
        val inflate = bindingClass.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        // attachToParent is false because RecyclerView attaches rows itself; cast rejects a result
        // that is not a B.
        return bindingClass.cast(inflate.invoke(null, from, parent, false))!!
    }

    override fun bindView(binding: B, entity: T, position: Int) {
        // getItemViewType is RecyclerView's own value, 0 unless a subclass overrides it.
        onBind(binding, entity, position, getItemViewType(position))
    }
}
