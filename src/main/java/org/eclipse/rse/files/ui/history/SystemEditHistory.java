/*
 * Keeps one size-limited, most-recent-first list of remote resources opened for editing, and
 * persists it in the plugin preference store. Entries are either RemoteEditHistoryResource
 * wrappers around live remote objects or DisconnectedEditHistoryResource placeholders for offline
 * subsystems, and getActiveChildren swaps between the two as connection state changes. addHistory
 * and removeHistory update the list and fire a system registry event so views refresh.
 * saveEditHistory writes each entry as a colon-separated ID joined by '|', and restoreEditHistory
 * parses those IDs back through getObjectFor and an IEditHistoryLoader chosen per resource ID.
 */
package org.eclipse.rse.files.ui.history;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.rse.core.RSECorePlugin;
import org.eclipse.rse.core.events.SystemResourceChangeEvent;
import org.eclipse.rse.core.model.ISystemProfile;
import org.eclipse.rse.core.model.ISystemRegistry;
import org.eclipse.rse.core.subsystems.ISubSystem;
import org.eclipse.rse.core.subsystems.ISystemDragDropAdapter;
import org.eclipse.rse.internal.files.ui.Activator;
import org.eclipse.rse.internal.files.ui.history.DisconnectedEditHistoryResource;
import org.eclipse.rse.internal.files.ui.history.RemoteEditHistoryResource;
import org.eclipse.rse.internal.files.ui.history.SystemViewEditHistoryAdapter;
import org.eclipse.rse.services.clientserver.messages.SystemMessage;
import org.eclipse.rse.ui.RSEUIPlugin;
import org.eclipse.rse.ui.SystemBasePlugin;
import org.eclipse.rse.ui.messages.SystemUIMessage;
import org.eclipse.rse.ui.view.AbstractSystemViewAdapter;
import org.eclipse.rse.ui.view.ISystemRemoteElementAdapter;
import org.eclipse.rse.ui.view.ISystemViewElementAdapter;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * The Edit History.
 */

public class SystemEditHistory implements IAdaptable
{
	/**
	 * Entries in recency order, newest at index 0; the casts in findOldestItem and findItemFor
	 * require every element to be an IRemoteEditHistoryResource. Most changes synchronize on this
	 * list.
	 */
	private List _children;
	/**
	 * Maximum entry count; restore replaces it with the persisted history.limit value, and save
	 * writes it back.
	 */
	private int _defaultLimit = 10;
	
	/**
	 * A single adapter, created lazily in getAdapter, answers property, view, remote-element and
	 * drag-and-drop adapter requests for the history.
	 */
	private static SystemViewEditHistoryAdapter _adapter;
	
	private static SystemEditHistory _editHistory = null;
	
	/**
	 * Fallback used by getEditHistoryLoader when the Activator has no loader registered for a
	 * resource ID.
	 */
	private static IEditHistoryLoader _defaultEditHistoryLoader = new DefaultEditHistoryLoader();

	
	/**
	 * Joins serialized entries in the preference string; restore splits on the same character.
	 */
	public static final char PREFERENCE_RESOURCE_SEPARATOR='|';	
	private static final String PREFERENCE_HISTORY_RSE_OBJECTS_ID = "historyRSEObjectsID"; //$NON-NLS-1$
	final static String PREFERENCE_HISTORY_LIMIT = "history.limit"; //$NON-NLS-1$
	
    /**
     * Return an instance of the edit history.
     */
    public static SystemEditHistory getInstance() {
    	// The instance is created on the first call, and every later call returns that same
    	// instance.
    	if (_editHistory == null) {
    		_editHistory = new SystemEditHistory();
    	}
    	return _editHistory;
    }
	
    /**
     * Private so that getInstance is the only way to obtain the list.
     */
    private SystemEditHistory() {
    	_children = new ArrayList();
    }
    
