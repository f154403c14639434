/*
 * Builds a StateListDrawable from a selector attribute set: each recognised attribute adds one
 * single-state entry, filled either with a drawable read from that attribute or, when it holds a
 * color, with a base drawable from the other attribute set tinted to that color. create walks the
 * attributes, maps each to an Android state or its negation, and hands it to setSelectorDrawable,
 * which chooses between color and drawable and adds the entry. Neither typed array is recycled
 * here.
 */
package com.lordera.renlebex.bg.drawable

import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable

import com.lordera.renlebex.bg.R

class SelectorDrawableCreator(private val typedArray: TypedArray, private val selectorTa: TypedArray) : ICreateDrawable {

    /**
     * Color wins over drawable: a nonzero color makes a tinted base shape; otherwise the
     * attribute's own drawable is used.
     */
    private fun setSelectorDrawable(typedArray: TypedArray, selectorTa: TypedArray, drawable: StateListDrawable, index: Int, state: Int) {
        var color = 0
        var itemDrawable: Drawable? = null
        try {
            // TypedArray.getColor throws when the attribute holds something that is not a color,
            // such as a drawable reference; the catch then reads it as a drawable.
            color = selectorTa.getColor(index, 0)
            // Zero, the default and also fully transparent, is treated as no color, so a
            // transparent color value falls through to the drawable path.
            if (color == 0) {
                itemDrawable = selectorTa.getDrawable(index)
            }
        } catch (e: Exception) {
            itemDrawable = selectorTa.getDrawable(index)
        }
        if (itemDrawable == null && color != 0) {
            // The base shape comes from typedArray, not selectorTa, and must be a GradientDrawable
            // for setColor; a null or any other type throws here.
            itemDrawable = DrawableFactory.getDrawable(typedArray)
            (itemDrawable as GradientDrawable?)!!.setColor(color)
            drawable.addState(intArrayOf(state), itemDrawable)
        } else {
            drawable.addState(intArrayOf(state), itemDrawable)
        }
    }

    override fun create(): Drawable {
        val drawable = StateListDrawable()
        val n = selectorTa.indexCount
        // indexCount and getIndex cover only attributes actually set, so unset states add no
        // entry; entries are added in attribute order and StateListDrawable uses the first match,
        // e.g. with checked added before pressed, a checked and pressed view shows the checked
        // drawable.
        for (i in 0 until n) {
            val index = selectorTa.getIndex(i)
            // A negated state attribute matches when that state is off.
            if (index == R.styleable.background_selector_kz_checkable_drawable) {
                setSelectorDrawable(typedArray, selectorTa, drawable, index, android.R.attr.state_checkable)
            } else if (index == R.styleable.background_selector_kz_unCheckable_drawable) {
                setSelectorDrawable(typedArray, selectorTa, drawable, index, -android.R.attr.state_checkable)
            } else if (index == R.styleable.background_selector_kz_checked_drawable) {
                setSelectorDrawable(typedArray, selectorTa, drawable, index, android.R.attr.state_checked)
            } else if (index == R.styleable.background_selector_kz_unChecked_drawable) {
                setSelectorDrawable(typedArray, selectorTa, drawable, index, -android.R.attr.state_checked)
            } else if (index == R.styleable.background_selector_kz_enabled_drawable) {
                setSelectorDrawable(typedArray, selectorTa, drawable, index, android.R.attr.state_enabled)
            } else if (index == R.styleable.background_selector_kz_unEnabled_drawable) {
                setSelectorDrawable(typedArray, selectorTa, drawable, index, -android.R.attr.state_enabled)
            } else if (index == R.styleable.background_selector_kz_selected_drawable) {
                setSelectorDrawable(typedArray, selectorTa, drawable, index, android.R.attr.state_selected)
            } else if (index == R.styleable.background_selector_kz_unSelected_drawable) {
                setSelectorDrawable(typedArray, selectorTa, drawable, index, -android.R.attr.state_selected)
            } else if (index == R.styleable.background_selector_kz_pressed_drawable) {
                setSelectorDrawable(typedArray, selectorTa, drawable, index, android.R.attr.state_pressed)
            } else if (index == R.styleable.background_selector_kz_unPressed_drawable) {
                setSelectorDrawable(typedArray, selectorTa, drawable, index, -android.R.attr.state_pressed)
            } else if (index == R.styleable.background_selector_kz_focused_drawable) {
                setSelectorDrawable(typedArray, selectorTa, drawable, index, android.R.attr.state_focused)
            } else if (index == R.styleable.background_selector_kz_unFocused_drawable) {
                setSelectorDrawable(typedArray, selectorTa, drawable, index, -android.R.attr.state_focused)
            } else if (index == R.styleable.background_selector_kz_focused_hovered) {
                setSelectorDrawable(typedArray, selectorTa, drawable, index, android.R.attr.state_hovered)
            } else if (index == R.styleable.background_selector_kz_unFocused_hovered) {
                setSelectorDrawable(typedArray, selectorTa, drawable, index, -android.R.attr.state_hovered)
            } else if (index == R.styleable.background_selector_kz_focused_activated) {
                setSelectorDrawable(typedArray, selectorTa, drawable, index, android.R.attr.state_activated)
            } else if (index == R.styleable.background_selector_kz_unFocused_activated) {
                setSelectorDrawable(typedArray, selectorTa, drawable, index, -android.R.attr.state_activated)
            }
        }

        return drawable
    }
}
