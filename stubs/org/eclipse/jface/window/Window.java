// Stand-in for the host: a window; open builds its contents, then runs queued runnables until
// it is closed or the queue is empty, and returns its return code.
package org.eclipse.jface.window;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public abstract class Window {
	public static final int OK = 0;

	private final Shell parentShell;
	private Shell shell;
	private int returnCode = OK;

	protected Window(Shell parentShell) {
		this.parentShell = parentShell;
	}

	protected Control createContents(Composite parent) {
		return parent;
	}

	public int open() {
		shell = new Shell(parentShell);
		createContents(shell);
		while (!shell.isDisposed() && Display.getDefault().readAndDispatch()) {
			// run what the user does while the window is open
		}
		close();
		return returnCode;
	}

	public boolean close() {
		shell.dispose();
		return true;
	}

	protected void setReturnCode(int code) {
		returnCode = code;
	}

	public Shell getShell() {
		return shell;
	}
}
