/*
 * Grants numbered locks on sets of component handles and refuses any set that shares a handle with
 * a lock still open. Edit and delete locks share one pool, so an edit lock on a component also
 * blocks a delete lock on it. All public methods synchronize on the one instance, so the conflict
 * check and the put that follows it happen together. Closing an id that is unknown or already
 * closed does nothing.
 */
package oracle.wh.repos.sdk;

import java.util.Hashtable;

import oracle.wh.repos.sdk.exceptions.WBException;

/**
 * Locks components for edit or delete; a component is held by at most one open lock.
 */
public class WBConcurrencyControl {
  /**
   * Ids start at 1 because the counter is incremented before use, so 0 is never handed out.
   */
  private int lastLockId = 0;
  private final Hashtable<Integer, WBContext[]> locks = new Hashtable<Integer, WBContext[]>();

  WBConcurrencyControl(){
  }

  public synchronized int openComponentsForEdit(WBContext[] components) throws WBException {
    return open(components);
  }

  public synchronized int openComponentsForDelete(WBContext[] components) throws WBException {
    return open(components);
  }

  public synchronized void closeComponentsForEdit(int lockId){
    locks.remove(lockId);
  }

  public synchronized void closeComponentsForDelete(int lockId){
    locks.remove(lockId);
  }

  private int open(WBContext[] components) throws WBException {
    // Handles are compared by identity, which works because each object has exactly one context.
    for (WBContext[] held : locks.values())
      for (WBContext heldComponent : held)
        for (WBContext component : components)
          if (heldComponent == component)
            throw new WBException("Component " + component.getElementId() + " is locked");
    // Callers reuse their array, so the lock keeps its own copy
    locks.put(++lastLockId, components.clone());
    return lastLockId;
  }
}
