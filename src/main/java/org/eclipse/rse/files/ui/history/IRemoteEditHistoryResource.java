/*
 * Adaptable edit history entry exposing connection, name, text, location and date, plus the
 * wrapped remote object and its raw form.
 */
package org.eclipse.rse.files.ui.history;

import java.util.Date;

import org.eclipse.core.runtime.IAdaptable;

public interface IRemoteEditHistoryResource extends IAdaptable 
{

	public String getConnectionName();
	
	public String getName();
	
	public String getText();
	
	public String getLocation();
	
	public Date getDate();
	
	public void setDate(long time);
	
	public IAdaptable getRemoteResource();
	
	public IAdaptable getRawResource();

}
