package app.viewmodel

import w2.a_2
import java.util.HashMap

/**
 * 功能：空类，仅用于获取泛型类型
 */
class StringMapTypeToken: a_2<HashMap<String, String>>(){}
