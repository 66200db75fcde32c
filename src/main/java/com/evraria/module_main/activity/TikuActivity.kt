/*
 * Lets the user pick how many questions to answer with a radio group that starts at 10, then opens
 * ZhuceC1QuestionActivity with that count under the "questionNumber" extra.
 */
package com.evraria.module_main.activity

import android.content.Intent
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_main.R
import com.evraria.module_main.databinding.ActivityTikuBinding

class TikuActivity : BaseViewModelActivity<ActivityTikuBinding, BaseViewModel>() {
    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): ActivityTikuBinding {
        return ActivityTikuBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Captured by both listeners, so a tap on the button sends the value from the latest radio
        // change.
        var question_number = 10
        // Checked before the listener is attached, so no callback fires here and the initial 10 is
        // kept.
        binding.rb10.isChecked = true
        // Any checked id not listed below sets the count to -1.
        binding.radioGroupThis.setOnCheckedChangeListener { group, checkedId ->
            question_number = when (checkedId) {
                R.id.rb_5 -> 5
                R.id.rb_10 -> 10
                R.id.rb_15 -> 15
                R.id.rb_20 -> 20
                else -> -1
            }
        }
        binding.btnEnter.setOnClickListener {
            startActivity(Intent(this, ZhuceC1QuestionActivity::class.java).putExtra(
                "questionNumber",question_number
            ))

        }
    }
}
