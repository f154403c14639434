/*
 * Returns the fields a class itself declares that are public static final, have a type assignable
 * to targetType, appear in wishList and start with the prefix. Inherited fields are excluded, and
 * the order follows declaredFields.
 */
package app.util2

import java.lang.reflect.Field
import java.lang.reflect.Modifier

object FieldUtils {

  fun <T> getPrefixedStaticFields(
      targetClass: Class<T>,
      targetType: Class<*>,
      fieldNamePrefix: String,
      wishList: List<String>
  ): List<Field> {
    val fields: Array<Field> = targetClass.declaredFields
    val validFields: MutableList<Field> = ArrayList()
    for (field in fields) {
      var fieldName = ""
      try {
        fieldName = field.name
      } catch (ignored: Throwable) {
      }
      // Names must match wishList exactly, so the prefix check only narrows that list further.
      if (!wishList.contains(fieldName)) {
        continue
      }
      if (!targetType.isAssignableFrom(field.type)) {
        continue
      }
      if (!fieldName.startsWith(fieldNamePrefix)) {
        continue
      }
      // All three modifiers are required; for example, a public static field that is not final is
      // skipped.
      val modifiers = field.modifiers
      if (!Modifier.isPublic(modifiers)) {
        continue
      }
      if (!Modifier.isStatic(modifiers)) {
        continue
      }
      if (!Modifier.isFinal(modifiers)) {
        continue
      }
      validFields.add(field)
    }
    return validFields
  }
}
