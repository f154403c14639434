/*
 * Integer codes for a review's status: 0 under review, 1 passed, 2 failed.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

const val REVIEW_STATUS_UNDER_REVIEW = 0
const val REVIEW_STATUS_PASS = 1
const val REVIEW_STATUS_FAIL = 2
