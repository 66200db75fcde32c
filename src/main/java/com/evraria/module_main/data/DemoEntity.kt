package com.evraria.module_main.data

/**
 * 描述：要显示出来的信息的实体类
 */
data class DemoEntity(
    val img: Int,
    val title: String,
)
