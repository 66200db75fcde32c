/*
 * Holds quiz state at top level and defines a bank of twenty multiple-choice questions on
 * industrial control systems. The two mutable variables and the question list are package-level
 * `var`s, so every caller in the process shares one copy of each. Callers change them by
 * reassigning the whole reference. Each question is a `XuanzeQuestion` built from an integer first
 * argument, the question text, four option strings `optionA` to `optionD`, an answer letter and an
 * explanation. Nothing in this file reads these values or links the variables to one another.
 */
package com.evraria.module_main.data

/**
 * Its declared type is the read-only `List`, even though it starts as an empty `mutableListOf()`.
 * Code that uses this type cannot add items to the list and must assign a new list instead.
 * Anything that reads it before an assignment sees zero questions, so an index such as
 * `thisQuestionList[0]` would throw `IndexOutOfBoundsException` at that point.
 */
var thisQuestionList: List<XuanzeQuestion> = mutableListOf()

/**
 * This flag starts as false and lives at package level, so a change made from one screen or call
 * is seen by all others in the process. Nothing in this file sets it or reads it.
 */
var showBlankQuestions = false

/**
 * The list comes from `listOf`, so its contents are fixed, but the `var` lets callers swap in a
 * whole new list. The integer first arguments run from 1 to 20 in list order, with no gaps or
 * repeats. Each `answer` letter names the option field of the same letter. For example, entry 6
 * has answer "C", which points to `optionC` = "Python", and entry 11 has answer "D", which points
 * to `optionD`. Across the twenty entries, eight answers are A, ten are B, one is C and one is D.
 * Code that checks a choice should compare it with these single uppercase letters.
 */
