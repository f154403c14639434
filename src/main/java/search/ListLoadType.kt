/*
 * Names three load states a search list can be in, stored per key in
 * SearchStateViewModel.loadTypes.
 */
package search

enum class ListLoadType {
    DEFAULT,
    TO_REFRESH,
    RESULT
}
