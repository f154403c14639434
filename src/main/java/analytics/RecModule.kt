/*
 * Lists recommendation module kinds, each paired with a fixed lowercase string value.
 */
package analytics

enum class RecModule(val value: String) {
    CARD("card"),
    COMPANY("company"),
    TOPIC("topic"),
    MORE("more")
}
