/*
 * Adapts edit history entries, both connected and disconnected ones, for display and use in the
 * remote systems views. It supplies their context menu, label, icon, properties and drag
 * behaviour, and most of these are forwarded to the adapter of the remote resource behind the
 * entry. On a double-click, a connected entry first reuses an already open editor. Otherwise it
 * asks the resource's own adapter to open it, and if that fails it checks whether the resource
 * still exists, dropping the entry when it is gone. A disconnected entry triggers a connect, then
 * polls the shared edit history and reruns the double-click on the UI thread.
 */
package org.eclipse.rse.internal.files.ui.history;

import java.util.Vector;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.rse.core.RSECorePlugin;
import org.eclipse.rse.core.events.SystemResourceChangeEvent;
import org.eclipse.rse.core.model.IRSECallback;
import org.eclipse.rse.core.model.ISystemContainer;
import org.eclipse.rse.core.model.ISystemRegistry;
import org.eclipse.rse.core.subsystems.ISubSystem;
import org.eclipse.rse.core.subsystems.ISystemDragDropAdapter;
import org.eclipse.rse.files.ui.history.IRemoteEditHistoryResource;
import org.eclipse.rse.files.ui.history.SystemEditHistory;
import org.eclipse.rse.files.ui.resources.RemoteEditUtil;
import org.eclipse.rse.internal.files.ui.FileResources;
import org.eclipse.rse.internal.files.ui.actions.SystemCompareEditHistoryWithEditionAction;
import org.eclipse.rse.internal.files.ui.actions.SystemCompareHistoryResourcesWithEachOtherAction;
import org.eclipse.rse.internal.files.ui.actions.SystemReplaceEditHistoryWithEditionAction;
import org.eclipse.rse.internal.ui.SystemResources;
import org.eclipse.rse.internal.ui.view.SystemViewResources;
import org.eclipse.rse.subsystems.files.core.SystemIFileProperties;
import org.eclipse.rse.ui.SystemBasePlugin;
import org.eclipse.rse.ui.SystemMenuManager;
import org.eclipse.rse.ui.validators.ISystemValidator;
import org.eclipse.rse.ui.view.AbstractSystemViewAdapter;
import org.eclipse.rse.ui.view.ISystemEditableRemoteObject;
import org.eclipse.rse.ui.view.ISystemRemoteElementAdapter;
import org.eclipse.rse.ui.view.ISystemViewElementAdapter;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;

/**
 * The view adapter for remote edit history resources
 */
public class SystemViewEditHistoryResourceAdapter extends AbstractSystemViewAdapter implements ISystemRemoteElementAdapter, ISystemDragDropAdapter
{
	/**
	 * Static cache of the three property descriptors, shared by every instance of this adapter and
	 * filled on the first call to internalGetPropertyDescriptors.
	 */
	private static PropertyDescriptor historyArtifactPropertyDescriptors[] = null;

	// property descriptor keys ...
	private final static String HISTORY_ARTIFACT_DATE = "history_artifact_date"; //$NON-NLS-1$
	/**
	 * These keys link each descriptor made in internalGetPropertyDescriptors to the value that
	 * internalGetPropertyValue returns for it.
	 */
	private final static String HISTORY_ARTIFACT_CONNECTION = "history_artifact_connection"; //$NON-NLS-1$
	private final static String HISTORY_ARTIFACT_LOCATION = "history_artifact_location"; //$NON-NLS-1$

	/**
	 * Each action field is created the first time addActions needs it, using the shell passed on
	 * that call, and is then reused by later menus with only its selection updated.
	 */
	private SystemOpenEditResourceAction _openAction;

	private SystemShowEditResourceInRemoteSystemsAction _showInTreeAction;

	private SystemShowEditResourceInTableAction _showInTableAction;

	private SystemShowEditResourceInMonitorAction _showInMonitorAction;

	private SystemCompareEditHistoryWithEditionAction _compareWithEdition;
	private SystemCompareHistoryResourcesWithEachOtherAction _compareWithEachOther;
	/**
	 * Built with an extra true constructor argument, so it differs from _compareWithEachOther,
	 * which is otherwise the same action type.
	 */
	private SystemCompareHistoryResourcesWithEachOtherAction _compareWithEachOtherReadOnly;
	private SystemReplaceEditHistoryWithEditionAction _replaceWithEdition;

