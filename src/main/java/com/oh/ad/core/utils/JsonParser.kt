/*
 * Builds nested maps and lists from a streaming JSON reader using two stacks. dataStack holds the
 * containers still open, and keyStack holds object keys whose values are not yet stored. data and
 * array point at the container being filled, with exactly one of them non-null. Scalar tokens go
 * into the open object under the popped key, or are appended to the open array. Closing a
 * container pops it, attaches it to the container below, and points data or array back at that
 * parent.
 */
package com.oh.ad.core.utils

import android.util.JsonReader
import android.util.JsonToken
import java.util.Stack

object JsonParser {

    fun parse(jsonReader: JsonReader): Map<String, Any?>? {
        // The "root" key and the map pushed below act as a parent for the top-level value, so
        // closing the outermost object stores it under "root".
        val keyStack = Stack<String>()
        keyStack.push("root")

        val dataStack = Stack<Any>()
        var data: MutableMap<String, Any?>? = mutableMapOf()
        var array: MutableList<Any?>? = null
        dataStack.push(data)

        while (true) {
            val token = jsonReader.peek()
            when (token) {
                JsonToken.BEGIN_OBJECT -> {
                    jsonReader.beginObject()
                    data = mutableMapOf()
                    dataStack.push(data)
                    array = null
                }

                JsonToken.END_OBJECT -> {
                    val value = dataStack.pop()
                    val topValue = dataStack.peek()
                    if (topValue is Map<*, *>) {
                        data = topValue as MutableMap<String, Any?>
                        data[keyStack.pop()] = value
                        array = null
                    } else {
                        array = topValue as MutableList<Any?>
                        array.add(value)
                        data = null
                    }
                    jsonReader.endObject()
                }

                JsonToken.BEGIN_ARRAY -> {
                    jsonReader.beginArray()
                    array = mutableListOf()
                    dataStack.push(array)
                    data = null
                }

                JsonToken.END_ARRAY -> {
                    val value = dataStack.pop()
                    val topValue = dataStack.peek()
                    if (topValue is Map<*, *>) {
                        data = topValue as MutableMap<String, Any?>
                        data[keyStack.pop()] = value
                        array = null
                    } else {
                        array = topValue as MutableList<Any?>
                        array.add(value)
                        data = null
                    }
                    jsonReader.endArray()
                }

                // A key stays on keyStack until its value is stored. For a nested object or array,
                // that happens only when the container closes.
                JsonToken.NAME -> keyStack.push(jsonReader.nextName())
                JsonToken.END_DOCUMENT -> {
                    // The bottom of dataStack is the starting map, whose "root" entry holds the
                    // parsed top-level object.
                    return (dataStack[0] as Map<String, Any?>)["root"] as Map<String, Any?>?
                }

                JsonToken.STRING -> if (data != null) {
                    data[keyStack.pop()] = jsonReader.nextString()
                } else {
                    array!!.add(jsonReader.nextString())
                }

                JsonToken.NUMBER -> {
                    val valueStr = jsonReader.nextString()
                    var value: Any? = valueStr
                    // Numbers that fit in Int stay Int, and others fall back to Double: "42" gives
                    // 42, "3.5" gives 3.5, and "3000000000" gives 3.0E9. Text that neither
                    // conversion accepts becomes null.
                    try {
                        value = valueStr.toInt()
                    } catch (e: NumberFormatException) {
                        try {
                            value = valueStr.toDouble()
                        } catch (e: NumberFormatException) {
                            value = null
                        }
                    }
                    if (data != null) {
                        data[keyStack.pop()] = value
                    } else {
                        array!!.add(value)
                    }
                }

                JsonToken.BOOLEAN -> {
                    val value = jsonReader.nextBoolean()
                    if (data != null) {
                        data[keyStack.pop()] = value
                    } else {
                        array!!.add(value)
                    }
                }

                JsonToken.NULL -> {
                    if (data != null) {
                        data[keyStack.pop()] = null
                    } else {
                        array!!.add(null)
                    }
                    jsonReader.nextNull()
                }

                else -> // must not happen
                    throw RuntimeException("Invalid jsonToken = $token")
            }
        }
    }
}
