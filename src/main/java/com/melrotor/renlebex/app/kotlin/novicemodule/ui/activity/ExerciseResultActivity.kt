package com.melrotor.renlebex.app.kotlin.novicemodule.ui.activity

//课程模式
const val LESSON_MODE = 0

//试卷模式
const val TEST_MODE = 1
