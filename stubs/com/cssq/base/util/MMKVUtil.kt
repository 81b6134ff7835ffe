// Stand-in for the maker's MMKV wrapper.
package com.cssq.base.util

object MMKVUtil {
    val values = HashMap<String, Any>()
    fun save(key: String, value: Any) = values.put(key, value)
}
