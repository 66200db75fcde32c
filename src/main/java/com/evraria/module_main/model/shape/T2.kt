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
     * Needs at least seven entries; the seventh fills l2.
     */
    constructor(list: List<Float>) : this() {
        r1 = list[0]
        r2 = list[1]
        d1 = list[2]
        d2 = list[3]
        r = list[4]
        l1 = list[5]
        l2 = list[6]
    }

    /**
     * Returns the fixed string "0" instead of point lines, whatever the field values are.
     */
    override fun calOutputList(): String {
        // TODO 插值点
        return "0"
    }
}