	/**
	 * returns the actions provided by the plugin.
	 */
	public void addActions(SystemMenuManager menu, IStructuredSelection selection, Shell shell, String menuGroup)
	{
		// get first selected object
		Object sel = selection.getFirstElement();
		
		// The open action is offered for any history item, connected or disconnected; the Show In,
		// compare and replace entries below need a connected RemoteEditHistoryResource.
		if (sel instanceof IRemoteEditHistoryResource) {

			if (_openAction == null) {
				_openAction = new SystemOpenEditResourceAction(shell);
			}
			// The selection is refreshed on every menu build because the action object itself is
			// reused across menus.
			menu.add("group.open", _openAction); //$NON-NLS-1$
			_openAction.updateSelection(selection);
		}
		if (sel instanceof RemoteEditHistoryResource) {

			// Attempt to add Show In submenu
			if (selection.size() == 1) {
				// The submenu is built anew on each call while the actions placed in it are the
				// cached ones.
				MenuManager submenu = new MenuManager(SystemResources.ACTION_SHOW_IN_LABEL, "menu.showin"); //$NON-NLS-1$

				if (_showInTreeAction == null) {
					_showInTreeAction = new SystemShowEditResourceInRemoteSystemsAction(shell);
					_showInTreeAction.setContextMenuGroup("group.goto"); //$NON-NLS-1$
				}
				if (_showInTableAction == null) {
					_showInTableAction = new SystemShowEditResourceInTableAction(shell);
					_showInTableAction.setContextMenuGroup("group.goto"); //$NON-NLS-1$
				}
				if (_showInMonitorAction == null) {
					_showInMonitorAction = new SystemShowEditResourceInMonitorAction(shell);
					_showInMonitorAction.setContextMenuGroup("group.goto"); //$NON-NLS-1$
				}

				submenu.add(_showInTreeAction);
				submenu.add(_showInTableAction);
				submenu.add(_showInMonitorAction);

				_showInTreeAction.updateSelection(selection);
				_showInTableAction.updateSelection(selection);
				_showInMonitorAction.updateSelection(selection);

				// Appended straight to the group of the underlying JFace menu manager, because the
				// submenu is a MenuManager and not an action.
				menu.getMenuManager().appendToGroup("group.goto", submenu); //$NON-NLS-1$

				// Compare with / replace with edition
				if (_compareWithEdition == null) {
					_compareWithEdition = new SystemCompareEditHistoryWithEditionAction(shell);
				}
				if (_replaceWithEdition == null) {
					_replaceWithEdition = new SystemReplaceEditHistoryWithEditionAction(shell);
				}
				_compareWithEdition.updateSelection(selection);
				_replaceWithEdition.updateSelection(selection);
				menu.add("group.comparewith", _compareWithEdition); //$NON-NLS-1$
				menu.add("group.replacewith", _replaceWithEdition); //$NON-NLS-1$
			}
			// Compare with each other
			else if (selection.size() == 2) {
				if (_compareWithEachOther == null) {
					_compareWithEachOther = new SystemCompareHistoryResourcesWithEachOtherAction(shell);
				}
				if (_compareWithEachOtherReadOnly == null) {
					_compareWithEachOtherReadOnly = new SystemCompareHistoryResourcesWithEachOtherAction(shell, true);
				}
				_compareWithEachOther.updateSelection(selection);
				_compareWithEachOtherReadOnly.updateSelection(selection);

				menu.add("group.comparewith", _compareWithEachOther); //$NON-NLS-1$
				menu.add("group.comparewith", _compareWithEachOtherReadOnly); //$NON-NLS-1$

			}
		}
	}

	/**
	 * @see org.eclipse.rse.ui.view.ISystemRemoteElementAdapter#showOpenViewActions(Object)
	 */
	public boolean showOpenViewActions(Object element)
	{
		// The open-view actions are shown for every element this adapter handles.
		return true;
	}

