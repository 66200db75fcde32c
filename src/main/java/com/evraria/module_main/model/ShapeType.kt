/*
 * Defines eleven shape kinds. The table in Data.kt keeps one entry per constant, in declaration
 * order.
 */
package com.evraria.module_main.model

enum class ShapeType {
    Type1, Type2, Type3, Type4, Type5, Type6, Type7, Type8, Type9, Type10, Type11,

}
