package com.evraria.module_main.data

/**
 * Mutable fields; userAnswer and explanation default empty, showTips false until set.
 */
data class XuanzeQuestion (
    var id: Int,
    var question: String,
    var optionA: String,
    var optionB: String,
    var optionC: String,
    var optionD: String,
    var answer: String,
    var userAnswer: String = "",
    var explanation: String ="",
    var showTips: Boolean = false,
)
