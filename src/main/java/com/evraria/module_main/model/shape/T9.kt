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
     * Uses the same seven-slot layout as the other shapes: indices 1 and 4 are skipped, so the
     * list still needs at least seven entries.
     */
    constructor(list: List<Float>) : this() {
        r1 = list[0]
        d1 = list[2]
        d2 = list[3]
        l1 = list[5]
        l2 = list[6]
    }

    override fun calOutputList(): String {

        // r1 serves as both offsets here; zero d2 or l1 yields NaN.
        return "A: x = " + (r1 + cos(d1 / d2)) + ", z = " + (r1 + sin(d1 / d2)) + "\n" +
                "B: x = " + (d1 + cos(r1 / l1)) + ", z = " + (d2 + sin(r1 / l1)) + "\n"
    }
}
