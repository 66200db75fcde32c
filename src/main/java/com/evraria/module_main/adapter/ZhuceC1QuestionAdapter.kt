/*
 * Binds each multiple-choice question to a row: question text, up to four options, an optional
 * explanation and a background. Choice state is read from and written to the shared
 * thisQuestionList at the row's position, not to the entity. The activity passes that same list as
 * the row data, so both refer to the same item. The four option buttons are kept mutually
 * exclusive by their own listeners. Any pick writes its letter into userAnswer and clears the red
 * background at once. Red is used only while the shared showBlankQuestions flag is on and the
 * question has no answer.
 */
package com.evraria.module_main.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.module_main.R
import com.evraria.module_main.data.XuanzeQuestion
import com.evraria.module_main.data.showBlankQuestions
import com.evraria.module_main.data.thisQuestionList
import com.evraria.module_main.databinding.ItemBasaexC1QuestionElementBinding

class ZhuceC1QuestionAdapter : BaseRvAdapter<XuanzeQuestion, ItemBasaexC1QuestionElementBinding>() {
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): ItemBasaexC1QuestionElementBinding {
        // attachToParent is false because RecyclerView adds the row view itself.
        return ItemBasaexC1QuestionElementBinding.inflate(from, parent, false)
    }

    override fun bindView(
        binding: ItemBasaexC1QuestionElementBinding,
        entity: XuanzeQuestion,
        position: Int
    ) {
        // Every branch sets a background because rows are recycled and would otherwise keep the
        // red of an earlier question.
        if (showBlankQuestions) {
            //只给未回答的题目红色背景
            if (thisQuestionList[position].userAnswer == "") {
                binding.llXuanze.setBackgroundColor(Color.parseColor("#EACAC7"))
            } else {
                binding.llXuanze.setBackgroundResource(R.drawable.shape_border_01)
            }
        } else {
            binding.llXuanze.setBackgroundResource(R.drawable.shape_border_01)
        }

        //tips
        binding.tvTips.text = entity.explanation
        // The explanation is bound every time but only shown when the question's showTips is true.
        binding.tvTips.visibility = if (entity.showTips) View.VISIBLE else View.GONE

        //选项D
        binding.rbRadioBtnD.visibility = if (entity.optionD.isEmpty()) View.GONE else View.VISIBLE

        // Numbering is 1-based, so position 0 shows as "1. …".
        binding.tvMessage.text = "${position + 1}. ${entity.question}"
        binding.rbRadioBtnA.text = "A.${entity.optionA}"
        binding.rbRadioBtnB.text = "B.${entity.optionB}"
        binding.rbRadioBtnC.text = "C.${entity.optionC}"
        // D gets its text even when hidden; its visibility depends only on whether optionD is
        // empty.
        binding.rbRadioBtnD.text = "D.${entity.optionD}"
        // Check state comes from the stored answer rather than the view, so a recycled row shows
        // the choice of the question it now holds; the old listeners are dropped first, or they
        // would write that choice into the question the row held before.
        binding.rbRadioBtnA.setOnCheckedChangeListener(null)
        binding.rbRadioBtnB.setOnCheckedChangeListener(null)
        binding.rbRadioBtnC.setOnCheckedChangeListener(null)
        binding.rbRadioBtnD.setOnCheckedChangeListener(null)
        // For an unanswered question all four are set to false, so a recycled row shows no choice.
        binding.rbRadioBtnA.isChecked = thisQuestionList[position].userAnswer == "A"
        binding.rbRadioBtnB.isChecked = thisQuestionList[position].userAnswer == "B"
        binding.rbRadioBtnC.isChecked = thisQuestionList[position].userAnswer == "C"
        binding.rbRadioBtnD.isChecked = thisQuestionList[position].userAnswer == "D"

        //监听选项改变
        binding.rbRadioBtnA.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                //数据层面
                binding.llXuanze.setBackgroundResource(R.drawable.shape_border_01)
                // Clears the red right away, without waiting for a re-bind, and stores the letter
                // that the activity compares with answer.
                thisQuestionList[position].userAnswer = "A"
                //互斥
                binding.rbRadioBtnB.isChecked = false
                binding.rbRadioBtnC.isChecked = false
                binding.rbRadioBtnD.isChecked = false
            }
        }

        binding.rbRadioBtnB.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                //数据层面
                binding.llXuanze.setBackgroundResource(R.drawable.shape_border_01)
                // Same as A: store "B", then clear the other three so only one option stays
                // checked.
                thisQuestionList[position].userAnswer = "B"
                //互斥
                binding.rbRadioBtnA.isChecked = false
                binding.rbRadioBtnC.isChecked = false
                binding.rbRadioBtnD.isChecked = false
            }
        }

        binding.rbRadioBtnC.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                //数据层面
                binding.llXuanze.setBackgroundResource(R.drawable.shape_border_01)
                // Same pattern for C: its letter is stored and A, B and D are unchecked.
                thisQuestionList[position].userAnswer = "C"
                //互斥
                binding.rbRadioBtnA.isChecked = false
                binding.rbRadioBtnB.isChecked = false
                binding.rbRadioBtnD.isChecked = false
            }
        }

        binding.rbRadioBtnD.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                //数据层面
                binding.llXuanze.setBackgroundResource(R.drawable.shape_border_01)
                // Same pattern for D, which is only reachable when optionD is non-empty and the
                // button is visible.
                thisQuestionList[position].userAnswer = "D"
                //互斥
                binding.rbRadioBtnA.isChecked = false
                binding.rbRadioBtnB.isChecked = false
                binding.rbRadioBtnC.isChecked = false
            }
        }
    }
}
