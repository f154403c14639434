/*
 * Lets a share payload report which kind of media it carries.
 */
package com.melrotor.renlebex.app.kotlin.common.social.media

interface KZShareMedia {
   fun getShareMediaType(): KZSSOShareMediaType
}
