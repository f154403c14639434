/*
 * Declares an empty class with no members or behavior.
 */
package com.melrotor.renlebex.app.kotlin.common.pictureselector

class TencentCloudSdkManager
