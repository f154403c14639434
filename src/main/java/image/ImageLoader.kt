package image

import com.melrotor.renlebex.view.image.FastImageView

/** Loads a picture from its address into an image view. */
object ImageLoader {
    @JvmStatic
    fun load(view: FastImageView?, url: String?) {
        view?.setUrl(url)
    }
}
