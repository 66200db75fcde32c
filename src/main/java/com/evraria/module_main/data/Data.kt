/*
 * Sample data for the main module: fixed drawable-and-title lists, a list pairing drawables with
 * shape types, and article and video lists parsed from JSON asset files with Gson. All these
 * top-level values are initialized together the first time any of them is used, so every asset
 * file is read and parsed at that moment. The eight video lists are finally merged into two
 * combined lists.
 */
package com.evraria.module_main.data

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.evraria.module_main.R
import com.evraria.module_main.model.ShapeType

/**
 * These are shared global mutable lists, so a change made by one reader is seen by every other.
 */
val list1: MutableList<DemoEntity> = mutableListOf(
    DemoEntity(R.drawable.i01, "中级编程案例01例"),
    DemoEntity(R.drawable.i02, "中级编程案例02例"),
    DemoEntity(R.drawable.i03, "中级编程案例03例"),
    DemoEntity(R.drawable.i04, "中级编程案例04例"),
    DemoEntity(R.drawable.i05, "中级编程案例05例"),
    DemoEntity(R.drawable.i06, "中级编程案例06例"),
    DemoEntity(R.drawable.i07, "中级编程案例07例"),
    DemoEntity(R.drawable.i08, "中级编程案例08例"),
    DemoEntity(R.drawable.i09, "中级编程案例09例"),
    DemoEntity(R.drawable.i10, "中级编程案例10例"))

val list2: MutableList<DemoEntity> = mutableListOf(
    DemoEntity(R.drawable.i11, "高级编程案例01例"),
    DemoEntity(R.drawable.i12, "高级编程案例02例"),
    DemoEntity(R.drawable.i13, "高级编程案例03例"),
    DemoEntity(R.drawable.i14, "高级编程案例04例"))

/**
 * Each entry pairs a drawable and label with a ShapeType, and that ShapeType can be reassigned
 * later.
 */
val list3: MutableList<TEntity> = mutableListOf(
    TEntity(R.drawable.img01, "类型1", ShapeType.Type1),
    TEntity(R.drawable.img02, "类型2", ShapeType.Type2),
    TEntity(R.drawable.img03, "类型3", ShapeType.Type3),
    TEntity(R.drawable.img04, "类型4", ShapeType.Type4),
    TEntity(R.drawable.img05, "类型5", ShapeType.Type5),
    TEntity(R.drawable.img06, "类型6", ShapeType.Type6),
    TEntity(R.drawable.img07, "类型7", ShapeType.Type7),
    TEntity(R.drawable.img08, "类型8", ShapeType.Type8),
    TEntity(R.drawable.img09, "类型9", ShapeType.Type9),
    TEntity(R.drawable.img10, "类型10", ShapeType.Type10),
    TEntity(R.drawable.img11, "类型11", ShapeType.Type11))

/**
 * Parses a JSON array from the asset file into a list of Article.
 */
val list4: List<Article> =
    GsonUtils.getGson().fromJson(ResourceUtils.readAssets2String("a.json"), GsonUtils.getListType(Article::class.java))

val vList1: List<VideoEntity> =
    GsonUtils.getGson().fromJson(ResourceUtils.readAssets2String("1.json"), GsonUtils.getListType(VideoEntity::class.java))

val vList2: List<VideoEntity> =
    GsonUtils.getGson().fromJson(ResourceUtils.readAssets2String("2.json"), GsonUtils.getListType(VideoEntity::class.java))

val vList3: List<VideoEntity> =
    GsonUtils.getGson().fromJson(ResourceUtils.readAssets2String("3.json"), GsonUtils.getListType(VideoEntity::class.java))

val vList4: List<VideoEntity> =
    GsonUtils.getGson().fromJson(ResourceUtils.readAssets2String("4.json"), GsonUtils.getListType(VideoEntity::class.java))

val vList5: List<VideoEntity> =
    GsonUtils.getGson().fromJson(ResourceUtils.readAssets2String("5.json"), GsonUtils.getListType(VideoEntity::class.java))

val vList6: List<VideoEntity> =
    GsonUtils.getGson().fromJson(ResourceUtils.readAssets2String("6.json"), GsonUtils.getListType(VideoEntity::class.java))

val vList7: List<VideoEntity> =
    GsonUtils.getGson().fromJson(ResourceUtils.readAssets2String("7.json"), GsonUtils.getListType(VideoEntity::class.java))

val vList8: List<VideoEntity> =
    GsonUtils.getGson().fromJson(ResourceUtils.readAssets2String("8.json"), GsonUtils.getListType(VideoEntity::class.java))

/**
 * The `+` operator builds a new list in this order. For example, if each list held 3 entries, vl01
 * would hold 12, with vList7's entries at indices 0 to 2 and vList1's at 9 to 11.
 */
val vl01 = vList7 + vList8 + vList3 + vList1
/**
 * Concatenated the same way, starting with the entries of vList2.
 */
val vl02 = vList2 + vList4 + vList5 + vList6