    public boolean hasHistory() {
    	return !_children.isEmpty();
    }

    
    public void setLimit(int limit) {

		// A limit below the current size trims at once, removing the entries with the earliest
		// dates rather than those at the end of the list; five entries and a limit of 3 lose the
		// two oldest-dated.
		_defaultLimit = limit;
		
		synchronized(_children) {
			while (_children.size() > _defaultLimit) {
				Object histResource = findOldestItem();
				if (histResource != null) {
					_children.remove(histResource);
				}
			}
		}
    }
    
    public int getLimit() {
    	return _defaultLimit;
    }
    
    public boolean contains(Object obj) {
    	// List membership is checked first; an adaptable that is not itself in the list is looked
    	// up by subsystem and path through findItem.
    	boolean has = _children.contains(obj);
    	if (!has && (obj instanceof IAdaptable)) {
    		Object hist = findItem((IAdaptable)obj);
    		has = (hist != null);
    	}
    	return has;
    }
    
    public Object[] getChildren() {
    	// Returns a snapshot array, so callers can iterate without holding the lock; unlike
    	// getActiveChildren, it does no reconnection handling.
    	return _children.toArray();
    }
    
    public Object[] getActiveChildren() {
    	// Resolves each entry against the current connection state and returns the entries to
    	// show, while entries that fail to resolve or no longer exist are collected for removal.
    	List activeChildren = new ArrayList();
    	List childrenToRemove = new ArrayList();
    	
    	
    	synchronized(_children) {
	    	
    		for (int i = 0; i < _children.size(); i++) {
    			Object child = _children.get(i);
    			
    			// A placeholder whose subsystem has reconnected is reloaded through the loader for
    			// its remote ID and replaced at the same index by a live wrapper that keeps the
    			// saved date string.
    			if (child instanceof DisconnectedEditHistoryResource) {
    				DisconnectedEditHistoryResource da = (DisconnectedEditHistoryResource) child;
    				ISubSystem ss = da.getSubSystem();
    				if (ss.isConnected()) {
    					try {
    						IEditHistoryLoader loader = getEditHistoryLoader(da.getRemoteID());
							IAdaptable realObject = loader.getObjectWithAbsoluteName(ss, da.getRemoteID());

    						if (realObject != null) { 
    							RemoteEditHistoryResource historyItem = new RemoteEditHistoryResource(realObject, da.getDateString());
    							IAdaptable rawObject = loader.getRawObject(realObject);
    							
    							// A raw object is attached only when the loader returns something
    							// distinct from the resolved object; the default loader returns
    							// the same object, so it attaches nothing.
    							if (rawObject != null && (rawObject != realObject)) {
    								historyItem.setRawResource(rawObject);
    							}
    							
	    						_children.set(i, historyItem);
	    						_children.remove(da);
	    						ISystemViewElementAdapter adapter = (ISystemViewElementAdapter) 
									Platform.getAdapterManager().getAdapter(realObject, ISystemViewElementAdapter.class);
	    						
	    						// The reloaded entry is shown only if its view adapter reports
	    						// that the object exists; otherwise the cleanup after the loop
	    						// removes it.
	    						if ((adapter != null) && adapter.exists(realObject)) {
	    							activeChildren.add(historyItem);
	    						}
	    						else {
	    							childrenToRemove.add(historyItem);
	    						}
    						}	    							
    						else {
    							childrenToRemove.add(da);
    						}
    					}
    					catch (Exception e) {
    						// A failed reload is logged; the placeholder stays in the list but is
    						// left out of this result.
    						SystemBasePlugin.logError("SystemEditHistory:getActiveChildren()", e);
    					}
    				}
    				else {
    					// The subsystem is still offline, so the placeholder is shown as it is.
    					activeChildren.add(da);
    				}
    			}
    			else if (child instanceof RemoteEditHistoryResource) {
    				RemoteEditHistoryResource historyItem = (RemoteEditHistoryResource) child;
    				ISystemViewElementAdapter adapter = historyItem.getResourceAdapter();
    				
    				// Connection is checked only for remote-element adapters; a live wrapper whose
    				// subsystem went offline becomes a placeholder carrying its location, date and
    				// name, so a later call can reload it.
    				if (adapter instanceof ISystemRemoteElementAdapter) {
    					ISubSystem ss = historyItem.getSubSystem();
    					if ((ss != null) && !ss.isConnected()) {
    						
    						DisconnectedEditHistoryResource da =
    							new DisconnectedEditHistoryResource(ss, 
    													historyItem.getLocation(), 
    													historyItem.getDateString(), 
    													historyItem.getName());
    						_children.set(i, da);
    						
    						// remove the child
    						_children.remove(child);
    					
    						activeChildren.add(da);
    					}
    					else {
    						activeChildren.add(child);
    					}
    				}
    				else {
    					activeChildren.add(child);
    				}
    			}
    		}	
    		
			// Removal waits until after the scan so the index-based loop above works on a stable
			// list.
			if (childrenToRemove.size() > 0) {
				for (int c = 0; c < childrenToRemove.size(); c++) {
					Object rChild = childrenToRemove.get(c);
					_children.remove(rChild);
				}
			}

    	}
    	
    	return activeChildren.toArray();
    }
    
    
    /**
     * Returns the history entry for child, either an existing one or a new one. A match keeps its
     * list position and gets a newer date: the later of the two dates for history entries, or the
     * current time for plain objects. New history entries go in at the front as given; any other
     * object must be IAdaptable and is wrapped, with its loader's raw form attached when that
     * differs.
     */
    public IRemoteEditHistoryResource addHistory(Object child) {
    	IRemoteEditHistoryResource result = null;
    	IRemoteEditHistoryResource existingItem = findItemFor(child);
    	if (existingItem != null) {
    		if (child instanceof IRemoteEditHistoryResource) {
    			
    			IRemoteEditHistoryResource cHist = (IRemoteEditHistoryResource) child;
    			Date cDate = cHist.getDate();
    			Date eDate = existingItem.getDate();
    			if (cDate.after(eDate)) {
    				existingItem.setDate(cDate.getTime());
    			}
    		}
    		else {
    			existingItem.setDate(System.currentTimeMillis());
    		}
    		result = existingItem;
    	}
    	else if (child instanceof RemoteEditHistoryResource) {
    		synchronized(_children) {
    			_children.add(0, child);
    		}
    		result = (IRemoteEditHistoryResource) child;
    	}
    	else if (child instanceof DisconnectedEditHistoryResource) {
    		synchronized(_children) {
    			_children.add(0, child);
    		}
    		result = (IRemoteEditHistoryResource) child;	
    	}
    	else {
    		result = new RemoteEditHistoryResource((IAdaptable)child);
			// The loader is picked by the wrapper's location, just as restore picks it by the
			// saved key.
			IEditHistoryLoader loader = getEditHistoryLoader(result.getLocation());
			
			IAdaptable rawObject = loader.getRawObject((IAdaptable)child);
			
			if (rawObject != child) {
				((RemoteEditHistoryResource) result).setRawResource(rawObject);
			}
			
			synchronized(_children) {
				_children.add(0, result);
			}
    	}
    	
    	// At most one entry, the earliest-dated, is removed per call, which holds the list at the
    	// limit because each call adds at most one.
    	if (_children.size() > _defaultLimit) {
    		Object histResource = findOldestItem();
    		if (histResource != null) {
    			synchronized(_children) {
    				_children.remove(histResource);
    			}
    		}
    	}
    	
    	// fire change event
      	ISystemRegistry sr = RSECorePlugin.getTheSystemRegistry();
      	// Listeners receive the resulting entry as the event's object so views can refresh it.
      	sr.fireEvent(new SystemResourceChangeEvent(result, 82, this));
    	
    	return result;
    }
        
