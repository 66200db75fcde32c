/*
 * Robolectric tests of the quiz flow. TikuActivity picks a question count and starts
 * ZhuceC1QuestionActivity, whose RecyclerView rows record radio-button answers into
 * thisQuestionList. Helpers start a quiz with a questionNumber extra, fetch a row by position,
 * click answers and press submit, returning the latest AlertDialog. The tests cover scoring and
 * its messages, the toast and highlight for an unanswered row, answers kept across view reuse, the
 * retest reset and a start without the extra. thisQuestionList is shared global state, so each
 * test reads it only after its own quiz has started.
 */
package com.evraria.module_main

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.evraria.module_main.activity.TikuActivity
import com.evraria.module_main.activity.ZhuceC1QuestionActivity
import com.evraria.module_main.data.thisQuestionList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class QuizTest {
    /**
     * Maps each answer letter to its radio button id; getValue throws for an answer that is not
     * one of these letters.
     */
    private val options = mapOf(
        "A" to R.id.rb_radioBtnA, "B" to R.id.rb_radioBtnB, "C" to R.id.rb_radioBtnC, "D" to R.id.rb_radioBtnD
    )

    /**
     * Runs everything queued on the main looper, such as posted layout and dialog work.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun startQuiz(number: Int): ZhuceC1QuestionActivity {
        val quiz = Robolectric.buildActivity(
            ZhuceC1QuestionActivity::class.java, Intent().putExtra("questionNumber", number)
        ).setup().get()
        idle()
        return quiz
    }

    /**
     * The !! fails when position has no laid-out holder, so each test needs all rows of its list
     * laid out.
     */
    private fun row(quiz: ZhuceC1QuestionActivity, position: Int): View =
        quiz.findViewById<RecyclerView>(R.id.rv_list).findViewHolderForAdapterPosition(position)!!.itemView

    /** Answers the first [right] questions right and the rest wrong, through the rows' buttons. */
    private fun answer(quiz: ZhuceC1QuestionActivity, right: Int, count: Int = thisQuestionList.size) {
        for (position in 0 until count) {
            val answer = thisQuestionList[position].answer
            // A wrong answer takes the first letter in A, B, C, D order that differs; e.g. answer
            // A gives B, and any other answer gives A.
            val letter = if (position < right) answer else options.keys.first { it != answer }
            row(quiz, position).findViewById<RadioButton>(options.getValue(letter)).performClick()
        }
    }

    private fun submit(quiz: ZhuceC1QuestionActivity): AlertDialog? {
        quiz.findViewById<View>(R.id.btn_enter).performClick()
        idle()
        // Returns null when no dialog has been shown, which is how the blank-answer test sees that
        // none appeared.
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    @Test
    fun setupStartsTheChosenNumberOfQuestionsAndSubmitScoresThem() {
        val setup = Robolectric.buildActivity(TikuActivity::class.java).setup().get()
        // Ten questions is the preselected count.
        assertTrue(setup.findViewById<RadioButton>(R.id.rb_10).isChecked)
        setup.findViewById<RadioButton>(R.id.rb_5).performClick()
        setup.findViewById<View>(R.id.btn_enter).performClick()
        // The intent the click launched is reused to start the quiz, so the chosen count arrives
        // as its extra.
        val started = shadowOf(setup).nextStartedActivity
        assertEquals(ZhuceC1QuestionActivity::class.java.name, started.component!!.className)

        val quiz = Robolectric.buildActivity(ZhuceC1QuestionActivity::class.java, started).setup().get()
        idle()
        assertEquals(5, quiz.findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount)
        // Five distinct ids show that the chosen questions have no repeats.
        assertEquals(5, thisQuestionList.map { it.id }.distinct().size)
        val first = row(quiz, 0)
        // Rows show a 1-based number before each question, and each option as letter, dot, text.
        assertEquals("1. ${thisQuestionList[0].question}", first.findViewById<TextView>(R.id.tv_message).text.toString())
        assertEquals("A.${thisQuestionList[0].optionA}", first.findViewById<RadioButton>(R.id.rb_radioBtnA).text.toString())
        // Tips stay hidden until the quiz has been submitted.
        assertEquals(View.GONE, first.findViewById<View>(R.id.tv_tips).visibility)
        // a second choice in a row unchecks the first
        first.findViewById<RadioButton>(R.id.rb_radioBtnA).performClick()
        first.findViewById<RadioButton>(R.id.rb_radioBtnB).performClick()
        assertFalse(first.findViewById<RadioButton>(R.id.rb_radioBtnA).isChecked)
        assertEquals("B", thisQuestionList[0].userAnswer)

        // 3 right out of 5 scores 3 / 5 × 100 = 60.00, the top of the lowest message range.
        answer(quiz, right = 3)
        val dialog = submit(quiz)!!
        assertEquals("答题结果", shadowOf(dialog).title.toString())
        assertEquals("本次答题分数：60.00\n\n不要气馁，还需要继续学习注册安全工程师相关知识。", shadowOf(dialog).message.toString())
        // The positive button closes the quiz.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(quiz.isFinishing)
    }

    @Test
    fun submitWithABlankGivesTheToastAndMarksOnlyTheBlankRowRed() {
        val quiz = startQuiz(5)
        // Answers rows 0 to 3 and leaves row 4 blank.
        answer(quiz, right = 4, count = 4)
        val answers = thisQuestionList.map { it.userAnswer }
        // No result dialog appears while a row is unanswered.
        assertEquals(null, submit(quiz))
        assertEquals("还有未完成的题目", ShadowToast.getTextOfLatestToast())
        // Only the blank row's ll_xuanze gets the #EACAC7 fill; answered rows keep a background
        // that is not a plain color.
        assertEquals(Color.parseColor("#EACAC7"), (row(quiz, 4).findViewById<View>(R.id.ll_xuanze).background as ColorDrawable).color)
        assertFalse(row(quiz, 0).findViewById<View>(R.id.ll_xuanze).background is ColorDrawable)
        // A refused submit leaves every recorded answer as it was.
        assertEquals(answers, thisQuestionList.map { it.userAnswer })
    }

    @Test
    fun aRowBoundAgainForAnotherQuestionKeepsTheFirstOnesAnswer() {
        val quiz = startQuiz(5)
        answer(quiz, right = 5)
        // Makes row 0's checked button differ from question 1's answer, so binding the holder to
        // question 1 must switch its checked button.
        val other = options.keys.first { it != thisQuestionList[1].userAnswer }
        row(quiz, 0).findViewById<RadioButton>(options.getValue(other)).performClick()
        val answers = thisQuestionList.map { it.userAnswer }
        val rows = quiz.findViewById<RecyclerView>(R.id.rv_list)
        @Suppress("UNCHECKED_CAST")
        val adapter = rows.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // as RecyclerView does when it reuses row 0's views for question 2, then for question 0 again
        val holder = rows.findViewHolderForAdapterPosition(0)!!
        adapter.bindViewHolder(holder, 1)
        adapter.bindViewHolder(holder, 0)
        // Neither rebind may write an answer into any question.
        assertEquals(answers, thisQuestionList.map { it.userAnswer })
    }

    @Test
    fun retestClearsTheAnswersAndScrollsToTheTop() {
        val quiz = startQuiz(10)
        answer(quiz, right = 10)
        // Scrolls first so that the reset back to 0 can be seen.
        quiz.findViewById<NestedScrollView>(R.id.nsv_main).scrollTo(0, 300)
        assertEquals(300, quiz.findViewById<NestedScrollView>(R.id.nsv_main).scrollY)
        // The negative button starts a retest and leaves the quiz open.
        submit(quiz)!!.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertFalse(quiz.isFinishing)
        // A retest sets each userAnswer to the empty string, not null.
        assertTrue(thisQuestionList.all { it.userAnswer == "" })
        for (position in thisQuestionList.indices) {
            assertTrue(options.values.none { row(quiz, position).findViewById<RadioButton>(it).isChecked })
        }
        assertEquals(0, quiz.findViewById<NestedScrollView>(R.id.nsv_main).scrollY)
    }

    @Test
    fun aStartWithoutANumberClosesWithTheToast() {
        val quiz = Robolectric.buildActivity(ZhuceC1QuestionActivity::class.java).setup().get()
        // Without the questionNumber extra, the quiz shows the toast and finishes during setup.
        assertEquals("缺少参数", ShadowToast.getTextOfLatestToast())
        assertTrue(quiz.isFinishing)
    }

    @Test
    fun eachScoreRangeGivesItsMessageAtItsEdges() {
        val quiz = startQuiz(10)
        // Keys are right answers out of 10 and values the start of the message; the score is right
        // × 10, so 6 and 7 straddle the edge between the first two messages, and 8 and 9 the next
        // one.
        val expected = mapOf(
            0 to "0.00\n\n不要气馁", 6 to "60.00\n\n不要气馁", 7 to "70.00\n\n表现一般", 8 to "80.00\n\n表现一般",
            9 to "90.00\n\n表现良好", 10 to "100.00\n\n表现优异"
        )
        // One quiz serves every round: the negative button's retest clears the answers between
        // rounds.
        for ((right, message) in expected) {
            answer(quiz, right)
            val dialog = submit(quiz)!!
            // Passing the message as the assertion's text makes a failure show the actual wording.
            assertTrue(shadowOf(dialog).message.toString(), shadowOf(dialog).message.startsWith("本次答题分数：$message"))
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
            idle()
        }
    }
}
