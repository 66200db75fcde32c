/*
 * Shows a two-column grid of shape images from list3, and tapping one opens
 * ActivityFigureCalculate with that item's shapeType and image. The adapter is built lazily, so it
 * is first created in initView, which attaches it to the RecyclerView and then fills it with
 * list3.
 */
package com.evraria.module_main.activity

import androidx.recyclerview.widget.GridLayoutManager
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.model.bindAdapter
import com.evraria.module_main.data.TEntity
import com.evraria.module_main.data.list3
import com.evraria.module_main.databinding.ActivityJsBinding
import com.evraria.module_main.databinding.ItemMainTwoRvBinding

class JsActivity:BaseViewModelActivity<ActivityJsBinding, BaseViewModel>() {
    override fun createViewBinding(): ActivityJsBinding {
        return ActivityJsBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    /**
     * Lazy creation defers touching binding.rv until initView first reads shapeAdapter, after the
     * binding has been created.
     */
    private val shapeAdapter by lazy {
        binding.rv.bindAdapter<TEntity, ItemMainTwoRvBinding> {
            onBindView { adapterBinding, itemData, _, _ ->
                adapterBinding.iv.setImageResource(itemData.img)
                adapterBinding.root.setOnClickListener {
                    // Each click listener captures its own itemData, so the tapped cell's shape
                    // type and image are passed on.
                    ActivityFigureCalculate.start(this@JsActivity, itemData.shapeType, itemData.img)
                }
            }
            layoutManger = GridLayoutManager(this@JsActivity, 2)
        }
    }
    override fun initView() {
        binding.rv.adapter = shapeAdapter
        shapeAdapter.refreshData(list3)
    }
}