    /**
     * Linear scan for the strictly earliest date: on ties the first entry in list order wins, and
     * an empty list yields null.
     */
    private IRemoteEditHistoryResource findOldestItem() {
    	IRemoteEditHistoryResource oldest = null;
    	Iterator i = _children.iterator();
    	while (i.hasNext()) {
    		IRemoteEditHistoryResource resource = (IRemoteEditHistoryResource) i.next();
    		if (oldest == null) {
    			oldest = resource;
    		}
    		else {
    			Date oldestDate = oldest.getDate();
    			Date rDate = resource.getDate();
    			if (rDate.before(oldestDate)) {
    				oldest = resource;
    			}
    		}
    	}
    	return oldest;
    }
    
    /**
     * Matches by equals() first, then lets a raw remote object match the live wrapper around it;
     * placeholders match only by equals().
     */
    private IRemoteEditHistoryResource findItemFor(Object child) {
    	synchronized(_children) {
	    	for (int i = 0; i < _children.size(); i++) {
	    		IRemoteEditHistoryResource item = (IRemoteEditHistoryResource) _children.get(i);
	    		if (item.equals(child)) {
	    			return item;
	    		}
	    		if (item instanceof RemoteEditHistoryResource) {
	    			// a plain remote resource matches the history item wrapping it
	    			if (!(child instanceof IRemoteEditHistoryResource)) {
	    				RemoteEditHistoryResource historyItem = (RemoteEditHistoryResource) item;
	    				if (historyItem.getRemoteResource().equals(child)) {
	    					return historyItem;
	    				}
	    			}
	    		}
	    	}
	    	
	    	return null;
    	}
    }

