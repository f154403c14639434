package com.melrotor.renlebex.app.kotlin.common.base

/**
 * 标识类, 什么都不要写.
 *
 */
interface RouterService
