/*
 * Drives one ObjectAnimator through a chainable API: each setter picks a whitelisted property
 * name, replaces the value set, and returns the same object cast to INodeAnimator. Helpers that
 * work relative to other views or to screen coordinates first measure the target and convert what
 * they find into plain translation or scale values, then pass them to those same setters. The
 * move-to-view path takes two steps: moveXToView or moveYToView stores a direction flag and an
 * empty config list, and calling node() on the returned config turns the list into translation
 * values and clears it. The target view must be set before the relative helpers, which reject a
 * null target.
 */
package com.lordera.renlebex.animator

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import com.lordera.renlebex.animator.listener.api.OnStartVisible
import com.lordera.renlebex.animator.param.IPositionShifter
import com.lordera.renlebex.animator.param.MoveToViewConfig
import com.lordera.renlebex.animator.param.SimpleMoveToViewConfig
import com.lordera.renlebex.animator.provider.property.location.ScreenXValue
import com.lordera.renlebex.animator.provider.property.location.ScreenYValue
import com.lordera.renlebex.animator.provider.transform.location.ScreenXTransform
import com.lordera.renlebex.animator.provider.transform.location.ScreenYTransform
import com.lordera.renlebex.animator.provider.transform.scale.ScaleXTransform
import com.lordera.renlebex.animator.provider.transform.scale.ScaleYTransform
import java.util.Objects

/**
 * Every chaining method casts this to INodeAnimator, so a subclass must implement that interface
 * or each chained call fails at runtime with a ClassCastException.
 */
open class BaseAnimator : IPropertyAnimator<INodeAnimator>  {
    /**
     * Holds all timing, value, listener and target state; clone() swaps in a cloned instance so
     * the copy runs independently.
     */
    private var mObjectAnimator: ObjectAnimator
    private var mDesc: String? = null

    /**
     * Pending move entries; non-null from moveXToView/moveYToView until checkMoveToViewConfig has
     * applied them.
     */
    private var mListMoveConfig: MutableList<MoveToViewConfig>? = null
    /**
     * Picks the axis for pending move entries; true means X and translationX, false means Y and
     * translationY.
     */
    private var mMoveHorizontal = false

    init {
        mObjectAnimator = ObjectAnimator()
        //must set a default value
        if(null == mObjectAnimator.values || mObjectAnimator.values.isEmpty()){
            // A fresh animator has no values, so one placeholder float is seeded; every property
            // setter below replaces it.
            mObjectAnimator.setFloatValues(0F)
        }
        // Attached at construction, so removeAllListener and clearListener remove this listener
        // too.
        mObjectAnimator.addListener(OnStartVisible())
    }

    /**
     * Turns the pending entries into translation keyframes, one per entry whose position can be
     * measured, in list order; if no entry yields a value, it returns early and the list stays
     * pending.
     */
    private fun checkMoveToViewConfig(){
        val moveHorizontal = mMoveHorizontal
        val listMoveConfig = mListMoveConfig
        if(null != listMoveConfig && listMoveConfig.isNotEmpty()){
            //get values from view
            val listValue:MutableList<Float> = ArrayList(listMoveConfig.size)
            listMoveConfig.forEach {

                //get current target value at position
                val valueFrom = (if (moveHorizontal) ScreenXTransform(
                    it.futureScale,
                    it.targetFutureScale
                ) else ScreenYTransform(it.futureScale, it.targetFutureScale))
                    .getValue(getTarget(), it.target)

                // A null reading means the position could not be measured; that entry adds no
                // keyframe, so the output can be shorter than the list.
                if(null != valueFrom ){
                    val value = if (moveHorizontal) valueFrom + it.delta else valueFrom + it.delta
                    // With a shifter, its result is added on top; e.g. a reading of 120, delta 10
                    // and shift 5 give a keyframe of 135. Without one, 130 is used.
                    it.positionShifter?.run {
                        val paramsShift = IPositionShifter.Params(value,getTarget(),it.futureScale, it.target,it.targetFutureScale,moveHorizontal)
                        listValue.add(value + shift(paramsShift))
                    } ?: listValue.add(value)
                }
            }

            //convert to array
            val arrayValue = listToValue(listValue)?:return

            //apply moveX or moveY
            if (moveHorizontal) {
                // Replaces whatever property name and values were set earlier in the chain.
                translationX(*arrayValue)
            } else {
                translationY(*arrayValue)
            }

            //clear tag
            mListMoveConfig = null
        }
    }

    private fun checkTarget(target:View?){
        // Throws NullPointerException with this message when no target is set.
        Objects.requireNonNull(target,"target view must be provided before this, see the Animator.setTarget(View) method")
    }

