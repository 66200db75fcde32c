/*
 * Describes one shape: its type, its mode labels, its input labels grouped into lists, and an
 * output string.
 */
package com.evraria.module_main.model

data class ShapeDataDTO(
    val type: ShapeType,
    val calMode: MutableList<String>,
    val inputList: List<List<String>>,
    val outputList: String
)
