package app.viewmodel

import com.google.gson.reflect.TypeToken
import java.util.HashMap

/**
 * 功能：空类，仅用于获取泛型类型
 */
class StringMapTypeToken: TypeToken<HashMap<String, String>>(){}
