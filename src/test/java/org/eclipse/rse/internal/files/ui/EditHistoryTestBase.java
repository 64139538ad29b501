/*
 * Starts the plug-in and shows the view once per JVM, guarded by the static plugin field, because
 * the history and the view are shared by every test class. Before each test, the shared history is
 * cleared and its limit reset to 10, and a new host over the test's own temporary folder is
 * connected. Helpers write files into the folder and look them up as remote files, and open them
 * through the adapter's double-click. Others read the view's rows, context menu and tool bar, and
 * capture console output.
 */
package org.eclipse.rse.internal.files.ui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.rse.core.RSECorePlugin;
import org.eclipse.rse.core.model.ISystemRegistry;
import org.eclipse.rse.files.ui.history.IRemoteEditHistoryResource;
import org.eclipse.rse.files.ui.history.SystemEditHistory;
import org.eclipse.rse.internal.files.ui.history.SystemEditHistoryViewPart;
import org.eclipse.rse.subsystems.files.core.FileSubSystem;
import org.eclipse.rse.subsystems.files.core.RemoteFile;
import org.eclipse.rse.ui.view.ISystemViewElementAdapter;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the plug-in and shows its view as the host does, and gives each test a connected file
 * subsystem of its own over a temporary folder, with an empty history.
 */
abstract class EditHistoryTestBase {
	static Activator plugin;
	static SystemEditHistoryViewPart view;
	/**
	 * Every test adds a host to the same registry, so this counter keeps their names distinct:
	 * host1, host2 and so on.
	 */
	private static int connections;

	final SystemEditHistory history = SystemEditHistory.getInstance();
	FileSubSystem files;

	@TempDir
	Path folder;

	@BeforeAll
	static void startPlugin() throws Exception {
		if (plugin == null) {
			// Set before start, because start restores the history at once.
			System.setProperty("plugin.state.location", Files.createTempDirectory("state").toString());
			plugin = new Activator();
			plugin.start(null);
			view = (SystemEditHistoryViewPart) page().showView(SystemEditHistoryViewPart.ID);
		}
	}

	@BeforeEach
	void connect() {
		// Undoes whatever entries or limit an earlier test left in the singleton history.
		history.clearHistory();
		history.setLimit(10);
		files = connection();
	}

	FileSubSystem connection() {
		ISystemRegistry registry = RSECorePlugin.getTheSystemRegistry();
		// Pre-increment, so the first host is named host1.
		FileSubSystem subSystem = new FileSubSystem(registry.createHost("test", "host" + ++connections), folder.toFile());
		registry.addSubSystem(subSystem);
		subSystem.connect(false, null);
		return subSystem;
	}

	RemoteFile file(String path, String text) throws IOException {
		// The leading slash is stripped so the path resolves inside the folder, not as an absolute
		// path: "/a/b.txt" becomes folder/a/b.txt, and its parent directories are created first.
		Path local = folder.resolve(path.replaceFirst("^/", ""));
		Files.createDirectories(local.getParent());
		Files.writeString(local, text);
		return (RemoteFile) files.getObjectWithAbsoluteName(path, null);
	}

	/**
	 * Opens the file as a user does, through its adapter's double-click.
	 */
	IRemoteEditHistoryResource open(RemoteFile file) {
		adapter(file).handleDoubleClick(file);
		// The entry that the double-click recorded, looked up in the history.
		return history.findHistory(file);
	}

	static ISystemViewElementAdapter adapter(IAdaptable element) {
		return (ISystemViewElementAdapter) element.getAdapter(ISystemViewElementAdapter.class);
	}

	static IWorkbenchPage page() {
		return PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
	}

	static TableItem[] rows() {
		return view.getViewer().getTable().getItems();
	}

	static Object[] contextMenu(Object... selected) {
		MenuManager menu = new MenuManager(null, null);
		// The selection is set first because fillContextMenu builds its items from the viewer's
		// current selection.
		view.getViewer().setSelection(new StructuredSelection(selected));
		view.getViewer().fillContextMenu(menu);
		return menu.getItems();
	}

	static Object toolBarAction(Class type) {
		for (Object item : view.getViewSite().getActionBars().getToolBarManager().getItems()) {
			if (type.isInstance(item)) {
				return item;
			}
		}
		// No tool bar item of that type.
		return null;
	}

	/**
	 * What the runnable prints to standard output and standard error.
	 */
	static String output(Runnable runnable) {
		// Both streams write to one buffer so mixed output keeps its order; the finally block
		// restores them even if the runnable throws.
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setOut(new PrintStream(captured, true));
		System.setErr(new PrintStream(captured, true));
		try {
			runnable.run();
		}
		finally {
			System.setOut(out);
			System.setErr(err);
		}
		return captured.toString();
	}
}
