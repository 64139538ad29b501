// Stand-in for the host: the display's queue of runnables and its open shells.
package org.eclipse.swt.widgets;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Display {
	private static final Display display = new Display();

	private final LinkedList queue = new LinkedList();
	final List shells = new CopyOnWriteArrayList();

	public static Display getDefault() {
		return display;
	}

	/**
	 * Queues the runnable; readAndDispatch runs it.
	 */
	public void asyncExec(Runnable runnable) {
		synchronized (queue) {
			queue.add(runnable);
		}
	}

	public void syncExec(Runnable runnable) {
		runnable.run();
	}

	/**
	 * Runs the oldest queued runnable and says whether there was one.
	 */
	public boolean readAndDispatch() {
		Runnable runnable;
		synchronized (queue) {
			if (queue.isEmpty()) {
				return false;
			}
			runnable = (Runnable) queue.removeFirst();
		}
		runnable.run();
		return true;
	}

	/**
	 * The shell opened last that is still open.
	 */
	public Shell getActiveShell() {
		return shells.isEmpty() ? null : (Shell) shells.get(shells.size() - 1);
	}
}
