package com.melrotor.renlebex.view.adapter

import app.multiitem.ItemConverter

/** An item binder of KZMultiItemAdapter that takes its items untyped. */
typealias ItemBinder = ItemConverter<Any>
