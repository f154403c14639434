/*
 * Extension functions on HomeCommonBean and CommonPointBean that each record one tracking event
 * through a RenleBexPointer builder. Each sets the action and puts the caller's values in the
 * leading slots. It then adds the bean's rcmdUgcId, requestId, extParams and recSrc, in that
 * order, in the next four slots, and finishes with build() and point(). The suffix sets how many
 * caller slots there are: 1 gives three, 2 gives four, 3 gives five and 7 gives six. Variants 1, 2
 * and 7 exist for both bean types, and variant 3 only for HomeCommonBean.
 */
package com.melrotor.renlebex.app.analysis

import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeCommonBean
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.CommonPointBean

/**
 * 通用打点方法封装
 */
fun HomeCommonBean.commonPoint1(action:String,
                                p1: Any? = null,
                                p2: Any = Any(),
                                p3: Any = Any()
){

    // If p2 or p3 is left out, it defaults to a new Any() instance rather than null, so those
    // slots still receive an object.
    RenleBexPointer.builder()
        .addAction(action)
        .addP1(p1)
        .addP2(p2)
        .addP3(p3)
        .addP4(rcmdUgcId)
        .addP5(requestId)
        .addP6(extParams)
        .addP7(recSrc)
        .build()
        .point()
}

/**
 * Uses the same layout as the HomeCommonBean version: caller values go in P1–P3 and bean fields in
 * P4–P7.
 */
fun CommonPointBean.commonPoint1(action:String,
                                p1: Any? = null,
                                p2: Any = Any(),
                                p3: Any = Any()
){

    RenleBexPointer.builder()
        .addAction(action)
        .addP1(p1)
        .addP2(p2)
        .addP3(p3)
        .addP4(rcmdUgcId)
        .addP5(requestId)
        .addP6(extParams)
        .addP7(recSrc)
        .build()
        .point()
}

fun HomeCommonBean.commonPoint2(action:String,
                                p1: Any? = null,
                                p2: Any = Any(),
                                p3: Any = Any(),
                                p4:Any = Any()
){

    // The fourth caller slot moves every bean field up by one, so the same field lands in a
    // different slot in each variant: extParams is P6 in commonPoint1 but P7 here.
    RenleBexPointer.builder()
        .addAction(action)
        .addP1(p1)
        .addP2(p2)
        .addP3(p3)
        .addP4(p4)
        .addP5(rcmdUgcId)
        .addP6(requestId)
        .addP7(extParams)
        .addP8(recSrc)
        .build()
        .point()
}

/**
 * Mirrors HomeCommonBean.commonPoint2 for CommonPointBean, with bean fields in P5–P8.
 */
fun CommonPointBean.commonPoint2(action:String,
                                p1: Any? = null,
                                p2: Any = Any(),
                                p3: Any = Any(),
                                p4:Any = Any()
){

    RenleBexPointer.builder()
        .addAction(action)
        .addP1(p1)
        .addP2(p2)
        .addP3(p3)
        .addP4(p4)
        .addP5(rcmdUgcId)
        .addP6(requestId)
        .addP7(extParams)
        .addP8(recSrc)
        .build()
        .point()
}

fun CommonPointBean.commonPoint7(action:String,
                                p1: Any? = null,
                                p2: Any? = null,
                                p3: Any? = null,
                                p4:Any? = null,
                                p5:Any? = null,
                                 p6:Any? = null
){

    // Unlike the lower variants, every caller slot defaults to null instead of Any(), so unset
    // slots reach addP1–addP6 as null.
    RenleBexPointer.builder()
        .addAction(action)
        .addP1( p1)
        .addP2(p2)
        .addP3(p3)
        .addP4(p4)
        .addP5(p5)
        .addP6(p6)
        .addP7(rcmdUgcId)
        .addP8(requestId)
        .addP9(extParams)
        .addP10(recSrc)
        .build()
        .point()
}
/**
 * HomeCommonBean counterpart of the commonPoint7 above; bean fields fill P7 through P10.
 */
fun HomeCommonBean.commonPoint7(action:String,
                                p1: Any? = null,
                                p2: Any? = null,
                                p3: Any? = null,
                                p4:Any? = null,
                                p5:Any? = null,
                                 p6:Any? = null
){

    RenleBexPointer.builder()
        .addAction(action)
        .addP1( p1)
        .addP2(p2)
        .addP3(p3)
        .addP4(p4)
        .addP5(p5)
        .addP6(p6)
        .addP7(rcmdUgcId)
        .addP8(requestId)
        .addP9(extParams)
        .addP10(recSrc)
        .build()
        .point()
}

/**
 * Exists only for HomeCommonBean; p5 defaults to a String rather than Any(), and bean fields fill
 * P6–P9.
 */
fun HomeCommonBean.commonPoint3(action:String,
                                p1: Any? = null,
                                p2: Any = Any(),
                                p3: Any = Any(),
                                p4:Any = Any(),
                                p5:Any = ""
){

    RenleBexPointer.builder()
        .addAction(action)
        .addP1(p1)
        .addP2(p2)
        .addP3(p3)
        .addP4(p4)
        .addP5(p5)
        .addP6(rcmdUgcId)
        .addP7(requestId)
        .addP8(extParams)
        .addP9(recSrc)
        .build()
        .point()
}
