package com.evraria.module_main.model.shape

import kotlin.math.cos
import kotlin.math.sin

/**
 * 部件信息实体类，第十一种部件
 */
class T11(
    var r2: Float = 0f,
    var d1: Float = 0f,
    var d2: Float = 0f,
    var r1: Float = 0f,
    var l1: Float = 0f
) : Graph {

    /**
     * Takes entries in Type11's label order R1, R2, D1, d2, L1; d2 is stored but not used in the
     * output.
     */
    constructor(list: List<Float>) : this() {
        r2 = list[1]
        d1 = list[2]
        d2 = list[3]
        r1 = list[0]
        l1 = list[4]
    }

    override fun calOutputList(): String {
        // For nonzero d1 this is cos(1), about 0.54, and sin(1), about 0.84.
        val xA = r1 + cos(d1 / d1)
        val yA = r2 + sin(d1 / d1)
        val xB = d1 + cos(r2 / l1)
        val yB = r1 + sin(r2 / l1)
        // With r1 = 2 and d1 = 4, C is (l1 + cos 0.5, l1 + sin 0.5).
        val xC = l1 + cos(r1 / d1)
        val yC = l1 + sin(r1 / d1)
        return "A: x = $xA, z = $yA\n" +
                "B: x = $xB, z = $yB\n" +
                "C: x = $xC, z = $yC\n"
    }
}
