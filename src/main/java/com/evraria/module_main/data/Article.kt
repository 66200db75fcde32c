package com.evraria.module_main.data

/**
 * 描述：文章实体类
 */
data class Article(
    val url: String,
    val imageUrl: String,
    val title: String,
    val content: String,
    val author: String,
    val date: String
)
