/*
 * Carries a video path, which defaults to empty, plus publish and success flags.
 */
package app.model

import java.io.Serializable

data class VideoUploadEvent(var path: String? = "",
                                var isPublish: Boolean,
                                var isSuccess: Boolean) : Serializable
