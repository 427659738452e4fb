/*
 * Checks two kit rules. Points whose coordinates differ by 1e-9 are one key in a HashSet. A flow
 * wrapped by dropBreadcrumb that throws reports the original exception as the cause on every
 * collection.
 */
package com.veltavik.kit

import com.veltavik.kit.entity.Point
import com.veltavik.kit.extensions.dropBreadcrumb
import java.io.IOException
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class KitRulesTest {
    @Test
    fun pointsThatCompareEqualAreOneKey() {
        // The two points differ by 1e-9 in latitude and still give a set of size 1, so equals and
        // hashCode must both treat them as the same.
        assertEquals(1, hashSetOf(Point(52.52, 13.405), Point(52.52 + 1e-9, 13.405)).size)
    }

    @Test
    fun aBreadcrumbFlowThatFailsAgainStillReportsItsError() = runBlocking {
        val failing = flow<Int> { throw IOException("offline") }.dropBreadcrumb()
        // Collecting the same flow a second time checks that the first failure does not hide the
        // cause of the next one.
        repeat(2) {
            assertEquals("offline", runCatching { failing.collect() }.exceptionOrNull()?.cause?.message)
        }
    }
}