    public IRemoteEditHistoryResource findHistory(IAdaptable remoteResource) {
    	return findItem(remoteResource);
    }
    
    /**
     * Loose path comparison used when the exact strings differ. If both paths contain '/',
     * segments are compared on '/'. If both contain '.', member notation and extensions are
     * normalized before splitting on '.'. Example: "LIB.FILE(MEM)" becomes "LIB.FILE/MEM", and
     * "LIB.FILE/MEM.TXT" loses ".TXT"; both then split to [LIB, FILE/MEM] and match.
     */
    private boolean segmentsMatch(String path1, String path2) {
    	
    	if (path1.equals(path2)) {
    		return true;
    	}
    	
    	String separator = "\\."; //$NON-NLS-1$
    	
    	// split drops trailing empty strings, so "/a/b/" and "/a/b" both give ["", a, b] and
    	// match.
    	if (path1.contains("/") && path2.contains("/")) { //$NON-NLS-1$ //$NON-NLS-2$
    		separator = "/"; //$NON-NLS-1$
    	}
    	else if (path1.contains(".") && path2.contains(".")) { //$NON-NLS-1$ //$NON-NLS-2$
    		// turn NAME(MEMBER) into NAME/MEMBER, otherwise drop the
    		// extension after the last slash
	    		
    		int path1Brace = path1.indexOf('(');
    		if (path1Brace > 0) {
    			path1 = path1.replace('(', '/').replace(')', ' ').trim();
    		}
    		else {
    			int slashIndex = path1.lastIndexOf('/');
    			if (slashIndex > 0) {
    				int dotIndex = path1.indexOf('.', slashIndex+1);
    				if (dotIndex > 0) {
    					path1 = path1.substring(0, dotIndex);
    				}
    			}
    		}

    		int path2Brace = path2.indexOf('(');
    		if (path2Brace > 0) {
    			path2 = path2.replace('(', '/').replace(')', ' ').trim();
    		}
    		else {
    			int slashIndex = path2.lastIndexOf('/');
    			// With no slash, lastIndexOf returns -1 and the search starts at index 0, so
    			// "LIB.FILE" is cut to "LIB".
    			int dotIndex = path2.indexOf('.', slashIndex+1);
    			if (dotIndex > 0) {
    				path2 = path2.substring(0, dotIndex);
    			}
    		}

    		separator = "\\."; //$NON-NLS-1$
    	}
    	
    	String[] segs1 = path1.split(separator);
    	String[] segs2 = path2.split(separator);
    	int len1 = segs1.length;
    	int len2 = segs2.length;
    	
    	// Different segment counts never match.
    	if (len1 != len2) {
    		return false;
    	}
    	
    	
    	int numToMatch = len1;
    	boolean matching = true;
    	for (int i = 0; i < numToMatch && matching; i++) {
    		matching = segs1[i].equals(segs2[i]);
    	}
    	return matching;
    }
    

