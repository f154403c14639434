/*
 * Serializable class that declares no fields or members of its own.
 */
package app.lesson

import java.io.Serializable

class EmptyBean : Serializable {
}
