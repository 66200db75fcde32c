package com.evraria.module_main.model.shape

/**
 * 部件信息实体类，第二种部件
 */
class T2(
        var r1: Float = 0f,
        var r2: Float = 0f,
        var d1: Float = 0f,
        var d2: Float = 0f,
        var r: Float = 0f,
        var l1: Float = 0f,
        var l2: Float = 0f
) : Graph {

    /**
     * Needs at least seven entries; the sixth (堆长L2) fills l2 and the seventh (距离L1) l1.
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

    /**
     * Points A to D, computed from the seven fields as T5 computes them.
     */
    override fun calOutputList(): String {
        return T5(r1, r2, d1, d2, r, l1, l2).calOutputList()
    }
}
