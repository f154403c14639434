/*
 * Wraps a single case under endCase, which defaults to null.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class EndVersionBeanResp(var endCase: EndVersionBean? = null
) : Serializable
