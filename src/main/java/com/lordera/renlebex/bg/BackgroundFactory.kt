/*
 * Intercepts layout inflation: a delegate factory, if set, creates each tag first. The tag's
 * attributes are then checked against custom styleables, and when any applies the view gets
 * generated drawables, a text color or a ripple; the view is reflected here if the delegate
 * returned none. setDrawable chooses between a TextView compound drawable and a background, and
 * setBackground may wrap it in an inset LayerDrawable for one-sided strokes. Reflected
 * constructors are cached by tag name.
 */
package com.lordera.renlebex.bg

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

import com.lordera.renlebex.bg.drawable.DrawableFactory

import androidx.collection.ArrayMap

import java.lang.reflect.Constructor

class BackgroundFactory : LayoutInflater.Factory2 {

    /**
     * Constructor arguments, filled in createViewFromTag and nulled in its finally block so no
     * context is held between inflations.
     */
    private val mConstructorArgs = arrayOfNulls<Any>(2)

    /**
     * Signature of the view constructors looked up by reflection.
     */
    private val sConstructorSignature = arrayOf(Context::class.java, AttributeSet::class.java)

    /**
     * Map used to store the individual View constructors.
     */
    private val sConstructorMap = ArrayMap<String, Constructor<out View>>()

    /**
     * Delegate factories; when both are set, only the Factory2 is consulted.
     */
    private var mViewCreateFactory: LayoutInflater.Factory? = null
    private var mViewCreateFactory2: LayoutInflater.Factory2? = null

    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        return onCreateView(name, context, attrs)
    }

    /**
     * Tries the Factory2 delegate first, with three and then four arguments, or else the Factory
     * delegate; even a null result goes through setViewBackground, which may create the view.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {

        var view: View? = null

        if (mViewCreateFactory2 != null) {
            view = mViewCreateFactory2!!.onCreateView(name, context, attrs)
            if (view == null) {
                view = mViewCreateFactory2!!.onCreateView(null, name, context, attrs)
            }
        } else if (mViewCreateFactory != null) {
            view = mViewCreateFactory!!.onCreateView(name, context, attrs)
        }

        return setViewBackground(name, context, attrs, view)
    }

    /**
     * Returns the view untouched when no triggering styleable has entries; otherwise it ensures a
     * view exists and applies at most one drawable branch plus text color and ripple.
     */
    private fun setViewBackground(name: String? = null, context: Context, set: AttributeSet, view: View?): View? {

        var view = view
        // All six TypedArrays are recycled in finally, including after early returns and
        // exceptions.
        val bg = context.obtainStyledAttributes(set, R.styleable.background)
        val selector = context.obtainStyledAttributes(set, R.styleable.background_selector)
        val textSelector = context.obtainStyledAttributes(set, R.styleable.text_selector)
        val buttonDrawable = context.obtainStyledAttributes(set, R.styleable.background_button_drawable)
        val other = context.obtainStyledAttributes(set, R.styleable.kz_other)
        val anim = context.obtainStyledAttributes(set, R.styleable.kz_anim)
        try {
            // kz_other is not tested here, so a tag carrying only position attributes is left
            // alone.
            if (bg.indexCount == 0 && selector.indexCount == 0 && textSelector.indexCount == 0 && buttonDrawable.indexCount == 0 && anim.indexCount == 0) {
                return view
            }

            // If the delegate produced nothing, the view is built by reflection; failure returns
            // null.
            view = view ?: createViewFromTag(context, name, set)
            val resultView = view ?: return null

            var drawable: Drawable? = null
            var drawableSelected: Drawable? = null
            // The branches are exclusive and checked in this order; a button drawable needs a
            // CompoundButton, and any other view falls through to the selector branch.
            if (buttonDrawable.indexCount > 0 && resultView is CompoundButton) {
                resultView.isClickable = true
                resultView.setButtonDrawable(DrawableFactory.getButtonDrawable(bg, buttonDrawable))
            } else if (selector.indexCount > 0) {
                drawableSelected = DrawableFactory.getSelectorDrawable(bg, selector)
                resultView.isClickable = true
                setDrawable(drawableSelected, resultView, other, bg)
            } else if (bg.indexCount > 0) {
                drawable = DrawableFactory.getDrawable(bg)
                setDrawable(drawable, resultView, other, bg)
            } else if (anim.indexCount > 0) {
                val animationDrawable = DrawableFactory.getAnimationDrawable(anim)
                setBackground(animationDrawable, resultView, bg)
                if (anim.getBoolean(R.styleable.kz_anim_kz_anim_auto_start, false)) {
                    animationDrawable.start()
                }
            }
            // Text color is applied whichever background branch ran.
            if (resultView is TextView) {//设置字体颜色
                if (textSelector.indexCount > 0) {
                    resultView.setTextColor(DrawableFactory.getTextSelectorColor(textSelector))
                }
            }
            // A ripple needs both the enable flag and a color; on Lollipop and up it replaces the
            // background set above.
            if (bg.getBoolean(R.styleable.background_kz_ripple_enable, false)) {
                if (bg.hasValue(R.styleable.background_kz_ripple_color)) {
                    val rippleColor = bg.getColor(R.styleable.background_kz_ripple_color, 0)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // The selector drawable is preferred as content and the plain one as mask,
                        // each falling back to the other.
                        val resultDrawable = RippleDrawable(ColorStateList.valueOf(rippleColor), drawableSelected ?: drawable, drawable ?: drawableSelected)
                        resultView.isClickable = true
                        setBackground(resultDrawable, resultView, bg)
                    } else if (drawableSelected == null) {
                        val stateListDrawable = StateListDrawable()
                        val drawablePressed = DrawableFactory.getDrawable(bg)
                        drawablePressed!!.setColor(rippleColor)
                        stateListDrawable.addState(intArrayOf(-android.R.attr.state_pressed), drawable)
                        stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), drawablePressed)
                        resultView.isClickable = true
                        setDrawable(stateListDrawable, resultView, other, bg)
                    }
                }
            }

            return resultView
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            bg.recycle()
            selector.recycle()
            textSelector.recycle()
            buttonDrawable.recycle()
            other.recycle()
            anim.recycle()
        }

        return view
    }

    /**
     * Non-TextViews, and TextViews without kz_position, get a background; with kz_position, the
     * values 1, 2, 4 and 8 place a compound drawable left, top, right or bottom, and any other
     * value leaves the view unchanged.
     */
    private fun setDrawable(
        drawable: Drawable?, view: View, other: TypedArray,
        bg: TypedArray
    ) {
        if (view !is TextView) {
            setBackground(drawable, view, bg)
            return
        }
        if (other.hasValue(R.styleable.kz_other_kz_position)) {//位置
            if (other.getInt(R.styleable.kz_other_kz_position, 0) == 1) {//左
                // setCompoundDrawables draws with the drawable's current bounds, so they are set
                // to its minimum size first.
                drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                view.setCompoundDrawables(drawable, null, null, null)
                return
            }
            if (other.getInt(R.styleable.kz_other_kz_position, 0) == 2) {//上
                drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                view.setCompoundDrawables(null, drawable, null, null)
                return
            }
            if (other.getInt(R.styleable.kz_other_kz_position, 0) == 4) {//右
                drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                view.setCompoundDrawables(null, null, drawable, null)
                return
            }
            if (other.getInt(R.styleable.kz_other_kz_position, 0) == 8) {//下
                drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                view.setCompoundDrawables(null, null, null, drawable)
                return
            }
        } else {
            setBackground(drawable, view, bg)
        }
    }

    /**
     * Adds stroke insets only when width and position are both set.
     */
    private fun setBackground(drawable: Drawable?, view: View, bg: TypedArray) {
        var drawable = drawable
        if (bg.hasValue(R.styleable.background_kz_stroke_width)) {
            if (bg.hasValue(R.styleable.background_kz_stroke_position)) {
                val width = bg.getDimension(R.styleable.background_kz_stroke_width, 0f)
                val position = bg.getInt(R.styleable.background_kz_stroke_position, 0)
                // Position bits 2, 4, 8 and 16 select left, top, right and bottom; a selected side
                // is inset by width and an unselected side by -width, extending the layer past the
                // view there. Example: width 3 and position 18 give insets 3, -3, -3, 3.
                val left = (if (hasStatus(position, 1 shl 1)) width else -width).toInt()
                val top = (if (hasStatus(position, 1 shl 2)) width else -width).toInt()
                val right = (if (hasStatus(position, 1 shl 3)) width else -width).toInt()
                val bottom = (if (hasStatus(position, 1 shl 4)) width else -width).toInt()
                val layer = LayerDrawable(arrayOf<Drawable?>(drawable))
                layer.setLayerInset(0, left, top, right, bottom)
                drawable = layer
            }

        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.background = drawable
        } else {
            view.setBackgroundDrawable(drawable)
        }
    }

    fun setInterceptFactory(factory: LayoutInflater.Factory?) {
        mViewCreateFactory = factory
    }

    fun setInterceptFactory2(factory: LayoutInflater.Factory2?) {
        mViewCreateFactory2 = factory
    }

    /**
     * A view tag reads its class attribute; if that is missing, name is null, the !! throws and
     * null is returned. Unqualified names try android.view. (for View only), android.widget. and
     * then android.webkit.; dotted names load as written.
     */
    private fun createViewFromTag(context: Context, name: String?, attrs: AttributeSet): View? {
        var name = name
        if (TextUtils.isEmpty(name)) {
            return null
        }

        if (name == "view") {
            name = attrs.getAttributeValue(null, "class")
        }

        try {
            mConstructorArgs[0] = context
            mConstructorArgs[1] = attrs

            if (-1 == name!!.indexOf('.')) {
                var view: View? = null
                if ("View" == name) {
                    view = createView(context, name, "android.view.")
                }
                if (view == null) {
                    view = createView(context, name, "android.widget.")
                }
                if (view == null) {
                    view = createView(context, name, "android.webkit.")
                }
                return view
            } else {
                return createView(context, name, null)
            }
        } catch (e: Exception) {
            Log.w("BackgroundLibrary", "cannot create 【$name】 : ")
        } finally {
            mConstructorArgs[0] = null
            mConstructorArgs[1] = null
        }
        return null
    }

    /**
     * Caches constructors under the bare name. A missing or non-View class, no (Context,
     * AttributeSet) constructor or a throwing constructor is logged and returns null, so the
     * caller tries the next prefix.
     */
    private fun createView(context: Context, name: String, prefix: String?): View? {
        var constructor = sConstructorMap.get(name)

        try {
            if (constructor == null) {
                // Class not found in the cache, see if it's real
                // and try to add it
                val clazz = context.classLoader.loadClass(
                    if (prefix != null) prefix + name else name
                ).asSubclass(View::class.java)

                constructor = clazz.getConstructor(*sConstructorSignature)
                sConstructorMap[name] = constructor
            }
            constructor?.isAccessible = true
            return constructor?.newInstance(*mConstructorArgs)
        } catch (e: Exception) {
            Log.w("BackgroundLibrary", "cannot create 【$name】 : ")
            return null
        }

    }

    /**
     * True only when every bit of code is set in status; for example, status 18 and code 2 give 18
     * and 2 = 2, so true.
     */
    private fun hasStatus(status: Int, code: Int): Boolean {
        return status and code == code
    }
}
