package com.melrotor.renlebex.app.kotlin.common.ktx

/**
 * Collection Extensions
 *
 * Provides Kotlin extension functions for collection operations.
 */

/**
 * Add item only if it's not null and not empty
 */
fun MutableList<String>.addIfNotEmpty(item: String?) {
    if (!item.isNullOrEmpty()) {
        add(item)
    }
}

/**
 * Build label list of K values
 */
fun buildLabelList(): List<String> {
    val labels = ArrayList<String>()
    labels.clear()
    // 1..29 adds 29 labels, then 30..95 step 5 adds 14 more (30K to 95K).
    for (i in 1..29) {
        labels.add("${i}K")
    }
    // The loop value is unused: nextValue runs from 100 to 260 in steps of 10, giving 17 labels.
    var nextValue = 100
    (30..95 step 5).forEach { value ->
        labels.add("${value}K")
    }
    (100..260 step 10).forEach { _ ->
        labels.add("${nextValue}K")
        nextValue += 10
    }
    return labels
}

/**
 * Join non-empty elements with separator
 */
fun List<String?>.joinNonEmpty(separator: String): String {
    return StringBuilder().apply {
        this@joinNonEmpty.forEach { s ->
            if (!s.isNullOrEmpty()) {
                // A separator goes only between kept items, so ["a", null, "", "b"] with "," gives
                // "a,b".
                if (length > 0) append(separator)
                append(s)
            }
        }
    }.toString()
}
