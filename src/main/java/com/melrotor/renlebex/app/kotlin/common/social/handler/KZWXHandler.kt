package com.melrotor.renlebex.app.kotlin.common.social.handler

// 微信对小程序分享图片的大小限制为128K
const val MINI_APP_MAX_IMAGE_SIZE = 128 * 1024