    public IRemoteEditHistoryResource findHistory(ISubSystem subsystem, String path) {
    	return findHistory(null, subsystem, path);
    }

    /**
     * Scans only live wrappers on the identical subsystem instance, so placeholders are never
     * returned. A match is equal remote objects, equal location strings, or segmentsMatch on the
     * two paths, and the first match in list order wins.
     */
    public IRemoteEditHistoryResource findHistory(IAdaptable rmtResource, ISubSystem subsystem, String path) {
    	
		synchronized(_children) {
	    	for (int i = 0; i < _children.size(); i++) {
	    		Object item = _children.get(i);

	    		if (item instanceof RemoteEditHistoryResource) {
	    			RemoteEditHistoryResource ra = (RemoteEditHistoryResource) item;
	    			
	    			// check that we have the correct subsystem
	    			ISubSystem ss = ra.getSubSystem();
	    			// Identity comparison: an equal but distinct subsystem object does not match.
	    			if (ss == subsystem) {
	    				
		    			// if we have the object, just check for equals()
		    			IAdaptable histResource = ra.getRemoteResource();
		    			if ((rmtResource != null) && rmtResource.equals(histResource)) {
		    				return ra;
		    			}
		    			
		    			// otherwise, compare the paths
		    			String historyResourcePath = ra.getLocation();
		    			if (historyResourcePath.equals(path)) {
			    			return ra;
		    			}
		    			if (segmentsMatch(path, historyResourcePath)) {
		    				return ra;
		    			}
	    			}
	    		}
	    	}
	    	
	    	return null;
		}

    }
    
    
    /**
     * Takes the subsystem and path from the object's view adapter, preferring the transfer name
     * when the adapter offers one. serializeObject stores that same name, so restored entries and
     * live objects compare alike. Returns null when there is no adapter.
     */
    public IRemoteEditHistoryResource findItem(IAdaptable adaptableResource) {
    	ISystemViewElementAdapter adapter = (ISystemViewElementAdapter) adaptableResource.getAdapter(ISystemViewElementAdapter.class);
    	if (adapter != null) {
			ISubSystem ss = adapter.getSubSystem(adaptableResource);
			String path = null;
			
			if (adapter instanceof AbstractSystemViewAdapter) {
				path = ((AbstractSystemViewAdapter) adapter).getAbsoluteNameForTransfer(adaptableResource);
			}
			else {
				path = adapter.getAbsoluteName(adaptableResource);
			}
				
			return findHistory(adaptableResource, ss, path);
    	}
    	return null;
    }
    
    
    
    public void removeHistory(Object child) {
    	Object existingItem = findItemFor(child);

    	if (existingItem != null) {
    		synchronized(_children) {
    			_children.remove(existingItem);
    		}
    	}
    	
		// fire change event
    	ISystemRegistry sr = RSECorePlugin.getTheSystemRegistry();
    	// The event fires even when nothing was removed, with the history itself as the event's
    	// object.
    	sr.fireEvent(new SystemResourceChangeEvent(this, 82, this));
    }
    
    public void clearHistory() {
    	synchronized(_children) {
    		// Clears memory only: no event fires, and the preference store keeps the old entries
    		// until the next save.
    		_children.clear();
    	}
    }
    
    public Object getAdapter(Class adapterType) {
        if (adapterType == IPropertySource.class || adapterType == ISystemViewElementAdapter.class
        		|| adapterType == ISystemRemoteElementAdapter.class || adapterType == ISystemDragDropAdapter.class) {
        	// The same adapter instance serves all four adapter types; other types go to the
        	// platform adapter manager.
        	if (_adapter == null) {
        		_adapter = new SystemViewEditHistoryAdapter();
        	}
        	return _adapter;            
        }
        	
        return Platform.getAdapterManager().getAdapter(this, adapterType);
    }
    
