/*
 * Derives points A to D from seven stored dimensions using the same formulas as T1; T2 builds one
 * of these from its own fields to produce its output.
 */
package com.evraria.module_main.model.shape

import kotlin.math.cos
import kotlin.math.sin

/**
 * 部件信息实体类，第五种部件
 */
class T5(
        var r1: Float = 0f,
        var r2: Float = 0f,
        var d1: Float = 0f,
        var d2: Float = 0f,
        var r: Float = 0f,
        var l1: Float = 0f,
        var l2: Float = 0f
) : Graph {

    /**
     * Needs at least seven entries; index 5 fills l2 and index 6 fills l1, so the list order
     * differs from the field order.
     */
    constructor(list: List<Float>) : this() {
        r1 = list[0]
        r2 = list[1]
        d1 = list[2]
        d2 = list[3]
        r = list[4]
        l1 = list[6]
        l2 = list[5]
    }

    override fun calOutputList(): String {
        val xA = r1 + cos(d1 / d2)
        val yA = r2 + sin(d1 / d2)
        val xB = d1 + cos(r / l1)
        val yB = d2 + sin(r / l1)
        val xC = r + cos(r1 / d1)
        val yC = r + sin(r1 / d1)
        val xD = l1 + cos(r2 + d2)
        val yD = l1 + kotlin.math.abs(r2 / d2)
        return "A: x = $xA, z = $yA\n" +
                "B: x = $xB, z = $yB\n" +
                "C: x = $xC, z = $yC\n" +
                "D: x = $xD, z = $yD\n"
    }
}
