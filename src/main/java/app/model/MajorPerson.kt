/*
 * Holds a manager's name and position as a Serializable data class.
 */
package app.model

import java.io.Serializable

/**
 *管理者信息
 */
data class MajorPerson(var name : String? = "",
                        var position : String? = "" ) : Serializable{


    override fun toString(): String {
        // Output is labelled MajorPersonBean.
        return "MajorPersonBean(name=$name, position=$position)"
    }
}
