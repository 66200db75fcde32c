package com.evraria.module_main.data

/**
 * Mutable fields; userAnswer and tips default empty, showTips false until set.
 */
data class XuanzeQuestion (
    var id: Int,
    var message: String,
    var optionA: String,
    var optionB: String,
    var optionC: String,
    var optionD: String,
    var answer: String,
    var userAnswer: String = "",
    var tips: String ="",
    var showTips: Boolean = false,
)
