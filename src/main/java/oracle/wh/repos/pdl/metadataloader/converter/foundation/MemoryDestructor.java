/*
 * deallocate is declared to throw any Exception, which each caller has to catch or pass on.
 */
package oracle.wh.repos.pdl.metadataloader.converter.foundation;

/**
 * Implemented by the shared converter objects that hold state between calls, so that it can be
 * dropped once an upgrade is done.
 */
public interface MemoryDestructor
{
    public void deallocate() throws Exception;
}
