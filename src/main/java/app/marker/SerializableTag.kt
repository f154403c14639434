/*
 * Empty Serializable class; its instances carry no state of their own.
 */
package app.marker

import java.io.Serializable

class SerializableTag : Serializable
