// Stand-in for the host: the workbench with one window, one page and one theme. Views are
// created from the org.eclipse.ui.views extensions, or are plain views.
package org.eclipse.ui.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ColorRegistry;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.ui.themes.ITheme;
import org.eclipse.ui.themes.IThemeManager;

public class Workbench implements IWorkbench, IWorkbenchWindow, IWorkbenchPage, IThemeManager, ITheme {
	private static Workbench instance;

	private final Shell shell = new Shell();
	private final ColorRegistry colors = new ColorRegistry();
	private final Map views = new HashMap();
	private final List editors = new ArrayList();
	private IEditorPart activeEditor;
	private IWorkbenchPart activePart;

	private Workbench() {
		colors.put("QUALIFIER_COLOR", new Color(128, 128, 128)); //$NON-NLS-1$
	}

	/**
	 * Creates the instance on first call; Eclipse's Workbench.getInstance gives null until the
	 * workbench exists.
	 */
	public static synchronized Workbench getInstance() {
		if (instance == null) {
			instance = new Workbench();
		}
		return instance;
	}

	public IWorkbenchWindow getActiveWorkbenchWindow() {
		return this;
	}

	public IThemeManager getThemeManager() {
		return this;
	}

	public ITheme getCurrentTheme() {
		return this;
	}

	public ColorRegistry getColorRegistry() {
		return colors;
	}

	public Shell getShell() {
		return shell;
	}

	public IWorkbenchPage getActivePage() {
		return this;
	}

	/**
	 * The editor ID is ignored, and no PartInitException is ever thrown as Eclipse's openEditor
	 * may.
	 */
	public synchronized IEditorPart openEditor(IEditorInput input, String editorId) {
		IEditorPart editor = null;
		for (int i = 0; i < editors.size() && editor == null; i++) {
			if (((IEditorPart) editors.get(i)).getEditorInput().equals(input)) {
				editor = (IEditorPart) editors.get(i);
			}
		}
		if (editor == null) {
			editor = new Editor(input, new PartSite(this));
			editors.add(editor);
		}
		activeEditor = editor;
		activePart = editor;
		return editor;
	}

	public synchronized IEditorPart[] getEditors() {
		return (IEditorPart[]) editors.toArray(new IEditorPart[editors.size()]);
	}

	public IEditorPart getActiveEditor() {
		return activeEditor;
	}

	public IWorkbenchPart getActivePart() {
		return activePart;
	}

	public void bringToTop(IWorkbenchPart part) {
		if (part instanceof IEditorPart) {
			activeEditor = (IEditorPart) part;
		}
	}

	/**
	 * Views are always visible; of the editors, only the one on top.
	 */
	public boolean isPartVisible(IWorkbenchPart part) {
		return !(part instanceof IEditorPart) || part == activeEditor;
	}

	public synchronized IViewPart showView(String viewId) {
		ViewPart view = (ViewPart) views.get(viewId);
		// An ID with no matching extension gets a PlainView, where Eclipse's showView throws
		// PartInitException.
		if (view == null) {
			view = new PlainView();
			IConfigurationElement[] elements = Platform.getExtensionRegistry().getConfigurationElementsFor("org.eclipse.ui.views"); //$NON-NLS-1$
			for (int i = 0; i < elements.length; i++) {
				if (viewId.equals(elements[i].getAttribute("id"))) { //$NON-NLS-1$
					try {
						view = (ViewPart) elements[i].createExecutableExtension("class"); //$NON-NLS-1$
					}
					catch (CoreException e) {
						throw new IllegalStateException(e);
					}
				}
			}
			view.init(new PartSite(this));
			view.createPartControl(new Composite(shell, SWT.NONE));
			views.put(viewId, view);
		}
		activePart = view;
		return view;
	}

	private static class Editor implements IEditorPart {
		private final IEditorInput input;
		private final IWorkbenchPartSite site;

		Editor(IEditorInput input, IWorkbenchPartSite site) {
			this.input = input;
			this.site = site;
		}

		public IEditorInput getEditorInput() {
			return input;
		}

		public IWorkbenchPartSite getSite() {
			return site;
		}
	}
}
