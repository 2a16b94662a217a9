package oracle.wh.iobuilder.storage;

import oracle.wh.iobuilder.iobuilderListener;

/**
 * Interface storage listeners must implement.
 */
public interface storageListener extends iobuilderListener {
}
