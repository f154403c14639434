package garretix

/**
 * Stores the tag set and orientation flag that concrete bar view factories read through protected
 * getters.
 */
internal abstract class BarViewBase(
    private val tag: BarTags,
    private val landscape: Boolean
): BarViewFactory {

    protected val isLandscape: Boolean
        get() = landscape

    protected val getTag: BarTags
        get() = tag

}
