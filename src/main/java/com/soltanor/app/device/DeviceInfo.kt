package com.soltanor.app.device

import java.util.regex.Pattern

/**
 * A compiled Pattern is immutable, so one instance can be shared by all callers.
 */
object DeviceInfo {

    /**
     * The number in a /proc/meminfo line, for example 3809220 in "MemFree:  3809220 kB".
     */
    val numberPattern: Pattern = Pattern.compile("\\d+")
}
