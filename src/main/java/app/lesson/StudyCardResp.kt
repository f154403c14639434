/*
 * Wraps an optional StudyCard in vo, which is null by default.
 */
package app.lesson

import java.io.Serializable

class StudyCardResp(
    var vo: StudyCard? = null
) : Serializable