    /**
     * Returns null for a null or empty list, so callers bail out instead of installing an empty
     * value set; otherwise copies the values in order.
     */
    private fun listToValue( listValue:List<Float>?):FloatArray?{
        if(listValue.isNullOrEmpty()){
            return null
        }
        val size = listValue.size
        val arrayValue:FloatArray = FloatArray(size)
        for(index in 0 until size){
            arrayValue[index] = listValue[index]
        }
        return arrayValue
    }

    /**
     * Hands the config the current axis flag, the node from getNodeAnimator and the live pending
     * list, and hooks node() so the pending entries are resolved before the chain continues.
     */
    private fun newMoveToViewConfig():MoveToViewConfig = object :SimpleMoveToViewConfig(mMoveHorizontal,getNodeAnimator(),mListMoveConfig){
        override fun node(): INodeAnimator {
            checkMoveToViewConfig()
            return super.node()
        }
    }

    override fun moveXToView(): MoveToViewConfig {
        mMoveHorizontal = true
        // Starts a new list each call, which discards entries pending from an earlier unfinished
        // call.
        mListMoveConfig = ArrayList()
        return newMoveToViewConfig()
    }

    override fun moveYToView(): MoveToViewConfig {
        mMoveHorizontal = false
        mListMoveConfig = ArrayList()
        return newMoveToViewConfig()
    }

    override fun cancel() {
        mObjectAnimator.cancel()
    }

    override fun getDesc(): String {
        return mDesc?:""
    }

    override fun getDuration(): Long {
        return mObjectAnimator.duration
    }

    override fun getInterpolator(): TimeInterpolator {
        return mObjectAnimator.interpolator
    }

    override fun getListeners(): ArrayList<AnimatorListener>? {
        return mObjectAnimator.listeners
    }

    override fun getPropertyName(): String? {
        val name = mObjectAnimator.propertyName
        // Treats an empty name or the literal string "null" as no property set.
        return if(TextUtils.isEmpty(name) || "null" == name) null else name
    }

    override fun getRepeatCount(): Int {
        return mObjectAnimator.repeatCount
    }

    override fun getStartDelay(): Long {
        return mObjectAnimator.startDelay
    }

    override fun getTarget(): View? {
        // Assumes the target is a View; setTarget here only accepts Views, but a non-View set
        // through toObjectAnimator() would make this cast throw.
        return mObjectAnimator.target as View?
    }

    override fun isRunning(): Boolean {
        return mObjectAnimator.isRunning
    }

    override fun isStarted(): Boolean {
        return mObjectAnimator.isStarted
    }

    /**
     * Defaults to null; subclasses override it to supply the node that a move config returns to.
     */
    open fun getNodeAnimator():INodeAnimator? = null

    /**
     * Returns the live animator rather than a copy, so changes made to it show up in this object.
     */
    override fun toObjectAnimator(): ObjectAnimator {
        return mObjectAnimator
    }

    override fun addUpdateListener(updateListener: ValueAnimator.AnimatorUpdateListener): INodeAnimator {
        mObjectAnimator.addUpdateListener(updateListener)
        return this as INodeAnimator
    }

    override fun alpha(vararg values: Float): INodeAnimator {
        setPropertyName("alpha")
        setFloatValues(*values)
        return this as INodeAnimator
    }

    override fun clearListener(): INodeAnimator {
        getListeners()?.clear()
        return this as INodeAnimator
    }

    override fun clone(): INodeAnimator {
        val cloned = try {
            // A shallow copy: mDesc and the pending move list reference are shared with the
            // original until the animator is replaced below.
            super.clone() as BaseAnimator
        }catch (e:CloneNotSupportedException){
            e.printStackTrace()
            // The fallback is a fresh instance, so it carries none of mDesc or the pending moves,
            // only the cloned animator set below.
            BaseAnimator()
        }
        cloned.mObjectAnimator = mObjectAnimator.clone()
        return cloned as INodeAnimator
    }

    override fun removeAllListener(): INodeAnimator {
        mObjectAnimator.removeAllListeners()
        return this as INodeAnimator
    }

    override fun removeListener(vararg listeners: AnimatorListener?): INodeAnimator {
        listeners.forEach {
            mObjectAnimator.removeListener(it)
        }
        return this as INodeAnimator
    }

    override fun removeUpdateListener(updateListener: ValueAnimator.AnimatorUpdateListener): INodeAnimator {
        mObjectAnimator.removeUpdateListener(updateListener)
        return this as INodeAnimator
    }

    override fun rotation(vararg values: Float): INodeAnimator {
        setPropertyName("rotation")
        setFloatValues(*values)
        // All three rotation setters force a linear interpolator, replacing any earlier one; call
        // setInterpolator afterwards to change it.
        setInterpolator(LinearInterpolator())
        return this as INodeAnimator
    }

