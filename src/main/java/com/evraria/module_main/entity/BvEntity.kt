/*
 * Immutable value holder for a title, url and cover string; equality and hashing compare all three
 * fields.
 */
package com.evraria.module_main.entity

data class BvEntity(
    val title: String,
    val url: String,
    val cover: String,
)
