package oracle.wh.iobuilder.derivation;

import java.util.Vector;

/**
 * Holds the LOV entries as a list of IODListValue.
 */

public class IODLOV extends Vector<IODListValue>
{
}
