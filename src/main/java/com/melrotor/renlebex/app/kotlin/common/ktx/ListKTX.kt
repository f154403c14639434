package com.melrotor.renlebex.app.kotlin.common.ktx

fun MutableList<String>.addIfNotNull(child: String?) {
    if (!child.isNullOrEmpty()) {
        add(child)
    }
}

/**
 * Skips null and empty items and adds the divider between kept items, e.g. ["a", null, "b"]
 * with "/" gives "a/b".
 */
fun List<String?>.toDividerString(divider: String): String {
    var appendStr = ""
    forEachIndexed { index, item ->
        var tempStr = item
        if (!tempStr.isNullOrEmpty()) {
            if (appendStr.isNotEmpty()) {
                tempStr = divider + tempStr
            }
            appendStr += tempStr
        }
    }
    return appendStr
}

/**
 * Builds 1K–29K, then 30K–95K in steps of 5 and 100K–260K in steps of 10: 29 + 14 + 17 = 60
 * entries.
 */
fun getSalaryListData(): List<String> {
    val salaryLabels = mutableListOf<String>()
    salaryLabels.clear()
    for (i in 1..29) {
        salaryLabels.add("${i}K")
    }
    for (i in 30..95 step 5) {
        salaryLabels.add("${i}K")
    }
    for (i in 100..260 step 10) {
        salaryLabels.add("${i}K")
    }
    return salaryLabels
}
