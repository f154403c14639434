/*
 * A selectable filter option that can hold two nested lists of further options. It passes its
 * header flag and name to a sectioned-list base entity, offers its name as a tag label, and can
 * travel through an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the
 * same fields in the same order, because the Parcel stores values by position and has no field
 * names.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.filter

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import app.tag.TagBean
import com.chad.library.adapter.base.entity.SectionEntity

@SuppressLint("ParcelCreator")
open class CommonSelectBean(
    var id: Long = 0,
    var code: String? = "",
    var firstChar: String? = null,
    var name: String = "",
    var configType: String? = "",
    var subLevelModelList: MutableList<CommonSelectBean>? = null,
    var subConfigCards: MutableList<CommonSelectBean>? = null,
    var isHead: Boolean = false,
    var isArea: Boolean = false,
    var columns: Int = 2,
    var extPointData: String? = null,
    var isLocationCity: Boolean = false,
    var clickable: Boolean = true,
    var isSelected: Boolean = false ) : SectionEntity<String>(isHead, name), TagBean, Parcelable {

    /**
     * Read on every access, so the tag label follows later changes to name.
     */
    override val tagName: String get() {
        return name
    }

    override fun toString(): String {
        // Leaves out id, isArea, isLocationCity, clickable and isSelected, so beans that differ
        // only in those print the same.
        return "CommonSelectBean(code=$code, firstChar=$firstChar, name='$name', configType=$configType, subLevelModelList=$subLevelModelList, subConfigCards=$subConfigCards, isHead=$isHead, columns=$columns, extPointData=$extPointData)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeLong(id)
            writeString(code)
            writeString(firstChar)
            writeString(name)
            writeString(configType)
            // A list is written as a presence flag, then its size, then its items. A null list
            // writes only 0, while an empty list writes 1, 0, so it is read back as empty rather
            // than null.
            subLevelModelList?.let {
                writeInt(1)
                writeInt(it.size)
                for (item in it) {
                    writeParcelable(item, flags)
                }
            } ?: writeInt(0)
            subConfigCards?.let {
                writeInt(1)
                writeInt(it.size)
                for (item in it) {
                    writeParcelable(item, flags)
                }
            } ?: writeInt(0)
            // Booleans are written as 1 or 0 and read back as true for any nonzero value.
            writeInt(if (isHead) 1 else 0)
            writeInt(if (isArea) 1 else 0)
            writeInt(columns)
            writeString(extPointData)
            writeInt(if (isLocationCity) 1 else 0)
            writeInt(if (clickable) 1 else 0)
            writeInt(if (isSelected) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<CommonSelectBean> {
        // Elements are read as written, null entries included
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): CommonSelectBean {
            // Kotlin evaluates these named arguments in the order written, which keeps the reads
            // aligned with the write order.
            return CommonSelectBean(
                id = parcel.readLong(),
                code = parcel.readString(),
                firstChar = parcel.readString(),
                name = parcel.readString()!!,
                configType = parcel.readString(),
                subLevelModelList = parcel.run {
                    if (readInt() != 0) {
                        val size = readInt()
                        ArrayList<CommonSelectBean?>(size).also {
                            for (i in 0 until size) {
                                // Nested beans are rebuilt recursively through this same CREATOR.
                                it.add(readParcelable(CommonSelectBean::class.java.classLoader))
                            }
                        } as MutableList<CommonSelectBean>
                    } else null
                },
                subConfigCards = parcel.run {
                    if (readInt() != 0) {
                        val size = readInt()
                        ArrayList<CommonSelectBean?>(size).apply {
                            for (i in 0 until size) {
                                add(readParcelable(CommonSelectBean::class.java.classLoader))
                            }
                        } as MutableList<CommonSelectBean>
                    } else null
                },
                isHead = parcel.readInt() != 0,
                isArea = parcel.readInt() != 0,
                columns = parcel.readInt(),
                extPointData = parcel.readString(),
                isLocationCity = parcel.readInt() != 0,
                clickable = parcel.readInt() != 0,
                isSelected = parcel.readInt() != 0
            )
        }

        /**
         * Lets the Parcel machinery allocate typed arrays of this bean.
         */
        override fun newArray(size: Int): Array<CommonSelectBean?> {
            return arrayOfNulls(size)
        }
    }


}
