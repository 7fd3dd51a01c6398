/*
 * Reads three tables of static int fields by reflection. Each must be non-empty with no value
 * shared by two names, and the two DimenIds tables must give the same value to every name they
 * both hold.
 */
package com.bellatix.tarakmaheta

import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class IdTablesTest {
    private fun ids(table: Class<*>): Map<String, Int> =
        table.declaredFields.filter { Modifier.isStatic(it.modifiers) && it.type == Int::class.javaPrimitiveType }
            .associate { it.name to it.getInt(null) }

    @Test
    fun eachNameHasItsOwnValue() {
        for (table in listOf(app.resources.DimenIds::class.java, app.resources.DrawableIds::class.java,
                app.resources.dimen.DimenIds::class.java)) {
            val ids = ids(table)
            // Groups names by value; any group of two or more is a collision, reported with its
            // names.
            val shared = ids.entries.groupBy { it.value }.filterValues { it.size > 1 }
            assertTrue("${table.name}: $shared", ids.isNotEmpty() && shared.isEmpty())
        }
    }

    @Test
    fun theTwoDimenTablesAgreeOnEverySharedName() {
        val handles = ids(app.resources.DimenIds::class.java)
        val constants = ids(app.resources.dimen.DimenIds::class.java)
        val shared = handles.keys intersect constants.keys
        assertTrue(shared.isNotEmpty())
        assertEquals(constants.filterKeys { it in shared }, handles.filterKeys { it in shared })
    }
}
