/*
 * Declares the one method every part class uses to report computed points.
 */
package com.evraria.module_main.model.shape

/**
 * 部件信息接口
 */
interface Graph {
    fun calOutputList(): String
}
