/*
 * Callback that receives a city together with its new checked state.
 */
package app.city

interface CityCheckListener {
    fun onCityChecked(checked: Boolean, city: SelectCity)
}
