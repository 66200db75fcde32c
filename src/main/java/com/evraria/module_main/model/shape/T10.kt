package com.evraria.module_main.model.shape

import kotlin.math.cos
import kotlin.math.sin

/**
 * 部件信息实体类，第十种部件
 */
class T10(
    var r2: Float = 0f,
    var d1: Float = 0f,
    var r1: Float = 0f,
    var l1: Float = 0f
) : Graph {

    /**
     * Takes entries in Type10's label order R1, R2, D1, L1, which differs from the constructor
     * order; a list shorter than four throws.
     */
    constructor(list: List<Float>) : this() {
        r2 = list[1]
        d1 = list[2]
        r1 = list[0]
        l1 = list[3]
    }

    override fun calOutputList(): String {
        // d1 / d1 is 1 for any nonzero d1, so A is (r1 + cos 1, r2 + sin 1); a zero d1 gives NaN.
        val xA = r1 + cos(d1 / d1)
        val yA = r2 + sin(d1 / d1)
        val xB = d1 + cos(r2 / l1)
        val yB = r1 + sin(r2 / l1)
        return "A: x = $xA, z = $yA\n" +
                "B: x = $xB, z = $yB\n"
    }
}