    override fun rotationX(vararg values: Float): INodeAnimator {
        setPropertyName("rotationX")
        setFloatValues(*values)
        setInterpolator(LinearInterpolator())
        return this as INodeAnimator
    }

    override fun rotationY(values: FloatArray): INodeAnimator {
        setPropertyName("rotationY")
        setFloatValues(*values)
        setInterpolator(LinearInterpolator())
        return this as INodeAnimator
    }

    override fun scaleX(vararg values: Float): INodeAnimator {
        setPropertyName("scaleX")
        setFloatValues(*values)
        return this as INodeAnimator
    }

    /**
     * Each argument view yields one scale keyframe measured against the target; see
     * scaleToViewInternal.
     */
    override fun scaleXToView(vararg views: View?): INodeAnimator {
        scaleToViewInternal(true,*views)
        return this as INodeAnimator
    }

    override fun scaleY(vararg values: Float): INodeAnimator {
        setPropertyName("scaleY")
        setFloatValues(*values)
        return this as INodeAnimator
    }

    override fun scaleYToView(vararg views: View?): INodeAnimator {
        scaleToViewInternal(false,*views)
        return this as INodeAnimator
    }

    /**
     * scale
     * @param horizontal true:scaleXToView;false:scaleYToView
     * */
    private fun scaleToViewInternal(horizontal:Boolean,vararg viewList: View?){

        // The target check runs before the empty check, so a missing target throws even when no
        // views are given.
        checkTarget(getTarget())

        if(viewList.isNullOrEmpty()){
            return
        }

        //current transform
        val transform = if (horizontal) ScaleXTransform() else ScaleYTransform()

        //get values from view
        val listValue:MutableList<Float> = ArrayList(viewList.size)
        // Views whose scale cannot be measured are skipped; three views with one unmeasurable
        // yield two keyframes, and none measurable leaves the animator unchanged.
        viewList.forEach {
            transform.getValue(getTarget(), it)?.let { value->
                listValue.add(value)
            }
        }

        //convert to array
        val arrayValue = listToValue(listValue)?:return

        //apply scaleX or scaleY
        if (horizontal) scaleX(*arrayValue) else scaleY(*arrayValue)
    }

    override fun screenX(vararg values: Float): INodeAnimator {
        screenInternal(true,*values)
        return this as INodeAnimator
    }

    override fun screenY(vararg values: Float): INodeAnimator {
        screenInternal(false,*values)
        return this as INodeAnimator
    }

    /**
     * set value on screen
     */
    private fun screenInternal(screenX:Boolean,vararg values:Float){
        checkTarget(getTarget())
        if(values.isEmpty()){
            return
        }
        // A null reading leaves the animator unchanged.
        val screenValue = if(screenX) ScreenXValue(null).getValue(getTarget()) else ScreenYValue(null).getValue(getTarget())
        screenValue?.let{ current ->
                val values2 = FloatArray(values.size)
                for(index in values.indices){
                    if(screenX){
                        // The screen position already includes the current translation, so new
                        // translation = wanted − screen + translation; e.g. screen x 300,
                        // translationX 20 and wanted 500 give 220.
                        values2[index] = values[index] - current + getTarget()!!.translationX
                    }else{
                        values2[index] = values[index] - current + getTarget()!!.translationY
                    }
                }

            if(screenX){
                translationX(*values2)
            }else{
                translationY(*values2)
            }
        }
    }

    override fun setDesc(mDesc: String?): INodeAnimator {
        this.mDesc = mDesc
        return this as INodeAnimator
    }

    override fun setDuration(duration: Long): INodeAnimator {
        mObjectAnimator.duration = duration
        return this as INodeAnimator
    }

    override fun setFloatValues(vararg values: Float): INodeAnimator {
        mObjectAnimator.setFloatValues(*values)
        return this as INodeAnimator
    }

    /**
     * The given view, which may differ from the target, is resized by the update listener below;
     * each call adds another such listener, which stays until removed.
     */
    override fun setHeightValues(view: View, vararg values: Int): INodeAnimator {
        setPropertyName("height")
        val heightProperty = PropertyValuesHolder.ofInt("height",*values)
        mObjectAnimator.setValues(*arrayOf(heightProperty))
        addUpdateListener{ animation -> run{
            // Writes the animated int into the layout params and asks for a new layout so the size
            // change shows.
            view.layoutParams.height = animation.animatedValue as Int
            view.requestLayout()
        } }
        return this as INodeAnimator
    }

    override fun setIntValues(values: IntArray): INodeAnimator {
        // The name "int" only passes the whitelist; the values are read back through an update
        // listener's animatedValue.
        val property = PropertyValuesHolder.ofInt("int",*values)
        setPropertyName("int")
        mObjectAnimator.setValues(*arrayOf(property))
        return this as INodeAnimator
    }

