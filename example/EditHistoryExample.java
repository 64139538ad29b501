import java.io.File;

import org.eclipse.rse.core.RSECorePlugin;
import org.eclipse.rse.core.model.IHost;
import org.eclipse.rse.core.model.ISystemRegistry;
import org.eclipse.rse.internal.files.ui.Activator;
import org.eclipse.rse.internal.files.ui.history.SystemEditHistoryViewPart;
import org.eclipse.rse.subsystems.files.core.FileSubSystem;
import org.eclipse.rse.subsystems.files.core.RemoteFile;
import org.eclipse.rse.ui.view.ISystemViewElementAdapter;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.PlatformUI;

/**
 * Does the host's part: serves a local folder as the remote file system of a connected
 * connection, starts the plug-in, shows the Remote Edit History view, opens each named file as
 * a user does, prints the view's rows and stops the plug-in, which saves the history.
 *
 * Usage: EditHistoryExample folder [file ...]
 */
public class EditHistoryExample {
	public static void main(String[] args) throws Exception {
		ISystemRegistry registry = RSECorePlugin.getTheSystemRegistry();
		IHost host = registry.createHost("local", "example"); //$NON-NLS-1$ //$NON-NLS-2$
		FileSubSystem files = new FileSubSystem(host, new File(args[0]));
		registry.addSubSystem(files);
		files.connect(false, null);

		Activator plugin = new Activator();
		plugin.start(null);
		SystemEditHistoryViewPart view = (SystemEditHistoryViewPart) PlatformUI.getWorkbench()
			.getActiveWorkbenchWindow().getActivePage().showView(SystemEditHistoryViewPart.ID);
		printRows("Restored history", view);

		for (int i = 1; i < args.length; i++) {
			RemoteFile file = (RemoteFile) files.getObjectWithAbsoluteName("/" + args[i], null); //$NON-NLS-1$
			ISystemViewElementAdapter adapter = (ISystemViewElementAdapter) file.getAdapter(ISystemViewElementAdapter.class);
			if (!adapter.handleDoubleClick(file)) {
				System.out.println("Not found: " + args[i]); //$NON-NLS-1$
			}
		}
		printRows("History", view);
		plugin.stop(null);
	}

	private static void printRows(String title, SystemEditHistoryViewPart view) {
		System.out.println(title + ":"); //$NON-NLS-1$
		TableItem[] rows = view.getViewer().getTable().getItems();
		for (int i = 0; i < rows.length; i++) {
			System.out.println("  " + rows[i].getText() + (rows[i].getForeground() != null ? "  (disconnected)" : "")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
	}
}
