/*
 * Runs a quiz drawn from the full question list: it reads the int under "questionNumber" with -1
 * as the missing marker, puts that many randomly chosen questions into the shared thisQuestionList
 * and hands them to the adapter. The adapter reads and writes the answers in that same shared
 * list, and reads the shared showBlankQuestions flag, so both must be set before refreshData is
 * called. On submit, a blank answer turns on the flag and re-binds the rows. Otherwise the
 * percentage score is shown in a dialog that either closes the screen or clears the answers for
 * another try.
 */
package com.evraria.module_main.activity

import android.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_main.adapter.ZhuceC1QuestionAdapter
import com.evraria.module_main.data.showBlankQuestions
import com.evraria.module_main.data.thisQuestionList
import com.evraria.module_main.data.zhuceC1QuestionList
import com.evraria.module_main.databinding.ActivityZhuceC1QuestionBinding

class ZhuceC1QuestionActivity : BaseViewModelActivity<ActivityZhuceC1QuestionBinding, BaseViewModel>() {

    /**
     * Built on first use in initView, once per activity instance.
     */
    private val questionAdapter by lazy {
        ZhuceC1QuestionAdapter()
    }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): ActivityZhuceC1QuestionBinding {
        return ActivityZhuceC1QuestionBinding.inflate(layoutInflater)
    }

    override fun initView() {
        //获取发来的参数值
        val number = getInt("questionNumber", -1)
        // -1 is the default returned when the key is absent; return stops the rest of initView
        // after finish(). A negative value other than -1 would make take() throw.
        if (number == -1) {
            toastShort("缺少参数")
            finish()
            return
        }

        //从题目列表中随机抽取一定数量的题目数据
        thisQuestionList = zhuceC1QuestionList.shuffled().take(number)
        //统一将userAnswer重置为空
        thisQuestionList.forEach {
            // shuffled() copies the list but not the question objects, so answers from an earlier
            // run would still sit on the shared items without this reset.
            it.userAnswer = ""
        }
        // Reset so that no row starts with the red unanswered background.
        showBlankQuestions = false


        binding.rvList.layoutManager = LinearLayoutManager(this@ZhuceC1QuestionActivity)
        binding.rvList.adapter = questionAdapter
        // Must come after thisQuestionList is assigned, because the adapter indexes that list by
        // row position.
        questionAdapter.refreshData(thisQuestionList)


        binding.btnEnter.setOnClickListener {
            showResultDialog()
        }
    }

    private fun showResultDialog() {
        LogUtils.dTag("debug_now", thisQuestionList.map { it.userAnswer })
        //检查是否已经全部完成，如果没有完成的话 toast 一下，并且标红没有完成的选项
        thisQuestionList.forEach {
            // Stops at the first blank, sets the flag and re-binds every row so the adapter paints
            // all unanswered rows red; no score is computed.
            if (it.userAnswer == "") {
                toastShort("还有未完成的题目")
                showBlankQuestions = true
                questionAdapter.refreshData(thisQuestionList)
                return
            }
        }
        //计算分数
        var rightNumber = 0
        thisQuestionList.forEach {
            // Plain string equality, so userAnswer must hold the same letter form, such as "A", as
            // answer.
            if (it.userAnswer == it.answer) rightNumber++
        }

        //弹出弹窗 确认、重新测试
        val score = (rightNumber * 100.0) / thisQuestionList.size
        AlertDialog.Builder(this@ZhuceC1QuestionActivity)
            .setTitle("答题结果")
            .setMessage(
                "本次答题分数：${String.format("%.2f", score)}\n\n" + when (score) {
                    in 0.0..60.0 -> "不要气馁，还需要继续学习注册安全工程师相关知识。"
                    in 60.1..80.0 -> "表现一般，对注册安全工程师相关知识还需深入理解和实践。"
                    in 80.1..90.0 -> "表现良好，你对注册安全工程师相关知识掌握较为全面，继续加油。"
                    in 90.1..100.0 -> "表现优异，注册安全工程师相关知识掌握得非常好，继续保持。"
                    else -> "无效分数"
                }
            )
            .setPositiveButton("确认并返回") { dialog, _ ->
                dialog.dismiss()
                // Closes the screen; the shared list keeps its answers until the next initView
                // clears them.
                finish()
            }
            .setNegativeButton("重新测试") { dialog, _ ->
                //清空userAnswer 重新选择
                thisQuestionList.forEach {
                    // Retry keeps the same drawn questions and only clears their answers.
                    it.userAnswer = ""
                }
                showBlankQuestions = false
                // Re-binding with the flag off repaints every row with the normal border and
                // unchecked options.
                questionAdapter.refreshData(thisQuestionList)
                //自动返回到顶部
                binding.nsvMain.scrollTo(0, 0)
                dialog.dismiss()
            }
            .show()

    }
}
