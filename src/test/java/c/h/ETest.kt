/*
 * Plain JUnit cases, with no Robolectric, that pin the exact value e.a returns for fixed
 * arguments: a String, a StringBuilder, an empty StringBuilder and a negative third argument, with
 * -1 expected in some cases.
 */
package c.h

import org.junit.Assert.assertEquals
import org.junit.Test

class ETest {

    @Test
    fun findsTheIndexOfAChar() {
        assertEquals(2, e.a("Hello", 'l', 0, false, 0))
        assertEquals(3, e.a("Hello", 'l', 3, false, 0))
        assertEquals(-1, e.a("Hello", 'h', 0, false, 0))
        assertEquals(0, e.a("Hello", 'h', 0, true, 0))
        assertEquals(2, e.a(StringBuilder("abc"), 'c', -3, false, 0))
        assertEquals(-1, e.a(StringBuilder(), 'c', 0, false, 0))
    }

    @Test
    fun flagsResetTheStartAndForceCase() {
        assertEquals(2, e.a("Hello", 'l', 4, false, 2))
        assertEquals(-1, e.a("Hello", 'h', 0, true, 4))
    }
}
