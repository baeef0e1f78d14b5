package com.obrodex.pedometr

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Room runs LiveData queries on its own threads: runs the main looper until [done] holds. */
fun waitUntil(what: String = "condition", done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        Thread.sleep(10)
    }
}

/** The value the LiveData delivers once [done] holds for it. */
fun <T> LiveData<T>.await(done: (T?) -> Boolean = { it != null }): T? {
    var value: T? = null
    var delivered = false
    val observer = Observer<T> { value = it; delivered = true }
    observeForever(observer)
    try {
        waitUntil("LiveData value") { delivered && done(value) }
    } finally {
        removeObserver(observer)
    }
    return value
}
