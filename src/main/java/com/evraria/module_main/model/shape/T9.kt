package com.evraria.module_main.model.shape

import kotlin.math.cos
import kotlin.math.sin

class T9(
    var r1: Float = 0f,
    var d1: Float = 0f,
    var d2: Float = 0f,
    var l1: Float = 0f,
    var l2: Float = 0f
) : Graph {

    /**
     * Reads Type9's five inputs R1, D1, d2, L2, L1 into r1, d1, d2, l2 and l1; a shorter list
     * throws IndexOutOfBoundsException.
     */
    constructor(list: List<Float>) : this() {
        r1 = list[0]
        d1 = list[1]
        d2 = list[2]
        l1 = list[4]
        l2 = list[3]
    }

    override fun calOutputList(): String {

        // r1 serves as both offsets here; zero d2 or l1 yields NaN.
        return "A: x = " + (r1 + cos(d1 / d2)) + ", z = " + (r1 + sin(d1 / d2)) + "\n" +
                "B: x = " + (d1 + cos(r1 / l1)) + ", z = " + (d2 + sin(r1 / l1)) + "\n"
    }
}
