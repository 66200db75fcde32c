/*
 * Tests the shape screens under Robolectric: a grid cell click records an intent carrying
 * SHAPE_TYPE and DID, and the calculator is then built from that intent by hand. Values go into
 * the input RecyclerView rows by adapter position, the button is clicked, and the output text is
 * parsed into lettered (x, z) points and compared with cos and sin values worked out here. The
 * main looper is idled after each step so that layout and posted work finish before the next
 * lookup.
 */
package com.evraria.module_main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evraria.module_main.activity.ActivityFigureCalculate
import com.evraria.module_main.activity.JsActivity
import com.evraria.module_main.model.shapeDataDTOList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class ShapeCalculatorTest {
    /**
     * Runs every task queued on the main looper; without it, rows posted for layout and work
     * posted by clicks would not exist yet when the test looks.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun startCalculator(intent: Intent): ActivityFigureCalculate {
        // setup() takes the activity through create, start, resume and visible, so its views and
        // adapters exist before idling lays out the rows.
        val activity = Robolectric.buildActivity(ActivityFigureCalculate::class.java, intent).setup().get()
        idle()
        return activity
    }

    /**
     * Every calculator started this way gets img01 as its image id; the tests that use it check
     * only the output, the toast or finishing.
     */
    private fun calculatorFor(type: String) = startCalculator(
        Intent().putExtra("SHAPE_TYPE", type).putExtra("DID", R.drawable.img01)
    )

    /** Types the values into the input rows in order, clicks the button and returns the output. */
    private fun calculate(activity: ActivityFigureCalculate, values: List<String>): String {
        val rows = activity.findViewById<RecyclerView>(R.id.rv_input)
        // Value i goes to adapter position i; the !! fails the test if that row has no bound view
        // holder.
        values.forEachIndexed { i, value ->
            rows.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<EditText>(R.id.et_field).setText(value)
        }
        activity.findViewById<View>(R.id.bt).performClick()
        idle()
        return activity.findViewById<TextView>(R.id.output).text.toString()
    }

    /** The (x, z) of every "P: x = …, z = …" line. */
    private fun points(output: String) = output.lines().filter { it.isNotEmpty() }.map {
        // A non-empty line that is not an A to D point line makes find return null and the !!
        // throw, so stray output text fails the test.
        val match = Regex("""^[A-D]: x = (\S+), z = (\S+)$""").find(it)!!
        match.groupValues[1].toDouble() to match.groupValues[2].toDouble()
    }

    private fun assertPoints(expected: List<Pair<Double, Double>>, output: String) {
        val actual = points(output)
        // Sizes are compared first because zip stops at the shorter list; the whole output is the
        // failure message, and each coordinate may differ by 1e-5.
        assertEquals(output, expected.size, actual.size)
        expected.zip(actual).forEach { (e, a) ->
            assertEquals(output, e.first, a.first, 1e-5)
            assertEquals(output, e.second, a.second, 1e-5)
        }
    }

    @Test
    fun gridCellOpensItsCalculatorWhichShowsThePointsOfItsType() {
        val grid = Robolectric.buildActivity(JsActivity::class.java).setup().get()
        idle()
        val cells = grid.findViewById<RecyclerView>(R.id.rv)
        assertEquals(11, cells.adapter!!.itemCount)
        // Types 1 to 8 print four points, Types 9 and 10 two, and Type 11 three.
        val pointCounts = listOf(4, 4, 4, 4, 4, 4, 4, 4, 2, 2, 3)
        for (position in 0 until 11) {
            val cell = cells.findViewHolderForAdapterPosition(position)!!.itemView
            // Position 0 reads the field img01 and position 10 reads img11, since %02d pads to two
            // digits.
            val image = R.drawable::class.java.getField("img%02d".format(position + 1)).getInt(null)
            assertEquals(image, shadowOf(cell.findViewById<ImageView>(R.id.iv).drawable).createdFromResId)
            cell.performClick()
            // The click only records the intent; the calculator is started from it below.
            val started = shadowOf(grid).nextStartedActivity
            assertEquals("Type${position + 1}", started.getStringExtra("SHAPE_TYPE"))
            assertEquals(image, started.getIntExtra("DID", 0))

            val calculator = startCalculator(started)
            assertEquals("类型${position + 1}", calculator.findViewById<TextView>(R.id.title).text.toString())
            assertEquals(image, shadowOf(calculator.findViewById<ImageView>(R.id.img).drawable).createdFromResId)
            assertEquals(View.GONE, calculator.findViewById<View>(R.id.tl_tab).visibility)
            // The first input list of this position's shape data sets the row count and each row's
            // label and hint.
            val labels = shapeDataDTOList[position].inputList[0]
            val rows = calculator.findViewById<RecyclerView>(R.id.rv_input)
            assertEquals(labels.size, rows.adapter!!.itemCount)
            labels.forEachIndexed { i, label ->
                val row = rows.findViewHolderForAdapterPosition(i)!!.itemView
                assertEquals(label, row.findViewById<TextView>(R.id.tv_input_type).text.toString())
                assertEquals("请输入$label", row.findViewById<EditText>(R.id.et_field).hint.toString())
            }
            // Fields get 1, 2, 3 and so on; for position 0 the first point is 1 + cos(0.75) ≈
            // 1.7317 and 2 + sin(0.75) ≈ 2.6816.
            val output = calculate(calculator, labels.indices.map { "${it + 1}" })
            assertEquals(output, pointCounts[position], points(output).size)
            if (position == 0) {
                // T1 with r1..l1 = 1..6
                assertPoints(
                    listOf(
                        1 + cos(3.0 / 4) to 2 + sin(3.0 / 4), 3 + cos(5.0 / 6) to 4 + sin(5.0 / 6),
                        5 + cos(1.0 / 3) to 5 + sin(1.0 / 3), 6 + cos(6.0) to 6 + abs(2.0 / 4)
                    ), output
                )
            }
            calculator.findViewById<View>(R.id.back).performClick()
            assertTrue(calculator.isFinishing)
        }
    }

    @Test
    fun aBlankFieldOrAPartialNumberGivesTheToastAndNoOutput() {
        val calculator = calculatorFor("Type1")
        for (partial in listOf("", "-", ".")) {
            // The toast record is cleared each round so that the latest toast comes from this
            // click; the same activity is reused, with the incomplete value in the fourth field.
            ShadowToast.reset()
            val output = calculate(calculator, listOf("1", "2", "3", partial, "5", "6"))
            assertEquals("请输入完整数据", ShadowToast.getTextOfLatestToast())
            assertEquals("", output)
        }
    }

    /**
     * Type2's expected points match Type1's except where its seventh value, 7, takes the place of
     * 6, so a value read under the wrong label would move a coordinate.
     */
    @Test
    fun eachValueIsUsedUnderItsLabel() {
        // Type2: R1, R2, D1, d2, 角度1, 堆长L2, 距离L1 = 1..7, the points as T5, T7 and T8 compute them
        assertPoints(
            listOf(
                1 + cos(3.0 / 4) to 2 + sin(3.0 / 4), 3 + cos(5.0 / 7) to 4 + sin(5.0 / 7),
                5 + cos(1.0 / 3) to 5 + sin(1.0 / 3), 7 + cos(6.0) to 7 + abs(2.0 / 4)
            ),
            calculate(calculatorFor("Type2"), listOf("1", "2", "3", "4", "5", "6", "7"))
        )
        // Type9: R1, D1, d2, L2, L1 = 1..5
        assertPoints(
            listOf(1 + cos(2.0 / 3) to 1 + sin(2.0 / 3), 2 + cos(1.0 / 5) to 3 + sin(1.0 / 5)),
            calculate(calculatorFor("Type9"), listOf("1", "2", "3", "4", "5"))
        )
        // Type10: R1, R2, D1, L1 = 1..4
        assertPoints(
            listOf(1 + cos(1.0) to 2 + sin(1.0), 3 + cos(2.0 / 4) to 1 + sin(2.0 / 4)),
            calculate(calculatorFor("Type10"), listOf("1", "2", "3", "4"))
        )
        // Type11: R1, R2, D1, d2, L1 = 1..5
        assertPoints(
            listOf(1 + cos(1.0) to 2 + sin(1.0), 3 + cos(2.0 / 5) to 1 + sin(2.0 / 5), 5 + cos(1.0 / 3) to 5 + sin(1.0 / 3)),
            calculate(calculatorFor("Type11"), listOf("1", "2", "3", "4", "5"))
        )
    }

    @Test
    fun aStartWithoutShapeTypeFinishes() {
        // With no SHAPE_TYPE extra, the calculator finishes during setup.
        assertTrue(startCalculator(Intent()).isFinishing)
    }
}
