/*
 * Tests the plug-in's life cycle and the edit history view: stop saves the history and start
 * restores it, rows are greyed while disconnected, additions are ordered and trimmed, and the
 * Clear and change-limit tool bar actions are checked. The dialog tests queue runnables with
 * asyncExec before running the action, so those runnables find the dialog as the active shell,
 * fill in its limit field and press a button by its label.
 */
package org.eclipse.rse.internal.files.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.rse.core.RSECorePlugin;
import org.eclipse.rse.core.events.SystemResourceChangeEvent;
import org.eclipse.rse.files.ui.history.IRemoteEditHistoryResource;
import org.eclipse.rse.internal.files.ui.history.ChangeEditHistoryLimitAction;
import org.eclipse.rse.internal.files.ui.history.ClearAction;
import org.eclipse.rse.internal.files.ui.history.RemoteEditHistoryResource;
import org.eclipse.rse.internal.files.ui.history.SystemViewEditHistoryResourceAdapter;
import org.eclipse.rse.subsystems.files.core.RemoteFile;
import org.eclipse.rse.ui.view.ISystemViewElementAdapter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.junit.jupiter.api.Test;

class PluginAndViewTest extends EditHistoryTestBase {

	/**
	 * After stop, an entry yields no view adapter; the history is then cleared, so whatever a new
	 * plug-in's start brings back must come from the saved preferences, with the view adapter
	 * available again.
	 */
	@Test
	void stopSavesTheHistoryAndStartRestoresItWithTheAdapters() throws Exception {
		IRemoteEditHistoryResource entry = open(file("/a.txt", "a"));
		plugin.stop(null);
		assertNull(entry.getAdapter(ISystemViewElementAdapter.class));
		history.clearHistory();

		plugin = new Activator();
		plugin.start(null);
		Object[] restored = history.getChildren();
		assertEquals(1, restored.length);
		assertEquals("/a.txt", ((IRemoteEditHistoryResource) restored[0]).getLocation());
		assertEquals(entry.getDate(), ((IRemoteEditHistoryResource) restored[0]).getDate());
		assertInstanceOf(SystemViewEditHistoryResourceAdapter.class, adapter((IRemoteEditHistoryResource) restored[0]));
	}

	/**
	 * Rows keep their text when the subsystem disconnects but take the theme's qualifier colour;
	 * live rows have no foreground of their own.
	 */
	@Test
	void viewShowsTheEntriesAndDisconnectedOnesInTheQualifierColor() throws Exception {
		open(file("/a.txt", "a"));
		open(file("/b.txt", "b"));
		assertEquals(Arrays.asList("b.txt", "a.txt"), texts());
		assertNull(rows()[0].getForeground());

		files.disconnect();
		assertEquals(Arrays.asList("b.txt", "a.txt"), texts());
		Object qualifier = PlatformUI.getWorkbench().getThemeManager().getCurrentTheme().getColorRegistry().get("QUALIFIER_COLOR");
		assertSame(qualifier, rows()[0].getForeground());
		assertSame(qualifier, rows()[1].getForeground());

		// The context menu of a disconnected entry must hold no Refresh or Open in New Window
		// action; items that are not actions, such as sub-menus, pass.
		for (Object item : contextMenu(history.getChildren()[0])) {
			assertFalse(item instanceof Action && Arrays.asList("Refresh", "Open in New Window").contains(((Action) item).getText()));
		}
	}