    public void saveEditHistory(IProgressMonitor monitor) {
    	
    	IPreferenceStore store = Activator.getDefault().getPreferenceStore();

    	internalSaveEditHistory(store, monitor);
    	
    }

    public void restoreEditHistory(IProgressMonitor monitor) {
    	
    	IPreferenceStore store = Activator.getDefault().getPreferenceStore();
    	
    	internalRestoreEditHistory(store, monitor);
    	
    }
    
    /**
     * Returns false without touching the list if RSE initialization reports an error or the wait
     * is interrupted. Otherwise it restores the limit first, so later addHistory calls trim
     * against it, then re-adds each persisted entry. Entries that resolve to null are skipped
     * here, because getObjectFor has already logged the failures it can name.
     */
    private boolean internalRestoreEditHistory(IPreferenceStore store, IProgressMonitor monitor) {
    
		// wait for RSE to initialize
    	try {
    		IStatus wstatus = RSECorePlugin.waitForInitCompletion();
    		if (!wstatus.isOK() && wstatus.getSeverity() == IStatus.ERROR) {
    			// Cannot complete command as registry has not been initialized.
    			return false;
    		}
		} catch (InterruptedException e) {
			return false;
		}

    	// restore the max size limit
    	int limit = _defaultLimit;
    	String historyLimit = store.getString(PREFERENCE_HISTORY_LIMIT);
		
    	// An empty or missing value keeps the current limit.
    	if ((historyLimit != null) && (historyLimit.length() > 0)) {
    		limit = Integer.parseInt(historyLimit);
    	}
    	setLimit(limit);
    	
    	String persistedRSEObjectIds = store.getString(PREFERENCE_HISTORY_RSE_OBJECTS_ID);
    	
    	if (persistedRSEObjectIds != null && (persistedRSEObjectIds.length() > 0)) {
    		// The regex escape is needed because a bare '|' means alternation; split discards
    		// trailing empty pieces.
    		String[] persistedObjectIds = persistedRSEObjectIds.split("\\|"); //$NON-NLS-1$
    		
    		// Saved front first; addHistory adds at the front, so the last one goes in first.
    		for (int i = persistedObjectIds.length - 1; i >= 0; i--) {
    			String srcStr = persistedObjectIds[i];
    			if (srcStr != null) {
	    			Object srcObject = getObjectFor(srcStr);
	    			if (srcObject != null) {
	    				if (srcObject instanceof SystemUIMessage) {
	    					// failed
	    					SystemUIMessage msg = (SystemUIMessage) srcObject;
	    					RSEUIPlugin.logError(msg.getLevelOneText());
	    				}
	    				else {
	    					addHistory(srcObject);
	    				}
	    			}
    			}
    		}
    		
    		return true;
    	}
    	
    	return true;
    }

