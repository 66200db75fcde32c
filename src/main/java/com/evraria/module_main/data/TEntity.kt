/*
 * Pairs a drawable id and title with a reassignable ShapeType.
 */
package com.evraria.module_main.data

import com.evraria.module_main.model.ShapeType

data class TEntity(val img: Int, val title: String, var shapeType: ShapeType)
