package com.evraria.module_main.banner

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.LogUtils
import com.youth.banner.adapter.BannerAdapter
import java.io.IOException

/**
 * 描述：Banner适配器的基类
 */
abstract class MyBannerAdapter<T, B : ViewBinding> : BannerAdapter<T, MyBannerAdapter.MyViewHolder<B>>(arrayListOf()) {
    /**
     * lateinit, so reading it before the first onCreateHolder call throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var parent: ViewGroup
    /**
     * The binding's root becomes the item view.
     */
    class MyViewHolder<B : ViewBinding>(val adapterBinding: B) : RecyclerView.ViewHolder(adapterBinding.root)

    /**
     * 设置 assets 文件下 图片
     *
     * @param path 图片文件夹路径
     */
    fun setAssetImg(context: Context, path: String) {
        val mAssetManager = context.assets
        try {
            val fileNames = mAssetManager.list(path)!!
            val pathList = mutableListOf<String>()
            for (fileName in fileNames) {
                pathList.add("file:///android_asset/$path/$fileName")
            }
            // Replaces the adapter's data with these URL strings.
            setDatas(pathList as MutableList<T>)
        } catch (e: Exception) {
            // Any failure is only logged, and the banner data stays as it was.
            LogUtils.d("banner实体类错误")
        }

    }

    /**
     * 获取 assets 文件图片内容
     *
     * @param path 文件夹名称
     * @return 路径集合
     */
    @Throws(IOException::class)
    fun getAssetImg(context: Context, path: String): List<String> {
        val mAssetManager = context.assets
        val assetImgPathList: MutableList<String> = ArrayList()
        val fileNames = mAssetManager.list(path)
        // A null or empty listing yields an empty list, while an IOException from list still
        // reaches the caller.
        if (fileNames != null && fileNames.isNotEmpty()) {
            for (i in fileNames.indices) {
                assetImgPathList.add("file:///android_asset/" + path + "/" + fileNames[i])
            }
        }
        return assetImgPathList
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): MyViewHolder<B> {
        // Overwritten on each holder creation, so it holds the latest parent.
        this.parent = parent
        return MyViewHolder(createViewBinding())
    }

    /**
     * Called once per holder, so it must return a new binding each time.
     */
    protected abstract fun createViewBinding(): B
}
