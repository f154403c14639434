/*
 * Extends ITag with two integer icon values, one for normal and one for selected.
 */
package com.melrotor.renlebex.view.tag

interface ITagIcon : ITag {
    val tagIconNormal: Int
    val tagIconSelect: Int
}
