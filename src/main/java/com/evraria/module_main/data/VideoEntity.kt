package com.evraria.module_main.data

/**
 * 描述：视频实体类
 */
data class VideoEntity(
    val title: String,
    val url: String,
    val imageUrl: String,
    val view: String,
    val time: String,
    val author: String,
    val date :String
)
