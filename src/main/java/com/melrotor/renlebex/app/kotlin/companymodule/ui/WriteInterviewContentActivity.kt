package com.melrotor.renlebex.app.kotlin.companymodule.ui

//默认req
const val EDIT_INTERVIEW_REQUEST_CODE = 100
