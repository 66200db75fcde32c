/*
 * Keeps seven float inputs and renders them as four text lines, A to D, where each line gives x
 * and z built from cos, sin and abs.
 */
package com.evraria.module_main.model.shape

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

class T8(
    var r1: Float = 0f,
    var r2: Float = 0f,
    var d1: Float = 0f,
    var d2: Float = 0f,
    var r: Float = 0f,
    var l1: Float = 0f,
    var l2: Float = 0f
) : Graph {

    /**
     * Maps list entries by position, placing index 5 in l2 and index 6 in l1; a list shorter than
     * seven throws IndexOutOfBoundsException.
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


        // A zero divisor gives NaN or Infinity in the text, not an exception; r2=3, d2=-1, l1=2
        // gives D z = 2 + abs(-3) = 5.0.
        return "A: x = " + (r1 + cos(d1 / d2)) + ", z = " + (r2 + sin(d1 / d2)) + "\n" +
                "B: x = " + (d1 + cos(r / l1)) + ", z = " + (d2 + sin(r / l1)) + "\n" +
                "C: x = " + (r + cos(r1 / d1)) + ", z = " + (r + sin(r1 / d1)) + "\n" +
                "D: x = " + (l1 + cos(r2 + d2)) + ", z = " + (l1 + abs (r2 / d2)) + "\n"
    }
}