    /**
     * Return an edit history loader for the specified resourceID
     */
    private IEditHistoryLoader getEditHistoryLoader(String resourceID) {
   		// A loader registered with the Activator for this ID takes precedence over the shared
   		// default.
   		IEditHistoryLoader loader = Activator.getEditHistoryLoader(resourceID);
   		if (loader == null) {
   			loader = _defaultEditHistoryLoader;
   		}
   		return loader;
    }
    
    	
	/**
	 * Parses one persisted ID. With no ':', a "profile.connection" string names a host; with one
	 * ':', the whole string names a subsystem; with more, it is a history entry
	 * "subsystem:srcKey:date:name", where the subsystem's absolute name holds the first ':'.
	 * Example: "p.c:ss:/a/b.txt:1000:b.txt" gives subsystem "p.c:ss", key "/a/b.txt", date "1000"
	 * and name "b.txt".
	 */
	private Object getObjectFor(String idString) {
		
		ISystemRegistry registry = RSECorePlugin.getTheSystemRegistry();

		int connectionDelim = idString.indexOf(":"); //$NON-NLS-1$
		if (connectionDelim == -1) {
			// connection
			int profileDelim = idString.indexOf(".");				 //$NON-NLS-1$
			if (profileDelim != -1) {
				String profileId = idString.substring(0, profileDelim);
				String connectionId = idString.substring(profileDelim + 1, idString.length());
				ISystemProfile profile = registry.getSystemProfile(profileId);
				return registry.getHost(profile, connectionId);
			}
		}		

		// A string with neither ':' nor '.' also gets here, because the search from index 0 finds
		// no ':', and it is looked up as a subsystem.
		int subsystemDelim = idString.indexOf(":", connectionDelim + 1); //$NON-NLS-1$
		if (subsystemDelim == -1) {
			// subsystem
			return registry.getSubSystem(idString);
		}
		
		// history entry, stored as
		//    subsystemId:srcKey:date:name
		
		String subSystemId = idString.substring(0, subsystemDelim);
	
		int dateDelim = idString.indexOf(":", subsystemDelim + 1); //$NON-NLS-1$
		
		
		// this name can be loaded
		String srcKey = idString.substring(subsystemDelim+1, dateDelim);
		
		int nameDelim = idString.indexOf(":", dateDelim + 1); //$NON-NLS-1$
		
		if (nameDelim > 0) {
			// look to see if there is a date
			String dateStr = idString.substring(dateDelim+1, nameDelim);
	
			try {
				// The date is parsed only as a check. If it is not a number, the key held a ':',
				// so the split moves one colon right: "p.c:ss:C:/x.txt:1000:x.txt" first gives key
				// "C" and date "/x.txt", then key "C:/x.txt" and date "1000".
				Long.parseLong(dateStr);
			}
			catch (java.lang.NumberFormatException e) {
				// the source key itself contains a ':'
				dateDelim = idString.indexOf(":", dateDelim + 1); //$NON-NLS-1$
				srcKey = idString.substring(subsystemDelim+1, dateDelim);
				nameDelim = idString.indexOf(":", dateDelim+1); //$NON-NLS-1$
				dateStr = idString.substring(dateDelim+1, nameDelim);
			}
			
			String name = idString.substring(nameDelim + 1);
	
			ISubSystem subSystem = registry.getSubSystem(subSystemId);
		
	
			if (subSystem != null) {
	
				IAdaptable result = null;
				
				// A connected subsystem's object is loaded now and kept only if its adapter says
				// it exists; an offline one becomes a placeholder that getActiveChildren resolves
				// after reconnecting.
				if (subSystem.isConnected()) {
					// need to load it
					IEditHistoryLoader loader = getEditHistoryLoader(srcKey);
					result = loader.getObjectWithAbsoluteName(subSystem, srcKey);
					
					if (result != null) {
						// make sure it exists
	    				ISystemViewElementAdapter adapter = 
							(ISystemViewElementAdapter) Platform.getAdapterManager()
								.getAdapter(result, ISystemViewElementAdapter.class);
	    				
	    				if ((adapter != null) && adapter.exists(result)) {
							RemoteEditHistoryResource hist = new RemoteEditHistoryResource(result, dateStr);
							IAdaptable rawObject = loader.getRawObject(result);
							if (result != rawObject) {
								hist.setRawResource(rawObject);
							}
							return hist;
	    				}
	    				else {
	    					return null;
	    				}
	
					}
					else {
						SystemMessage msg = RSEUIPlugin.getPluginMessage("RSEG1106"); //$NON-NLS-1$
						msg.makeSubstitution(srcKey, subSystem.getHostAliasName());
						SystemBasePlugin.logError("SystemEditHistory:" + msg.getLevelOneText()); //$NON-NLS-1$
						return null;
					}
				}
				else {
					// add a disconnected history
					result = new DisconnectedEditHistoryResource(subSystem, srcKey, dateStr, name);
					return result;
				}
			}
			else {
				SystemMessage msg = RSEUIPlugin.getPluginMessage("RSEG1103"); //$NON-NLS-1$
				msg.makeSubstitution(subSystemId);
				SystemBasePlugin.logError("SystemEditHistory:" + msg.getLevelOneText()); //$NON-NLS-1$
				return null;
			}
		}

		// A history-form string without a fourth ':' has no name field, so nothing is restored.
		return null;
	}
    
    
    /**
     * Writes every entry in list order, newest first, then the limit. A placeholder is written
     * from its stored subsystem, remote ID, date and name, and a live wrapper goes through
     * serializeObject. A placeholder without a subsystem or a wrapper without an adapter is left
     * out.
     */
    private boolean internalSaveEditHistory(IPreferenceStore store, IProgressMonitor monitor) {
    	
    	Object [] children = getChildren();
    	if (children != null) {
    		StringBuffer rseBuffer = new StringBuffer();
	    	for (int i = 0; i < children.length; i++) {
	    		Object child = children[i];
	    		
	    		// if a disconnected resource
	    		if (child instanceof DisconnectedEditHistoryResource) {
	    			DisconnectedEditHistoryResource dchild = (DisconnectedEditHistoryResource) child;
	    			ISubSystem subSystem = dchild.getSubSystem();
	    			if (subSystem != null) {
	    				StringBuffer idBuf = new StringBuffer();
	    				
	    				String subSystemId = RSECorePlugin.getTheSystemRegistry().getAbsoluteNameForSubSystem(subSystem);
	    				idBuf.append(subSystemId);
	    				idBuf.append(":");
	    				idBuf.append(dchild.getRemoteID());
	    				idBuf.append(":"); //$NON-NLS-1$
	    				idBuf.append(dchild.getDateString());
	    				idBuf.append(":");
	    				idBuf.append(dchild.getName());
	    				rseBuffer.append(idBuf.toString());

	    				// The separator goes between array elements and is not written after the
	    				// last one.
	    				if (i<children.length - 1)
	    					rseBuffer.append(PREFERENCE_RESOURCE_SEPARATOR);
	    			}	    			
	    		}
	    		else if (child instanceof RemoteEditHistoryResource) {
	    			RemoteEditHistoryResource historyItem = (RemoteEditHistoryResource) child;
	    			ISystemViewElementAdapter va = historyItem.getResourceAdapter();
	    			if (va != null) {
	    				String id = serializeObject(historyItem, va);
	    				rseBuffer.append(id);
	    				
	    				// if not the last part, add a separator
	    				if (i<children.length - 1)
	    					rseBuffer.append(PREFERENCE_RESOURCE_SEPARATOR);
	    			}
	    		}
	    		
	    	}

	    	store.putValue(PREFERENCE_HISTORY_RSE_OBJECTS_ID, rseBuffer.toString());
    	}
    	
    	
    	// save the max size limit
    	store.putValue(PREFERENCE_HISTORY_LIMIT, "" + getLimit()); //$NON-NLS-1$
		 
    	return true;
    }
    
    /**
     * Builds "subsystem:objectId:date:name" in the form getObjectFor parses, using the transfer
     * name when the adapter supplies one; an entry without a subsystem yields an empty ID.
     */
    private String serializeObject(RemoteEditHistoryResource historyArtifact, ISystemDragDropAdapter adapter) {
    	StringBuffer dataStream = new StringBuffer();
    	
    	ISubSystem subSystem = historyArtifact.getSubSystem();
		if (subSystem != null) {
			String subSystemId = RSECorePlugin.getTheSystemRegistry().getAbsoluteNameForSubSystem(subSystem);
			dataStream.append(subSystemId);
			
			Object resource = historyArtifact.getRemoteResource();
			String objectId = null;
			if (adapter instanceof AbstractSystemViewAdapter) {
				objectId = ((AbstractSystemViewAdapter) adapter).getAbsoluteNameForTransfer(resource);
			}
			else {
				objectId = adapter.getAbsoluteName(resource);
			}
			
			dataStream.append(":");
			dataStream.append(objectId);
			dataStream.append(":"); //$NON-NLS-1$
			dataStream.append(historyArtifact.getDateString());
			dataStream.append(":");
			dataStream.append(historyArtifact.getName());
		}
    	
    	return dataStream.toString();
    }
}