	/**
	 * Post error message if file is not found.
	 */
	private void promptFileNotFound(final String name)
	{
		// The message is bound with the resource location supplied by the caller, which for
		// handleFailedOpen is the entry's absolute location.
		final String mmsg = NLS.bind(FileResources.FILEMSG_FILE_NOTFOUND, name);
		// syncExec runs the dialog on the UI thread and waits for it to close before returning, so
		// a caller on any thread continues only after the user has dismissed it.
		Display.getDefault().syncExec(new Runnable(){
			public void run()
			{
				// An informational dialog with a single OK button, parented on the active
				// workbench window's shell.
				MessageDialog dialog = new MessageDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), FileResources.FILEMSG_IO_ERROR, null, mmsg, MessageDialog.INFORMATION, new String[] { IDialogConstants.OK_LABEL}, 1);
				dialog.open();
			}
		});
	}

	/**
	 * Handle double-click in tree
	 */
	public boolean handleDoubleClick(Object element)
	{
		if (element instanceof RemoteEditHistoryResource) {
			RemoteEditHistoryResource historyItem = (RemoteEditHistoryResource)element;
			IAdaptable remoteResource = historyItem.getRemoteResource();
			ISystemViewElementAdapter resourceAdapter = getResourceAdapter(element);
			// Expects an active window, page and part; the page of that part is where an open
			// editor is searched for.
			IWorkbenchPartSite activeWorkbenchPartSite = SystemBasePlugin.getActiveWorkbenchWindow().getActivePage().getActivePart().getSite();
			IWorkbenchPage page = activeWorkbenchPartSite.getPage();
			IAdaptable rawResource = historyItem.getRawResource();
			IEditorPart editor = null;
			// The raw and remote resources are compared by reference; when they differ, the editor
			// lookup goes through the raw resource and must be verified below.
			if(rawResource != remoteResource){
				editor  = RemoteEditUtil.findOpenEditorFor(rawResource, page);
				if(editor != null){
					// check to see if the remote file object inside the properties is the same
					// as this one
					FileEditorInput fInput = (FileEditorInput)editor.getEditorInput();
					IFile file = fInput.getFile();
					// check to see if the remotefileobject inside properties is this remote resource or not
					// this is another case where it is possible to have 2 edit history items pointing to
					// the same raw resource so we need to check here again
					SystemIFileProperties properties = new SystemIFileProperties(file);
					Object rmtObject = properties.getRemoteFileObject();
					if(rmtObject instanceof ISystemEditableRemoteObject){
						ISystemEditableRemoteObject editable = (ISystemEditableRemoteObject)rmtObject;
						// Clearing the editor here makes the code below open the file through the
						// resource adapter instead of showing the other entry's editor.
						if(!remoteResource.equals(editable.getRemoteObject())){
							editor = null;
						}
					}
				}
			} else {
				editor = RemoteEditUtil.findOpenEditorFor(remoteResource, page);
			}
			// An editor that is already open is reused, and it is brought to the front only if it
			// is not already visible.
			if(editor != null){
				if(!page.isPartVisible(editor)){
					page.bringToTop(editor); // make sure this is the visible editor			
				}
				return true;
			} else {
				// Opening is delegated to the remote resource's own adapter; when it reports
				// failure, handleFailedOpen checks whether the resource still exists.
				boolean handled = resourceAdapter.handleDoubleClick(remoteResource);
				if(!handled){
					// attempt to recover
					handleFailedOpen(historyItem, remoteResource);
					return false;
				}
			}
		} else if(element instanceof DisconnectedEditHistoryResource){
			// Subsystem and location are captured in final locals so the connect callback can look
			// the entry up again once the connection is made.
			final DisconnectedEditHistoryResource de = (DisconnectedEditHistoryResource)element;
			final ISubSystem ss = de.getSubSystem();
			final String location = de.getLocation();

			// Attempt to reconnect first; then asynchronously give the connector service some
			// secs to repopulate history 
			try {
				// The callback runs after the connect attempt, whatever its status; the status is
				// not checked, and the outcome is judged only by whether the entry reappears in
				// the history.
				de.getSubSystem().connect(false, new IRSECallback(){
					public void done(IStatus status, Object result)
					{
						// try for 7 more seconds to find it!
						SystemEditHistory history = SystemEditHistory.getInstance();
						IRemoteEditHistoryResource historyItem = null;
						int attempts = 0;
						// Polls at most seven times, sleeping one second before each lookup; for
						// example, an entry found on the third lookup ends the loop after about
						// three seconds with attempts at 3.
						while(historyItem == null && attempts < 7){
							try {
								Thread.sleep(1000);
							} catch (InterruptedException e1) {
							}
							historyItem = history.findHistory(ss,location);
							attempts++;
						}
						if( historyItem != null ){
							final IRemoteEditHistoryResource connectedItem = historyItem;
							// The follow-up double-click is posted with asyncExec so that it runs
							// on the UI thread and not on the thread that runs the callback.
							Display.getDefault().asyncExec(new Runnable(){
								public void run()
								{
									if (connectedItem != null) {
										handleDoubleClick(connectedItem);
									}	
								}
							});
						} else {
							// If the entry never reappears, only a warning is logged and the user
							// gets no message.
							SystemBasePlugin.logWarning("unable to find history resource - " + location); //$NON-NLS-1$  
						}
					}
				});
			} catch (Exception e) {
				// Only an exception thrown by the connect call itself lands here; failures
				// reported later through the callback do not.
				SystemBasePlugin.logError("unable to connect - " + location, e); //$NON-NLS-1$
				return false;
			}

			// Returns true as soon as the connect request is made, before the reconnect and any
			// reopening have happened.
			return true;
		}
		return false;
	}

	/**
	 * Reloads the remote object from its absolute location and, if it no longer exists, tells the
	 * user, removes the history entry and fires change events so that views showing the parent
	 * refresh.
	 */
	private void handleFailedOpen(RemoteEditHistoryResource historyItem, IAdaptable remoteResource)
	{
		// if we get here; it probably because the RemoteEditHistoryResource 
		// is out of date. So let's make sure the remote resource still exists,
		// and if it doesn't, then remove it and refresh the parent. 
		ISystemViewElementAdapter resourceAdapter = historyItem.getResourceAdapter();
		// The subsystem and adapter come from the history item, so the lookups below use the
		// entry's own connection.
		ISubSystem ss = historyItem.getSubSystem();
		try {
			// The remoteResource parameter is overwritten with a fresh lookup, since the object
			// held by the history item may be out of date.
			remoteResource = (IAdaptable)ss.getObjectWithAbsoluteName(historyItem.getLocation(), new NullProgressMonitor());

			boolean stillExists = resourceAdapter.exists(remoteResource);
			if (stillExists) {
				// A container that still seems to exist is marked stale and fetched once more, so
				// a cached result cannot hide a deletion on the remote side.
				if (remoteResource instanceof ISystemContainer) {
					((ISystemContainer)remoteResource).markStale(true);
				}
				remoteResource = (IAdaptable)ss.getObjectWithAbsoluteName(historyItem.getLocation(), new NullProgressMonitor());
				stillExists = resourceAdapter.exists(remoteResource);
			}
			if (!stillExists) {
				promptFileNotFound(historyItem.getLocation());
				// The parent is taken from the newly looked up object and is marked stale so that
				// its children are fetched again.
				Object parent = resourceAdapter.getParent(remoteResource);
				if (parent instanceof ISystemContainer) {
					((ISystemContainer)parent).markStale(true);
				}
				ISystemRegistry sr = RSECorePlugin.getTheSystemRegistry();
				// Fires a resource change event with type code 82 for the missing object, with the
				// parent as the second argument.
				sr.fireEvent(new SystemResourceChangeEvent(remoteResource, 82, parent));

				// The stale entry is dropped from the shared edit history so it is not offered
				// again.
				SystemEditHistory.getInstance().removeHistory(historyItem);

				Vector names = new Vector();

				// The parent's absolute name comes from the transfer-name method, which needs the
				// adapter cast to AbstractSystemViewAdapter; it is passed in a one-element Vector
				// with the second event, type code 85.
				String pname = ((AbstractSystemViewAdapter)resourceAdapter).getAbsoluteNameForTransfer(parent);
				names.add(pname);
				sr.fireEvent(new SystemResourceChangeEvent(parent, 85, names));
			}
		} catch (Exception e) {
		}

	}

	/**
	 * Returns the view adapter of the remote resource behind a history item.
	 */
	private ISystemViewElementAdapter getResourceAdapter(Object object)
	{
		// Disconnected entries and any other object have no resource adapter here, so callers get
		// null.
		if (object instanceof RemoteEditHistoryResource) {
			return ((RemoteEditHistoryResource)object).getResourceAdapter();
		}
		return null;
	}

	/**
	 * @see org.eclipse.rse.ui.view.ISystemRemoteElementAdapter#getImageDescriptor(Object)
	 */
	public ImageDescriptor getImageDescriptor(Object element)
	{
		// The icon is the one the underlying resource's adapter shows for it; disconnected entries
		// get null from this method.
		if (element instanceof RemoteEditHistoryResource) {
			RemoteEditHistoryResource historyItem = (RemoteEditHistoryResource)element;
			Object remoteResource = historyItem.getRemoteResource();
			return getResourceAdapter(element).getImageDescriptor(remoteResource);
		}
		return null;
	}
	/**
	 * @see org.eclipse.rse.ui.view.ISystemRemoteElementAdapter#getText(Object)
	 */
	public String getText(Object element)
	{
		// Both connected and disconnected entries supply their own label text.
		if (element instanceof IRemoteEditHistoryResource) {
			IRemoteEditHistoryResource histItem = (IRemoteEditHistoryResource)element;
			return histItem.getText();
		}
		return null;
	}
	/**
	 * @see org.eclipse.rse.ui.view.ISystemRemoteElementAdapter#getAbsoluteName(Object)
	 */
	public String getAbsoluteName(Object element)
	{
		// The absolute name is the entry's location string, the same value shown in the location
		// property and matched by resourceIDPattern in testAttribute.
		if (element instanceof IRemoteEditHistoryResource) {
			IRemoteEditHistoryResource historyItem = (IRemoteEditHistoryResource)element;
			return historyItem.getLocation();
		}
		return null;
	}
	/**
	 * @see org.eclipse.rse.ui.view.ISystemRemoteElementAdapter#getAbsoluteParentName(Object)
	 */
	public String getAbsoluteParentName(Object element)
	{
		// History entries form a flat list in this adapter, so no parent name, subsystem
		// configuration or remote type details are reported for them.
		return null;
	}

	/**
	 * @see org.eclipse.rse.ui.view.ISystemRemoteElementAdapter#getSubSystemConfigurationId(Object)
	 */
	public String getSubSystemConfigurationId(Object element)
	{
		return null;
	}

	/**
	 * @see org.eclipse.rse.ui.view.ISystemRemoteElementAdapter#getRemoteTypeCategory(Object)
	 */
	public String getRemoteTypeCategory(Object element)
	{
		return null;
	}
	/**
	 * @see org.eclipse.rse.ui.view.ISystemRemoteElementAdapter#getRemoteType(Object)
	 */
	public String getRemoteType(Object element)
	{
		return null;
	}
	/**
	 * @see org.eclipse.rse.ui.view.ISystemRemoteElementAdapter#getRemoteSubType(Object)
	 */
	public String getRemoteSubType(Object element)
	{
		return null;
	}
	/**
	 * @see org.eclipse.rse.ui.view.ISystemRemoteElementAdapter#getType(Object)
	 */
	public String getType(Object element)
	{
		if (element instanceof RemoteEditHistoryResource) {
			// The type string tells connected and disconnected entries apart; any other object
			// gets null.
			return SystemViewResources.RESID_REMOTE_HISTORY_RESOURCE;
		} else if(element instanceof DisconnectedEditHistoryResource) {
			return SystemViewResources.RESID_REMOTE_DISCONNECTED_HISTORY_RESOURCE;
		}
		return null;
	}
	/**
	 * @see org.eclipse.rse.ui.view.ISystemRemoteElementAdapter#getParent(Object)
	 */
	public Object getParent(Object element)
	{
		// No parent or remote parent is reported, and the entries have no children, so the tree
		// treats each one as a leaf.
		return null;
	}
	/**
	 * @see org.eclipse.rse.ui.view.ISystemRemoteElementAdapter#getRemoteParent(Object, IProgressMonitor)
	 */
	public Object getRemoteParent(Object element, IProgressMonitor monitor) throws Exception
	{
		return null;
	}
	/**
	 * @see org.eclipse.rse.ui.view.ISystemRemoteElementAdapter#getRemoteParentNamesInUse(Object, IProgressMonitor)
	 */
	public String[] getRemoteParentNamesInUse(Object element, IProgressMonitor monitor) throws Exception
	{
		return null;
	}
	/**
	 * @see org.eclipse.rse.ui.view.ISystemRemoteElementAdapter#getChildren(IAdaptable, IProgressMonitor)
	 */
	public Object[] getChildren(IAdaptable element, IProgressMonitor monitor)
	{
		return null;
	}
	/**
	 * @see org.eclipse.rse.ui.view.ISystemRemoteElementAdapter#hasChildren(IAdaptable)
	 */
	public boolean hasChildren(IAdaptable element)
	{
		return false;
	}

	/**
	 * @see org.eclipse.rse.ui.view.ISystemRemoteElementAdapter#validateDrop(Object, Object, boolean)
	 */
	public boolean validateDrop(Object src, Object target, boolean sameSystem)
	{
		// History entries accept no drops and offer no delete, refresh or rename actions.
		return false;
	}

	/**
	 * @see org.eclipse.rse.ui.view.ISystemRemoteElementAdapter#showDelete(Object)
	 */
	public boolean showDelete(Object element)
	{
		return false;
	}

	/**
	 * @see org.eclipse.rse.ui.view.ISystemRemoteElementAdapter#showRefresh(Object)
	 */
	public boolean showRefresh(Object element)
	{
		return false;
	}

	/**
	 * @see org.eclipse.rse.ui.view.ISystemRemoteElementAdapter#showRename(Object)
	 */
	public boolean showRename(Object element)
	{
		return false;
	}

    /**
     * If this element is remote
     * @return true if it is remote.  False if it is local.
     */
    public boolean isRemote(Object element)
    {
    	// Entries are reported as not remote, even when the resource behind them is remote.
    	return false;
    }
    
	/**
	 * @see org.eclipse.rse.ui.view.ISystemRemoteElementAdapter#getNameValidator(Object)
	 */
	public ISystemValidator getNameValidator(Object element)
	{
		return null;
	}
	/**
	 * @see org.eclipse.rse.ui.view.ISystemRemoteElementAdapter#refreshRemoteObject(Object, Object)
	 */
	public boolean refreshRemoteObject(Object oldElement, Object newElement)
	{
		return false;
	}

	/**
	 * @see org.eclipse.rse.ui.view.AbstractSystemViewAdapter#internalGetPropertyDescriptors()
	 */
	protected IPropertyDescriptor[] internalGetPropertyDescriptors()
	{
		// The descriptors are built once on first use; the array order is location, last opened
		// date and connection, each with an empty description string.
		if (historyArtifactPropertyDescriptors == null) {
			int index = 0;
			historyArtifactPropertyDescriptors = new PropertyDescriptor[3];
			historyArtifactPropertyDescriptors[index++] = createSimplePropertyDescriptor(HISTORY_ARTIFACT_LOCATION, SystemViewResources.RESID_PROPERTY_REMOTE_HISTORY_LOCATION, ""); //$NON-NLS-1$
			historyArtifactPropertyDescriptors[index++] = createSimplePropertyDescriptor(HISTORY_ARTIFACT_DATE, SystemViewResources.RESID_PROPERTY_REMOTE_HISTORY_LAST_OPENED, ""); //$NON-NLS-1$
			historyArtifactPropertyDescriptors[index++] = createSimplePropertyDescriptor(HISTORY_ARTIFACT_CONNECTION, SystemViewResources.RESID_PROPERTY_REMOTE_HISTORY_CONNECTION, ""); //$NON-NLS-1$
		}
		return historyArtifactPropertyDescriptors;
	}

	public Object internalGetPropertyValue(Object key)
	{
		// propertySourceInput is the element whose properties are being shown; the cast expects it
		// to be a history entry.
		IRemoteEditHistoryResource resource = (IRemoteEditHistoryResource)propertySourceInput;
		String prop = (String)key;
		// Keys are compared with equals, so a key that matches none of the three constants yields
		// null.
		if (prop.equals(HISTORY_ARTIFACT_LOCATION)) return resource.getLocation();
		else if (prop.equals(HISTORY_ARTIFACT_CONNECTION)) return resource.getConnectionName();
		else if (prop.equals(HISTORY_ARTIFACT_DATE)) return  resource.getDate();

		return null;
	}

	public boolean canEdit(Object object)
	{
		// Editing is allowed for every object passed in; the editable object itself comes from
		// getEditableRemoteObject.
		return true;
	}

	/**
	 *  @see org.eclipse.rse.ui.view.ISystemRemoteElementAdapter#getEditableRemoteObject(Object)
	 */
	public ISystemEditableRemoteObject getEditableRemoteObject(Object object)
	{
		// The editable object is provided by the remote element adapter of the resource behind the
		// entry; it is null when the entry has no resource or that resource has no such adapter.
		if (object instanceof IRemoteEditHistoryResource) {
			IRemoteEditHistoryResource editHistory = (IRemoteEditHistoryResource)object;
			IAdaptable rmtRes = editHistory.getRemoteResource();
			if (rmtRes != null) {
				ISystemRemoteElementAdapter rmtAdapter = (ISystemRemoteElementAdapter)rmtRes.getAdapter(ISystemRemoteElementAdapter.class);
				if (rmtAdapter != null) return rmtAdapter.getEditableRemoteObject(rmtRes);
			}
		}
		return null;
	}

	/**
	 * @see org.eclipse.rse.ui.view.ISystemRemoteElementAdapter#canDrop(Object)
	 */
	public boolean canDrop(Object element)
	{
		// Drops are refused, so doDrop has no work to do and returns null.
		return false;
	}

	public Object doDrop(Object from, Object to, boolean sameSystemType, boolean sameSystem, int srcType, IProgressMonitor monitor)
	{
		return null;
	}

	public boolean canDrag(Object element)
	{
		// Whether an entry can be dragged, and what the drag carries, are decided by the
		// underlying resource's adapter, so dragging an entry behaves like dragging the remote
		// resource; disconnected entries cannot be dragged.
		if (element instanceof RemoteEditHistoryResource) {
			RemoteEditHistoryResource histItem = (RemoteEditHistoryResource)element;
			return histItem.getResourceAdapter().canDrag(histItem.getRemoteResource());
		}			
		return false;
	}

	public Object doDrag(Object element, boolean sameSystemType, IProgressMonitor monitor)
	{
		if (element instanceof RemoteEditHistoryResource) {
			RemoteEditHistoryResource histItem = (RemoteEditHistoryResource)element;
			return histItem.getResourceAdapter().doDrag(histItem.getRemoteResource(), sameSystemType, monitor);
		}			
		return null;
		
	}
	
	public boolean testAttribute(Object target, String name, String value){ 
		// Handles two attributes for history entries. For "active", the value "true" matches
		// connected entries and any other value matches disconnected ones, so "false" on a
		// disconnected entry returns true.
		if(target instanceof IRemoteEditHistoryResource){
			IRemoteEditHistoryResource rmtHist = (IRemoteEditHistoryResource)target;
			if(name.equals("active")){ //$NON-NLS-1$
				if(value.equals("true")){ //$NON-NLS-1$
					return rmtHist instanceof RemoteEditHistoryResource;
				} else {
					return rmtHist instanceof DisconnectedEditHistoryResource;
				}				
			} else if(name.equals("resourceIDPattern")){ //$NON-NLS-1$
				String location = rmtHist.getLocation();
				// String.matches needs the regular expression to match the whole location, so
				// ".*\\.java" matches "/src/A.java" but "java" alone does not.
				return location.matches(value);
			}
		}
		// Other attribute names, and targets that are not history entries, are passed to the
		// superclass.
		return super.testAttribute(target,name,value);
	}	
}