var zhuceC1QuestionList = listOf(
    XuanzeQuestion(
        1,
        question = "工控系统的核心控制器是什么？",
        optionA = "PLC",
        optionB = "HMI",
        optionC = "SCADA",
        optionD = "DCS",
        answer = "A",
        explanation = "PLC（可编程逻辑控制器）是工控系统中执行逻辑控制的核心设备。"
    ),
    XuanzeQuestion(
        2,
        question = "以下哪种协议是工业通信中常用的现场总线协议？",
        optionA = "HTTP",
        optionB = "Modbus",
        optionC = "FTP",
        optionD = "TCP/IP",
        answer = "B",
        explanation = "Modbus 是工业领域广泛使用的串行通信协议，适用于PLC与设备间的数据交换。"
    ),
    XuanzeQuestion(
        3,
        question = "SCADA系统的主要功能是什么？",
        optionA = "执行机械加工",
        optionB = "实时监控与数据采集",
        optionC = "编写PLC程序",
        optionD = "设计电路图",
        answer = "B",
        explanation = "SCADA（监控与数据采集系统）用于远程监控工业过程并记录历史数据。"
    ),
    XuanzeQuestion(
        4,
        question = "工业4.0的核心特征不包括以下哪项？",
        optionA = "机械化生产",
        optionB = "物联网（IIoT）",
        optionC = "数字孪生",
        optionD = "人工智能",
        answer = "A",
        explanation = "工业4.0强调智能化、互联化和数据驱动，机械化是早期工业时代的特征。"
    ),
    XuanzeQuestion(
        5,
        question = "以下哪种设备属于工业传感器？",
        optionA = "温度传感器",
        optionB = "键盘",
        optionC = "显示器",
        optionD = "路由器",
        answer = "A",
        explanation = "温度、压力、光电传感器等是工控中常见的信号采集设备。"
    ),
    XuanzeQuestion(
        6,
        question = "PLC编程语言不包括以下哪种？",
        optionA = "梯形图（LAD）",
        optionB = "结构化文本（ST）",
        optionC = "Python",
        optionD = "功能块图（FBD）",
        answer = "C",
        explanation = "PLC常用编程语言为IEC 61131-3标准定义的5种语言（如梯形图），Python不属于其中。"
    ),
    XuanzeQuestion(
        7,
        question = "工业控制系统中，DCS通常用于哪种场景？",
        optionA = "离散制造（如汽车装配）",
        optionB = "连续过程控制（如化工厂）",
        optionC = "家庭自动化",
        optionD = "办公网络",
        answer = "B",
        explanation = "DCS（分布式控制系统）适合大型连续流程工业，如石油、化工。"
    ),
    XuanzeQuestion(
        8,
        question = "以下哪项是HMI的主要作用？",
        optionA = "存储历史数据",
        optionB = "提供人机交互界面",
        optionC = "执行逻辑运算",
        optionD = "传输网络信号",
        answer = "B",
        explanation = "HMI（人机界面）允许操作员通过触摸屏或面板监控和操作设备。"
    ),
    XuanzeQuestion(
        9,
        question = "工业以太网相比普通以太网更注重什么？",
        optionA = "娱乐功能",
        optionB = "实时性和抗干扰",
        optionC = "价格低廉",
        optionD = "无线传输",
        answer = "B",
        explanation = "工业以太网需满足高实时性、抗电磁干扰等严苛工业环境要求。"
    ),
    XuanzeQuestion(
        10,
        question = "预测性维护（PdM）主要依赖哪种技术？",
        optionA = "人工巡检",
        optionB = "AI与大数据分析",
        optionC = "定期更换零件",
        optionD = "随机故障处理",
        answer = "B",
        explanation = "通过传感器数据结合AI算法预测设备潜在故障，减少停机时间。"
    ),
    XuanzeQuestion(
        11,
        question = "MES系统的功能不包括以下哪项？",
        optionA = "生产调度优化",
        optionB = "ERP系统对接",
        optionC = "车间设备控制",
        optionD = "员工薪资计算",
        answer = "D",
        explanation = "MES（制造执行系统）负责生产管理，薪资计算属于HR系统范畴。"
    ),
    XuanzeQuestion(
        12,
        question = "工业控制网络安全威胁的典型例子是？",
        optionA = "Stuxnet病毒",
        optionB = "垃圾邮件",
        optionC = "广告弹窗",
        optionD = "软件界面美化",
        answer = "A",
        explanation = "Stuxnet是首个已知针对工控系统的恶意病毒，攻击伊朗核设施。"
    ),
    XuanzeQuestion(
        13,
        question = "边缘计算在工控中的应用目的是什么？",
        optionA = "减少云端依赖",
        optionB = "降低本地存储成本",
        optionC = "增加数据传输延迟",
        optionD = "简化设备结构",
        answer = "A",
        explanation = "边缘计算在设备近端处理数据，提升实时性并减少网络带宽压力。"
    ),
    XuanzeQuestion(
        14,
        question = "以下哪种总线协议属于实时工业以太网？",
        optionA = "PROFINET",
        optionB = "USB",
        optionC = "Bluetooth",
        optionD = "Wi-Fi",
        answer = "A",
        explanation = "PROFINET是基于以太网的实时工业通信协议，常用于自动化设备互联。"
    ),
    XuanzeQuestion(
        15,
        question = "PID控制中的“P”代表什么？",
        optionA = "程序（Program）",
        optionB = "比例（Proportional）",
        optionC = "电源（Power）",
        optionD = "端口（Port）",
        answer = "B",
        explanation = "PID是比例（P）、积分（I）、微分（D）控制的缩写，用于过程调节。"
    ),
    XuanzeQuestion(
        16,
        question = "数字孪生（Digital Twin）在工控中的作用是？",
        optionA = "虚拟仿真物理设备",
        optionB = "替代PLC运行",
        optionC = "存储历史数据",
        optionD = "加密通信",
        answer = "A",
        explanation = "通过数字化模型实时映射物理设备状态，用于优化和预测。"
    ),
    XuanzeQuestion(
        17,
        question = "工业机器人编程通常使用哪种语言？",
        optionA = "Java",
        optionB = "RAPID（ABB）或KRL（KUKA）",
        optionC = "HTML",
        optionD = "SQL",
        answer = "B",
        explanation = "工业机器人厂商提供专用语言，如ABB的RAPID或KUKA的KRL。"
    ),
    XuanzeQuestion(
        18,
        question = "以下哪项是IIoT（工业物联网）的关键技术？",
        optionA = "区块链",
        optionB = "RFID与无线传感",
        optionC = "办公软件",
        optionD = "图形设计",
        answer = "B",
        explanation = "IIoT依赖传感器、无线通信和云计算实现设备互联与数据分析。"
    ),
    XuanzeQuestion(
        19,
        question = "工控系统中，冗余设计的主要目的是？",
        optionA = "降低成本",
        optionB = "提高系统可靠性",
        optionC = "减少能耗",
        optionD = "简化操作",
        answer = "B",
        explanation = "通过备份关键组件（如电源、CPU）避免单点故障导致系统停机。"
    ),
    XuanzeQuestion(
        20,
        question = "OPC UA协议用于解决什么问题？",
        optionA = "设备兼容性",
        optionB = "机械润滑",
        optionC = "员工考勤",
        optionD = "产品包装",
        answer = "A",
        explanation = "OPC UA提供跨厂商、跨平台的数据交互标准，打破信息孤岛。"
    )
)
