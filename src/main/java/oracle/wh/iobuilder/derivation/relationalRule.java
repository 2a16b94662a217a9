/*
 * Builds one query object per relational source through a storageContext and adds a query item for
 * each of the source's columns. The object goes into the caller's result collections only after
 * the context has closed normally.
 */
package oracle.wh.iobuilder.derivation;

import java.util.Map;
import java.util.Vector;

import oracle.wh.iobuilder.iobuilderException;
import oracle.wh.iobuilder.storage.storageContext;
import oracle.wh.repos.sdk.WBColumn;
import oracle.wh.repos.sdk.WBDerivationSourceFCO;
import oracle.wh.repos.sdk.WBDerivedFCO;
import oracle.wh.repos.sdk.WBIntelligenceSchema;
import oracle.wh.repos.sdk.WBQueryItem;
import oracle.wh.repos.sdk.WBQueryObject;
import oracle.wh.repos.sdk.WBRelationalSource;

/**
 * Derives a table, view, materialized view or external table into a query object with one query
 * item per column.
 */
public class relationalRule extends IODerivationRule
{
	protected void derive(WBDerivationSourceFCO src, WBIntelligenceSchema dstSchema, Vector dstBAs, Map params)
		throws iobuilderException
	{
		storageContext sc = storageContext.newStorageContext(null, dstSchema, dstBAs, src, WBQueryObject.class, params);
		// The root is the parent of every column's item and is the object recorded as derived.
		WBDerivedFCO queryObject = sc.getRoot();
		try
		{
			for (WBColumn column : ((WBRelationalSource) src).getColumns())
				sc.createOrMergeSCO(column, queryObject, WBQueryItem.class);
		}
		catch (iobuilderException e)
		{
			// Closing would delete what this derivation has not reached yet.
			sc.closedown();
			throw e;
		}
		// params must carry the FCOS vector and the fromMappingTable map, the shared ones that
		// invokeDerivation passes on.
		sc.close();
		((Vector) params.get("FCOS")).add(queryObject);
		((Map) params.get("fromMappingTable")).put(queryObject, src);
	}
}
