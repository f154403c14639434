/*
 * Shows company addresses as a vertical list of groups, each a title above its own nested vertical
 * list of address rows. setAddressData hands CompanyAddressItem groups to a KZMultiItemAdapter
 * whose one registered provider, under type 0, is AddressGroupConverter. Each time a group row is
 * converted it builds a fresh inner adapter with AddressItemConverter and a fresh layout manager,
 * then loads the group's addressLists into it. An address row opens a map through KzRouter only
 * when its location yields at least two numbers.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.model.CompanyDetail2
import app.multiitem.ItemConverter

class KzAddressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    RecyclerView(context, attrs, defStyleAttr) {

    /**
     * The adapter is created on first access, which happens in setupRecyclerView during
     * construction.
     */
    private val adapterLazy = lazy {
        KZMultiItemAdapter(mutableListOf())
    }

    private val mAdapter by adapterLazy

    init {
        setupRecyclerView(context, attrs, defStyleAttr)
    }

    @SuppressLint("CustomViewStyleable")
    private fun setupRecyclerView(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) {
        layoutManager = LinearLayoutManager(context)
        // Key 0 matches the type that every CompanyAddressItem returns from getItemType.
        mAdapter.registerProvider(0, AddressGroupConverter())
        adapter = mAdapter
    }

    fun setAddressData(addressList: List<CompanyAddressItem>) {
        // Replaces the whole list of groups.
        mAdapter.setNewData(addressList)
    }


    class AddressGroupConverter : ItemConverter<CompanyAddressItem> {
        override fun getItemLayoutId(): Int {
            return R.layout.view_company_address_item
        }

        override fun convert(
            item: CompanyAddressItem?,
            holder: BaseViewHolder?,
            position: Int,
            adapter: KZMultiItemAdapter?
        ) {
            if (item != null && holder != null) {
                holder.setText(R.id.tittle, item.tittle)

                // A new inner adapter and layout manager replace the previous ones on every
                // convert, so a recycled group row does not keep another group's addresses.
                val rvAddress = holder.itemView.findViewById<RecyclerView>(R.id.rvAddress)
                val mAdapter = KZMultiItemAdapter(mutableListOf())

                rvAddress.layoutManager = LinearLayoutManager(holder.itemView.context)
                mAdapter.registerProvider(0, AddressItemConverter())
                rvAddress.adapter = mAdapter

                mAdapter.setNewData(item.addressLists)

            }
        }
    }


    data class CompanyAddressItem(
        val tittle: String?,
        var addressLists: List<CompanyDetail2.EnterpriseInfo.AddressGroup.AddressItem>
    ) :
        MultiItemEntity {
        /**
         * Every group reports 0, the key its provider is registered under.
         */
        override fun getItemType(): Int = 0
    }

    class AddressItemConverter : ItemConverter<CompanyDetail2.EnterpriseInfo.AddressGroup.AddressItem> {
        override fun getItemLayoutId(): Int {
            return R.layout.view_company_address_item_item
        }

        override fun convert(
            item: CompanyDetail2.EnterpriseInfo.AddressGroup.AddressItem?,
            holder: BaseViewHolder?,
            position: Int,
            adapter: KZMultiItemAdapter?
        ) {
            if (item != null && holder != null) {
                holder.setText(R.id.tvAddressName, item.address)
                // The address's location (longitude, latitude) goes to the map page, which hands it to a map app.
                val location = item.localtion?.mapNotNull { it.toDoubleOrNull() }
                // Entries that do not parse as doubles are dropped before the size check, so ["x",
                // "116.4", "39.9"] gives 116.4 and 39.9; values past the second are ignored.
                if (location != null && location.size >= 2) {
                    // A null address is passed as an empty string.
                    holder.itemView.setOnClickListener { KzRouter.intentMap(location[0], location[1], item.address ?: "") }
                } else {
                    // Clears any listener left on a recycled row whose previous item had a usable
                    // location.
                    holder.itemView.setOnClickListener(null)
                }

            }
        }

    }
}
