/*
 * Robolectric tests of the module's data lists and of MyBannerAdapter's loading of asset folders.
 * The first test checks fixed list sizes and sample entries, and it ties each JSON-backed list to
 * the entry count of its asset file, read through the application's AssetManager. The second test
 * subclasses MyBannerAdapter with ItemMainTwoRvBinding rows, compares getAssetImg and setAssetImg
 * with the folder listing, and checks that a created holder wraps the binding's root.
 */
package com.evraria.module_main

import android.view.LayoutInflater
import android.widget.FrameLayout
import com.evraria.module_main.banner.MyBannerAdapter
import com.evraria.module_main.data.list1
import com.evraria.module_main.data.list2
import com.evraria.module_main.data.list4
import com.evraria.module_main.data.vList1
import com.evraria.module_main.data.vList2
import com.evraria.module_main.data.vList3
import com.evraria.module_main.data.vList4
import com.evraria.module_main.data.vList5
import com.evraria.module_main.data.vList6
import com.evraria.module_main.data.vList7
import com.evraria.module_main.data.vList8
import com.evraria.module_main.data.vl01
import com.evraria.module_main.data.vl02
import com.evraria.module_main.databinding.ItemMainTwoRvBinding
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataAndBannerTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Counts the top-level entries of a JSON array asset; open throws if the file is not among the
     * apk's assets.
     */
    private fun entries(file: String) =
        JSONArray(context.assets.open(file).bufferedReader().readText()).length()

    @Test
    fun listsHoldTheirEntriesAndTheAssetFilesInOrder() {
        assertEquals(listOf(10, 4), listOf(list1.size, list2.size))
        assertEquals("中级编程案例10例", list1[9].title)
        assertEquals(R.drawable.i14, list2[3].img)
        assertEquals(entries("a.json"), list4.size)
        assertEquals("文章1", list4[0].title)
        val videoLists = listOf(vList1, vList2, vList3, vList4, vList5, vList6, vList7, vList8)
        // Index i pairs vList(i+1) with asset (i+1).json; e.g. i = 0 checks vList1 against 1.json
        // and requires every title to start with 视频1-.
        videoLists.forEachIndexed { i, list ->
            assertEquals(entries("${i + 1}.json"), list.size)
            assertTrue(list.all { it.title.startsWith("视频${i + 1}-") })
        }
        // title[2] is each title's third character read as a digit; digitToInt throws if it is not
        // a digit.
        assertEquals(listOf(7, 7, 8, 3, 3, 1, 1), vl01.map { it.title[2].digitToInt() })
        assertEquals(listOf(2, 4, 5, 5, 6), vl02.map { it.title[2].digitToInt() })
    }

    /** A caller's banner, built on MyBannerAdapter as the base class asks. */
    private class ImageBanner : MyBannerAdapter<String, ItemMainTwoRvBinding>() {
        override fun createViewBinding(): ItemMainTwoRvBinding =
            ItemMainTwoRvBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        /**
         * Left empty because neither test binds a row.
         */
        override fun onBindView(holder: MyViewHolder<ItemMainTwoRvBinding>, data: String, position: Int, size: Int) {
        }
    }

    @Test
    fun bannerTakesTheFilesOfAnAssetsFolderAsItsData() {
        // "images" is a folder of the assets that the apk's AssetManager serves (the framework's),
        // listed in no set order
        val expected = context.assets.list("images")!!.map { "file:///android_asset/images/$it" }.sorted()
        assertTrue(expected.isNotEmpty())
        val banner = ImageBanner()
        // Both sides are sorted because neither listing comes in a fixed order.
        assertEquals(expected, banner.getAssetImg(context, "images").sorted())
        // A folder that does not exist yields an empty list, not an exception.
        assertEquals(emptyList<String>(), banner.getAssetImg(context, "no_such_folder"))

        banner.setAssetImg(context, "images")
        // getRealData over 0 until realCount reads back each item that setAssetImg stored.
        assertEquals(expected, (0 until banner.realCount).map { banner.getRealData(it) }.sorted())

        val holder = banner.onCreateHolder(FrameLayout(context), 0)
        // The row view the holder exposes must be the binding's root, so the binding owns the
        // whole row.
        assertSame(holder.adapterBinding.root, holder.itemView)
    }
}
