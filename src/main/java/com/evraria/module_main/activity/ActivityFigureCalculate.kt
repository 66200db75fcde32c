/*
 * Runs a shape calculator screen: it reads a shape type and an image resource id from the
 * launching intent, finds the matching ShapeDataDTO entry and shows one tab per calculation mode
 * with a list of numeric input rows for the selected mode. The mode index and the array of input
 * fields are shared state, both replaced on every tab change, while the adapter fills the array as
 * rows are bound. Pressing the button parses every field, builds the Graph for the type from the
 * values and shows its output text.
 */
package com.evraria.module_main.activity

import android.content.Context
import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.tabs.TabLayout
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.model.bindAdapter
import com.evraria.lib_base.model.hide
import com.evraria.module_main.databinding.ActivityCalBinding
import com.evraria.module_main.databinding.ItemInputFieldBinding
import com.evraria.module_main.model.ShapeDataDTO
import com.evraria.module_main.model.ShapeType
import com.evraria.module_main.model.addTabs
import com.evraria.module_main.model.shapeDataDTOList
import com.evraria.module_main.model.shape.Graph
import com.evraria.module_main.model.shape.T1
import com.evraria.module_main.model.shape.T10
import com.evraria.module_main.model.shape.T11
import com.evraria.module_main.model.shape.T2
import com.evraria.module_main.model.shape.T3
import com.evraria.module_main.model.shape.T4
import com.evraria.module_main.model.shape.T5
import com.evraria.module_main.model.shape.T6
import com.evraria.module_main.model.shape.T7
import com.evraria.module_main.model.shape.T8
import com.evraria.module_main.model.shape.T9

class ActivityFigureCalculate : BaseViewModelActivity<ActivityCalBinding, BaseViewModel>() {

    companion object {
        private const val KEY_SHAPE_TYPE = "SHAPE_TYPE"

        @JvmStatic
        fun start(context: Context?, shapeType: ShapeType, dId: Int) {
            context?.startActivity(
                Intent(context, ActivityFigureCalculate::class.java)
                    .putExtra(KEY_SHAPE_TYPE, shapeType.name)
                    .putExtra("DID", dId)
            )
        }
    }

    override fun initFitsSystemWindows(): Boolean {
        return false
    }

    private lateinit var type: ShapeType
    private lateinit var shape: Graph
    private lateinit var shapeDataDTO: ShapeDataDTO
    /**
     * One slot per input label of the current mode; a slot stays null until its row is bound, and
     * calculate treats a null slot as missing data.
     */
    private lateinit var inputEditTextList: Array<EditText?>
    /**
     * Tab position, used as the index into both inputList and calMode.
     */
    private var currentMode = 0
    private lateinit var inputAdapter: BaseRvAdapter<String, ItemInputFieldBinding>

    override fun createViewBinding(): ActivityCalBinding {
        return ActivityCalBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initView() {

        // Without the extra the screen finishes and returns before any view is set up; a name that
        // is not a ShapeType value makes valueOf throw.
        getString(KEY_SHAPE_TYPE)?.let {
            type = ShapeType.valueOf(it)
        } ?: run {
            finish()
            return
        }
        val did = getInt("DID")
        binding.img.setImageResource(did)

        binding.back.setOnClickListener {
            finish()
        }

        // The first entry with this type is used; a type with no entry finishes the screen.
        shapeDataDTOList.find {
            it.type == type
        }?.let {
            shapeDataDTO = it
        } ?: run {
            finish()
            return
        }

        // Because this when is used as a value it must cover every ShapeType, so a new type needs
        // a new branch here and in calculate.
        binding.title.text = when (shapeDataDTO.type) {
            ShapeType.Type1 -> "类型1"
            ShapeType.Type2 -> "类型2"
            ShapeType.Type3 -> "类型3"
            ShapeType.Type4 -> "类型4"
            ShapeType.Type5 -> "类型5"
            ShapeType.Type6 -> "类型6"
            ShapeType.Type7 -> "类型7"
            ShapeType.Type8 -> "类型8"
            ShapeType.Type9 -> "类型9"
            ShapeType.Type10 -> "类型10"
            ShapeType.Type11 -> "类型11"
        }
        // Sized for the first mode only; the tab listener reallocates it whenever the mode
        // changes.
        inputEditTextList = arrayOfNulls(
            shapeDataDTO.inputList[currentMode].size
        )

        // 1.显示输入框
        // 2.显示输出
        // 3.计算

        binding.rvInput.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        binding.rvInput.bindAdapter<String, ItemInputFieldBinding>(
            shapeDataDTO.inputList[currentMode]
        ) {
            onBindView { adapterBinding, itemData, position, _ ->
                adapterBinding.tvInputType.text = itemData
                // Clearing matters because a recycled row would otherwise show text typed for
                // another label.
                adapterBinding.etField.text.clear()
                adapterBinding.etField.hint = "请输入$itemData"
                // Keeps a reference by position, which is the only way calculate reaches the typed
                // values.
                inputEditTextList[position] = adapterBinding.etField
            }
        }.also {
            inputAdapter = it
        }

        // 1. 设置 tab
        binding.tlTab.addTabs(shapeDataDTO.calMode)
        binding.tlTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The mode and a fresh array must be set before refreshData, so rebinding writes
                // into an array whose size matches the new labels.
                currentMode = tab.position
                inputEditTextList = arrayOfNulls(
                    shapeDataDTO.inputList[currentMode].size
                )
                inputAdapter.refreshData(shapeDataDTO.inputList[currentMode])
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

        })
        binding.tlTab.getTabAt(0)?.select()
        // With a single mode there is nothing to choose, so the tab bar is hidden.
        if (shapeDataDTO.calMode.size == 1){
            binding.tlTab.hide()
        }

        // 2. 创建输入对应长度输入框
        // 1. 点击后创建 entity 并且获取输入结果
        // 2. 逻辑Type{1-11} 计算出输出结果 并赋值输出
        binding.bt.setOnClickListener {
            calculate()
        }
    }

    private fun calculate() {
        // The return inside run leaves calculate entirely, so the first unusable field stops
        // everything; for fields "3" and "" the second gives null and only the toast appears, and
        // a null slot becomes the text "null", which also fails to parse.
        val list = inputEditTextList.map {
            // A blank field, or a partial number such as a lone "-" or ".", counts as missing data.
            it?.text.toString().toFloatOrNull() ?: run {
                toastShort("请输入完整数据")
                return
            }
        }
        // Catches an array whose length differs from the current mode's label count.
        if (list.size!=shapeDataDTO.inputList[currentMode].size){
            toastShort("请输入完整数据")
            return
        }
        try {
            // Values are passed in field order; an IllegalArgumentException from the constructor
            // is shown with its message and the previous output stays on screen.
            shape = when (shapeDataDTO.type) {
                ShapeType.Type1 -> T1(list)
                ShapeType.Type2 -> T2(list)
                ShapeType.Type3 -> T3(list)
                ShapeType.Type4 -> T4(list)
                ShapeType.Type5 -> T5(list)
                ShapeType.Type6 -> T6(list)
                ShapeType.Type7 -> T7(list)
                ShapeType.Type8 -> T8(list)
                ShapeType.Type9 -> T9(list)
                ShapeType.Type10 -> T10(list)
                ShapeType.Type11 -> T11(list)
            }
        } catch (e: IllegalArgumentException){
            toastShort("输入数据无法构成该图形,请检查数据,${e.message}")
            return
        }
        // Each press replaces shape and the whole output text.
        binding.output.text = shape.calOutputList()
    }
}
