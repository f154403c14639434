/*
 * Carries one mutable integer tabIndex, which must be given at construction.
 */
package app.lesson

import java.io.Serializable

class TabSelection(var tabIndex: Int) : Serializable {
}
