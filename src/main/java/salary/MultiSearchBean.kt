package salary

/** The combined search row; the v3 bean holds all its cards. */
typealias MultiSearchBean = MultiSearchBeanV3