	@Test
	void addingPutsNewEntriesFirstDatesExistingOnesAndTrimsTheOldest() throws Exception {
		history.setLimit(2);
		RemoteFile a = file("/a.txt", "a");
		IRemoteEditHistoryResource entryA = open(a);
		IRemoteEditHistoryResource entryB = open(file("/b.txt", "b"));
		assertEquals(Arrays.asList(entryB, entryA), Arrays.asList(history.getChildren()));

		long dated = entryA.getDate().getTime();
		// Adding an entry for a file that is already present returns the existing entry and leaves
		// its date as it was.
		assertSame(entryA, history.addHistory(new RemoteEditHistoryResource(a, "1000")));
		assertEquals(dated, entryA.getDate().getTime());
		// The pause makes sure the re-added entry's new time is strictly later than the old one.
		Thread.sleep(5);
		assertSame(entryA, history.addHistory(a));
		assertTrue(entryA.getDate().getTime() > dated);
		// Re-dating a keeps it in its place behind b, so the list order does not follow the dates.
		assertEquals(Arrays.asList(entryB, entryA), Arrays.asList(history.getChildren()));

		// b is now the oldest, though a is further back in the list
		IRemoteEditHistoryResource entryC = open(file("/c.txt", "c"));
		// With a limit of 2, adding c removes b, whose date is older, and not a, even though a is
		// last in the list.
		assertEquals(Arrays.asList(entryC, entryA), Arrays.asList(history.getChildren()));
		assertEquals(Arrays.asList("c.txt", "a.txt"), texts());
	}

	@Test
	void clearEmptiesTheHistoryTheViewAndTheSelection() throws Exception {
		open(file("/a.txt", "a"));
		view.getViewer().setSelection(new StructuredSelection(history.getChildren()));
		List events = new ArrayList();
		// The listener is added only after the selection is set, so the first event it records
		// comes from the clear.
		RSECorePlugin.getTheSystemRegistry().addSystemResourceChangeListener(events::add);

		((ClearAction) toolBarAction(ClearAction.class)).run();
		assertFalse(history.hasHistory());
		assertEquals(0, rows().length);
		// The viewer keeps the history as its input, with no rows and an empty selection.
		assertSame(history, view.getViewer().getInput());
		assertTrue(view.getViewer().getSelection().isEmpty());
		assertSame(history, ((SystemResourceChangeEvent) events.get(0)).getSource());
		assertEquals(82, ((SystemResourceChangeEvent) events.get(0)).getType());
	}

	@Test
	void changeLimitTakesDigitsOnlyAndAppliesOnOk() throws Exception {
		open(file("/a.txt", "a"));
		Thread.sleep(5);
		open(file("/b.txt", "b"));
		ChangeEditHistoryLimitAction action = (ChangeEditHistoryLimitAction) toolBarAction(ChangeEditHistoryLimitAction.class);

		// Cancel, and OK with an empty field, both leave the limit at its default of 10.
		answerDialog("7", "Cancel");
		action.run();
		assertEquals(10, history.getLimit());
		answerDialog("", "OK");
		action.run();
		assertEquals(10, history.getLimit());

		// Queued ahead of the final answer, so it runs first on the open dialog: the field starts
		// at the current limit, rejects "2x" entirely and cuts "1234" to three digits.
		Display.getDefault().asyncExec(() -> {
			Text limit = limitField();
			assertEquals("10", limit.getText());
			limit.setText("2x");
			assertEquals("10", limit.getText());
			limit.setText("1234");
			assertEquals("123", limit.getText());
		});
		// A limit of 1 keeps only b, which is newer because of the earlier pause.
		answerDialog("1", "OK");
		action.run();
		assertEquals(1, history.getLimit());
		assertEquals(Arrays.asList("b.txt"), texts());
	}

	/**
	 * Relies on the dialog's layout: the text field is the second child of the active shell's
	 * first composite.
	 */
	private static Text limitField() {
		return (Text) ((Composite) Display.getDefault().getActiveShell().getChildren()[0]).getChildren()[1];
	}

	/**
	 * Runs later on the display thread: it sets the limit text, then sends a selection event to
	 * every button whose label equals the given one.
	 */
	private static void answerDialog(String limit, String button) {
		Display.getDefault().asyncExec(() -> {
			limitField().setText(limit);
			Shell dialog = Display.getDefault().getActiveShell();
			for (Object control : dialog.getChildren()) {
				if (control instanceof Button && ((Button) control).getText().equals(button)) {
					((Button) control).notifyListeners(SWT.Selection, new Event());
				}
			}
		});
	}

	private static List texts() {
		List texts = new ArrayList();
		for (TableItem row : rows()) {
			texts.add(row.getText());
		}
		return texts;
	}
}
