/*
 * Wraps one row's column values as a Vector, with an optional row id, row number and action string
 * that callers can set later and read back.
 */
package oracle.wh.util.data;

import java.util.Vector;

public class Row 
{
	Vector m_rowData = null;
	Object m_rowId = null;
	String m_rowNum = null;
	String m_action = null;

	/**
	 * Leaves id, number and action null, so isRowIdExist reports false until setRowId gets a
	 * non-null value.
	 */
	public  Row( Vector rowData )
	{
		m_rowData = rowData;
	}

	public Row( Vector rowData, Object rowid )
	{
		m_rowData = rowData;
		m_rowId = rowid;
		m_rowNum = null;
	}

	public Row( Vector rowData, String rowNum, Object rowid ) {
		m_rowData = rowData;
		m_rowId = rowid;
		m_rowNum = rowNum;
	}

	public void setRowId( Object rowId )
	{
		m_rowId = rowId;
	}

	public void setRowNum( String rowNum )
	{
		m_rowNum = rowNum;
	}

	public void setRowAction( String action )
	{
		m_action = action;
	}

	public Vector getRowData()
	{
		return m_rowData;
	}

	public Object getRowId()
	{
		return m_rowId;
	}

	public String getRowNum()
	{
		return m_rowNum;
	}

	public String getRowAction()
	{
		return m_action;
	}

	/**
	 * Any index at or past the end gives null instead of throwing, so column 5 of a 3-value row is
	 * null.
	 */
	public Object getData(int col) 
	{
		if(col >= m_rowData.size())
			return null;
		return m_rowData.elementAt(col);
	}

	public boolean isRowIdExist()
	{
		if (m_rowId == null)
			return false;
		
		return true;
	}
}
