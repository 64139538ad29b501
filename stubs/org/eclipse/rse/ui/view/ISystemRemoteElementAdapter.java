// Stand-in for the host: the adapter of an element that lives on a remote system.
package org.eclipse.rse.ui.view;

public interface ISystemRemoteElementAdapter {
	public ISystemEditableRemoteObject getEditableRemoteObject(Object element);
}
