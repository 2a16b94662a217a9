package oracle.wh.iobuilder.storage;

import oracle.wh.iobuilder.iobuilderException;

/**
 * Resolves name clashes when storing named objects.
 */

public interface storageNameClashResolver
{
	/**
	*	Called to get a name for the named object that doesn't clash
	*   with existing names.
	*/

	String nameSpaceClash(	Class clazz,
							String proposedName,
							String type,
							int op)
							throws iobuilderException;

}