    override fun setInterpolator(interpolator: TimeInterpolator?): INodeAnimator {
        mObjectAnimator.interpolator = interpolator
        return this as INodeAnimator
    }

    /**
     * Accepts only the listed names and throws IllegalArgumentException for any other; an empty
     * name is ignored and the earlier name is kept.
     */
    override fun setPropertyName(propertyName: String): INodeAnimator {
        if(!propertyName.isNullOrEmpty()){
            when(propertyName){
                "rotationX","rotationY","translationX","translationY","height","scaleX","scaleY",
                "rotation","x","y","int","alpha","width" ->{
                    mObjectAnimator.setPropertyName(propertyName)
                }
                else ->{
                    throw  IllegalArgumentException("Illegal propertyName:$propertyName")
                }
            }
        }
        return this as INodeAnimator
    }

    override fun setRepeatCount(repeatCount: Int): INodeAnimator {
        // Any negative count means repeat forever, e.g. -5 becomes INFINITE; 0 plays once.
        mObjectAnimator.repeatCount = if(repeatCount<0) ValueAnimator.INFINITE else repeatCount
        return this as INodeAnimator
    }

    override fun setStartDelay(startDelay: Long): INodeAnimator {
        mObjectAnimator.startDelay = startDelay
        return this as INodeAnimator
    }

    override fun setTarget(target: View?): INodeAnimator {
        mObjectAnimator.target = target
        return this as INodeAnimator
    }

    override fun setWidthValues(view: View, vararg values: Int): INodeAnimator {
        setPropertyName("width")
        val widthProperty = PropertyValuesHolder.ofInt("width",*values)
        mObjectAnimator.setValues(*arrayOf(widthProperty))
        addUpdateListener{ animation -> run{
            view.layoutParams.width = animation.animatedValue as Int
            view.requestLayout()
        } }
        return this as INodeAnimator
    }

    override fun start(): INodeAnimator {
        mObjectAnimator.start()
        return this as INodeAnimator
    }

    /**
     * Animates a PopImageView copy built from the target's drawing instead of the target itself,
     * and only when the target exists and its context is an Activity; otherwise it returns null
     * and nothing starts.
     */
    override fun startAsPop(isNeedClone:Boolean): INodeAnimator?{
        val target = getTarget()
        if(null != target &&
            target.context is Activity
            ){
            val context = target.context
            val pop = PopImageView(context)
            pop.setDrawingCacheView(target)
            pop.attachTarget(target)
            // The copy starts visible only if the original view is currently shown.
            pop.visibility = if (target.isShown) View.VISIBLE else View.INVISIBLE
            this as INodeAnimator

            // With cloning, this object keeps its original target and the clone is returned;
            // without it, this object is retargeted to the copy for good.
            val animator = if(isNeedClone) clone() else this
            val child = animator.setTarget(pop)
            if(null != child){
                child.start()
            }

            return animator
        }else{
            return null
        }
    }




    override fun translationX(vararg values: Float): INodeAnimator {
        setPropertyName("translationX")
        setFloatValues(*values)
        return this as INodeAnimator
    }

    override fun translationY(vararg values: Float): INodeAnimator {
        setPropertyName("translationY")
        setFloatValues(*values)
        return this as INodeAnimator
    }


    /**
     * x and y set absolute positions within the parent, unlike the translation setters, which
     * offset from the layout position.
     */
    override fun x(vararg values: Float): INodeAnimator {
        setPropertyName("x")
        setFloatValues(*values)
        return this as INodeAnimator
    }

    override fun y(vararg values: Float): INodeAnimator {
        setPropertyName("y")
        setFloatValues(*values)
        return this as INodeAnimator
    }

    override fun addListener(vararg listeners: AnimatorListener?): INodeAnimator {
        listeners.forEach {
            mObjectAnimator.addListener(it)
        }
        return this as INodeAnimator
    }

    /**
     * Adapts four lambdas into one listener; all four must be supplied, even when some do nothing.
     */
    override fun addListener(
        onEnd: (animation: Animator) -> Unit,
        onStart: (animation: Animator) -> Unit,
        onCancel: (animation: Animator) -> Unit,
        onRepeat: (animation: Animator) -> Unit
    ): INodeAnimator {
        mObjectAnimator.addListener(object:AnimatorListener{
            override fun onAnimationCancel(animator: Animator) {
                onCancel.invoke(animator)
            }

            override fun onAnimationEnd(animator: Animator) {
                onEnd.invoke(animator)
            }

            override fun onAnimationRepeat(animator: Animator) {
                onRepeat.invoke(animator)
            }

            override fun onAnimationStart(animator: Animator) {
                onStart.invoke(animator)
            }

        })
        return this as INodeAnimator
    }



}
