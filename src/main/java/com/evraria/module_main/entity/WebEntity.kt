/*
 * Immutable holder for cover, title, message and url strings, compared and hashed by value.
 */
package com.evraria.module_main.entity

data class WebEntity(
    val cover: String,
    val title: String,
    val msg: String,
    val url: String
)
