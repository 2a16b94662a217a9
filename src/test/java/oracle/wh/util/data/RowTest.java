/*
 * Checks that a Row returns its values by index and null one past the end, and that only a Row
 * given the extra "7" and "id" arguments reports a row id.
 */
package oracle.wh.util.data;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Vector;

import org.junit.jupiter.api.Test;

class RowTest
{
	@Test
	void keepsValuesAndReadsPastTheEndAsNull()
	{
		Row row = new Row(new Vector(Arrays.asList("a", 2)), "7", "id");
		assertEquals("a", row.getData(0));
		assertEquals(2, row.getData(1));
		assertNull(row.getData(2));
		assertTrue(row.isRowIdExist());
		assertFalse(new Row(new Vector()).isRowIdExist());
	}
}
