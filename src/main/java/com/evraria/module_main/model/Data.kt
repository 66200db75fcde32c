/*
 * Builds a fixed, ordered table of shape entries, one for each ShapeType constant from Type1 to
 * Type11. Each entry carries a single calculation-mode label and one group of input-field labels.
 * A separate TabLayout extension turns any list of strings into tabs in list order. The table and
 * the extension share no state.
 */
package com.evraria.module_main.model

import com.google.android.material.tabs.TabLayout

/**
 * Built once as a top-level value. Entry order follows ShapeType declaration order, so index i
 * holds Type(i+1); finding an entry by index only works while both orders stay aligned. calMode
 * lists are mutable, so a change made through one entry is seen by every reader of this shared
 * table.
 */
val shapeDataDTOList = listOf(
    ShapeDataDTO(
        type = ShapeType.Type1,
        calMode = mutableListOf("已知\na,b,c"),
        inputList = listOf(mutableListOf("R1", "R2", "大径D1", "小径d2", "角度1", "锥长L1")),
        outputList = ""
    ),
    ShapeDataDTO(
        type = ShapeType.Type2,
        calMode = mutableListOf("已知\na,b,c"),
        inputList = listOf(mutableListOf("R1", "R2", "大径D1", "小径d2", "角度1", "堆长L2","距离L1")),
        outputList = ""
    ),
    ShapeDataDTO(
        type = ShapeType.Type3,
        calMode = mutableListOf("已知\na,b,c"),
        inputList = listOf(mutableListOf("R1", "R2", "大径D1", "小径d2", "角度1", "锥长L1")),
        outputList = ""
    ),
    ShapeDataDTO(
        type = ShapeType.Type4,
        calMode = mutableListOf("已知\na,b,c"),
        inputList = listOf(mutableListOf("R1", "R2", "大径D1", "小径d2", "角度1", "锥长L1")),
        outputList = ""
    ),
    ShapeDataDTO(
        type = ShapeType.Type5,
        calMode = mutableListOf("已知\na,b,c"),
        inputList = listOf(mutableListOf("R1", "R2", "大径D1", "小径d2", "角度1", "堆长L2","距离L1")),
        outputList = ""
    ),
    ShapeDataDTO(
        type = ShapeType.Type6,
        calMode = mutableListOf("已知\na,b,c"),
        inputList = listOf(mutableListOf("R1", "R2", "大径D1", "小径d2", "角度1", "锥长L1")),
        outputList = ""
    ),
    ShapeDataDTO(
        type = ShapeType.Type7,
        calMode = mutableListOf("已知\na,b,c"),
        inputList = listOf(mutableListOf("R1", "R2", "大径D1", "小径d2", "角度1", "堆长L2","距离L1")),
        outputList = ""
    ),
    ShapeDataDTO(
        type = ShapeType.Type8,
        calMode = mutableListOf("已知\na,b,c"),
        inputList = listOf(mutableListOf("R1", "R2", "大径D1", "小径d2", "角度1", "堆长L2","距离L1")),
        outputList = ""
    ),
    ShapeDataDTO(
        type = ShapeType.Type9,
        calMode = mutableListOf("已知\na,b,c"),
        inputList = listOf(mutableListOf("半径R1", "大径D1", "小径d2", "弦长L2","距离L1")),
        outputList = ""
    ),
    ShapeDataDTO(
        type = ShapeType.Type10,
        calMode = mutableListOf("已知\na,b,c"),
        inputList = listOf(mutableListOf("圆弧半径R1", "R2", "大径D1", "弧宽L1")),
        outputList = ""
    ),
    ShapeDataDTO(
        type = ShapeType.Type11,
        calMode = mutableListOf("已知\na,b,c"),
        inputList = listOf(mutableListOf("圆弧半径R1", "R2", "大径D1", "小径d2","弧宽L1")),
        outputList = ""
    ),
)

/**
 * Appends one tab per string after any existing tabs, keeping list order. An empty list adds
 * nothing, and duplicate strings become separate tabs.
 */
fun TabLayout.addTabs(strList: List<String>) {
    strList.forEach {
        addTab(newTab().setText(it))
    }
}
