/*
 * Drives the edit history entries as a user would and checks the results in the workbench. The
 * tests double-click rows in the view, run items taken from the context menu the view builds for a
 * selection, and follow the Show In views. Each test starts from the base class's empty history
 * and fresh connection. The checks cover the active editor, the view's rows, the compare dialog
 * last opened, the captured console output and the files in the temporary folder.
 */
package org.eclipse.rse.internal.files.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Date;

import org.eclipse.compare.CompareConfiguration;
import org.eclipse.compare.CompareEditorInput;
import org.eclipse.compare.CompareUI;
import org.eclipse.compare.IStreamContentAccessor;
import org.eclipse.compare.structuremergeviewer.DiffNode;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.rse.files.ui.history.IRemoteEditHistoryResource;
import org.eclipse.rse.internal.files.ui.actions.SystemCompareEditHistoryWithEditionAction;
import org.eclipse.rse.internal.files.ui.actions.SystemCompareHistoryResourcesWithEachOtherAction;
import org.eclipse.rse.internal.files.ui.actions.SystemReplaceEditHistoryWithEditionAction;
import org.eclipse.rse.internal.files.ui.history.DisconnectedEditHistoryResource;
import org.eclipse.rse.internal.files.ui.history.SystemOpenEditResourceAction;
import org.eclipse.rse.internal.files.ui.history.SystemShowEditResourceInMonitorAction;
import org.eclipse.rse.internal.files.ui.history.SystemShowEditResourceInRemoteSystemsAction;
import org.eclipse.rse.internal.files.ui.history.SystemShowEditResourceInTableAction;
import org.eclipse.rse.internal.files.ui.history.SystemViewEditHistoryResourceAdapter;
import org.eclipse.rse.subsystems.files.core.RemoteFile;
import org.eclipse.rse.ui.view.ISystemRemoteElementAdapter;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.internal.PlainView;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.junit.jupiter.api.Test;

class EntryActionsTest extends EditHistoryTestBase {

	/**
	 * The viewer's handleDoubleClick takes no argument and acts on its current selection, so the
	 * entry is selected first.
	 */
	private static void doubleClick(Object entry) {
		view.getViewer().setSelection(new StructuredSelection(entry));
		view.getViewer().handleDoubleClick();
	}

	/**
	 * Name of the local copy in the active editor; the cast fails if that editor is not a file
	 * editor.
	 */
	private static String editedFile() {
		return ((FileEditorInput) page().getActiveEditor().getEditorInput()).getFile().getName();
	}

	private static Object item(Object[] items, Class type) {
		for (Object item : items) {
			if (type.isInstance(item)) {
				return item;
			}
		}
		return null;
	}

	@Test
	void openingBringsTheOpenEditorUpOrOpensTheFile() throws Exception {
		IRemoteEditHistoryResource a = open(file("/a.txt", "a"));
		open(file("/b.txt", "b"));
		int editors = page().getEditors().length;
		// Changing the remote file after opening shows whether the double-click reuses the open
		// editor or downloads again; the assertion below expects the old text.
		Files.writeString(folder.resolve("a.txt"), "changed");
		doubleClick(a);
		assertEquals("a.txt", editedFile());
		// An unchanged editor count means no second editor was opened for a.txt.
		assertEquals(editors, page().getEditors().length);
		// brought to the top, not opened again from the remote file
		try (InputStream in = ((FileEditorInput) page().getActiveEditor().getEditorInput()).getFile().getContents()) {
			assertEquals("a", new String(in.readAllBytes()));
		}

		// addHistory records an entry without opening an editor, so the Open action must open a
		// new one and the count grows by one.
		IRemoteEditHistoryResource c = history.addHistory(file("/c.txt", "c"));
		SystemOpenEditResourceAction open = (SystemOpenEditResourceAction) item(contextMenu(c), SystemOpenEditResourceAction.class);
		open.run();
		assertEquals("c.txt", editedFile());
		assertEquals(editors + 1, page().getEditors().length);
	}

	@Test
	void openingAGoneFileTellsTheUserAndRemovesTheEntry() throws Exception {
		IRemoteEditHistoryResource gone = history.addHistory(file("/gone.txt", "g"));
		// The subsystem serves the folder, so deleting the local file removes the remote file.
		Files.delete(folder.resolve("gone.txt"));
		String shown = output(() -> doubleClick(gone));
		// The captured output doubles as the failure message.
		assertTrue(shown.contains("File /gone.txt was not found"), shown);
		// The entry is dropped from both the history and the view's rows.
		assertFalse(history.hasHistory());
		assertEquals(0, rows().length);
	}

	@Test
	void openingADisconnectedEntryReconnectsAndThenOpensIt() throws Exception {
		history.addHistory(file("/d.txt", "d"));
		files.disconnect();
		// After the disconnect the history's children are placeholders, so the child is taken from
		// getChildren rather than reusing an entry.
		doubleClick(history.getChildren()[0]);
		assertTrue(files.isConnected());
		// The editor is checked only after the pending UI events run; readAndDispatch returns true
		// when it dispatched one.
		assertTrue(Display.getDefault().readAndDispatch());
		assertEquals("d.txt", editedFile());
	}

	@Test
	void contextMenuOffersWhatTheSelectionAllows() throws Exception {
		IRemoteEditHistoryResource a = open(file("/a.txt", "a"));
		IRemoteEditHistoryResource b = open(file("/b.txt", "b"));

		Object[] one = contextMenu(a);
		// One connected entry gives four items, among them the Show In submenu with three views,
		// replace and open.
		assertEquals(4, one.length);
		MenuManager showIn = (MenuManager) item(one, MenuManager.class);
		assertEquals("menu.showin", showIn.getId());
		assertEquals(3, showIn.getItems().length);
		assertNotNull(item(one, SystemReplaceEditHistoryWithEditionAction.class));
		assertNotNull(item(one, SystemOpenEditResourceAction.class));

		Object[] two = contextMenu(a, b);
		// Two entries give three items, two of which are the editable and read-only
		// compare-with-each-other actions.
		assertEquals(3, two.length);
		assertEquals(2, Arrays.stream(two).filter(SystemCompareHistoryResourcesWithEachOtherAction.class::isInstance).count());

		files.disconnect();
		Object[] disconnected = contextMenu(history.getChildren()[0]);
		// A disconnected placeholder offers only Open.
		assertEquals(1, disconnected.length);
		assertInstanceOf(SystemOpenEditResourceAction.class, disconnected[0]);
	}

	@Test
	void showInHandsTheRemoteResourceToEachView() throws Exception {
		RemoteFile a = file("/a.txt", "a");
		Object[] showIn = ((MenuManager) item(contextMenu(open(a)), MenuManager.class)).getItems();
		String[] views = { "org.eclipse.rse.ui.view.systemView", "org.eclipse.rse.ui.view.systemTableView", "org.eclipse.rse.ui.view.monitorView" };
		Class[] actions = { SystemShowEditResourceInRemoteSystemsAction.class, SystemShowEditResourceInTableAction.class, SystemShowEditResourceInMonitorAction.class };
		// The submenu lists its actions in the same order as the views array.
		for (int i = 0; i < 3; i++) {
			assertSame(actions[i], showIn[i].getClass());
			((Action) showIn[i]).run();
			// showView returns the view the action just showed, so the selection it received can
			// be read.
			PlainView shown = (PlainView) page().showView(views[i]);
			assertEquals(a, ((IStructuredSelection) shown.getSelection()).getFirstElement());
		}
	}

	@Test
	void compareAndReplaceWithTheLocalHistoryOfTheCopy() throws Exception {
		RemoteFile a = file("/a.txt", "first");
		IRemoteEditHistoryResource entry = open(a);
		// After the first open the copy holds "first"; rewriting the remote file and opening again
		// leaves "second" in the copy and "first" in its local history.
		Files.writeString(a.getFile().toPath(), "second");
		open(a);
		Object[] menu = contextMenu(entry);

		((Action) item(menu, SystemCompareEditHistoryWithEditionAction.class)).run();
		// The compare puts the current copy on the left, editable, and the older edition on the
		// right, read-only.
		DiffNode sides = compared(true, false);
		assertEquals("second", text(sides.getLeft()));
		assertEquals("first", text(sides.getRight()));

		((Action) item(menu, SystemReplaceEditHistoryWithEditionAction.class)).run();
		// Replace writes the edition into the copy and uploads it, so the remote file reads
		// "first" again.
		assertEquals("first", Files.readString(a.getFile().toPath()));
	}

	@Test
	void compareEntriesWithEachOtherEditableOrReadOnly() throws Exception {
		IRemoteEditHistoryResource a = open(file("/a.txt", "left"));
		IRemoteEditHistoryResource b = open(file("/b.txt", "right"));
		// Selecting b before a makes b the left side.
		Object[] compares = Arrays.stream(contextMenu(b, a)).filter(SystemCompareHistoryResourcesWithEachOtherAction.class::isInstance).toArray();

		((Action) compares[0]).run();
		DiffNode sides = compared(true, true);
		assertEquals("right", text(sides.getLeft()));
		assertEquals("left", text(sides.getRight()));
		((Action) compares[1]).run();
		// The second compare action is the read-only one, so neither side is editable.
		compared(false, false);
	}

	/**
	 * Checks the editability of the compare opened last and returns its pair of sides.
	 */
	private static DiffNode compared(boolean leftEditable, boolean rightEditable) {
		CompareEditorInput input = CompareUI.getOpenedCompare();
		CompareConfiguration configuration = input.getCompareConfiguration();
		assertEquals(leftEditable, configuration.isLeftEditable());
		assertEquals(rightEditable, configuration.isRightEditable());
		return (DiffNode) input.getCompareResult();
	}

	private static String text(Object side) throws Exception {
		try (InputStream in = ((IStreamContentAccessor) side).getContents()) {
			return new String(in.readAllBytes());
		}
	}

	@Test
	void entryPropertiesAttributesDragAndEditing() throws Exception {
		RemoteFile a = file("/a.txt", "a");
		IRemoteEditHistoryResource entry = open(a);
		IPropertySource properties = (IPropertySource) entry.getAdapter(IPropertySource.class);
		IPropertyDescriptor[] descriptors = properties.getPropertyDescriptors();
		// The descriptors come in the order path, date, host alias.
		assertEquals("/a.txt", properties.getPropertyValue(descriptors[0].getId()));
		assertEquals(entry.getDate(), (Date) properties.getPropertyValue(descriptors[1].getId()));
		assertEquals(files.getHostAliasName(), properties.getPropertyValue(descriptors[2].getId()));

		SystemViewEditHistoryResourceAdapter adapter = (SystemViewEditHistoryResourceAdapter) adapter(entry);
		assertTrue(adapter.testAttribute(entry, "active", "true"));
		assertFalse(adapter.testAttribute(entry, "active", "false"));
		// The pattern must match the whole resource ID, so ".*\.txt" fits "/a.txt" and "\.txt"
		// does not.
		assertTrue(adapter.testAttribute(entry, "resourceIDPattern", ".*\\.txt"));
		assertFalse(adapter.testAttribute(entry, "resourceIDPattern", "\\.txt"));
		assertTrue(adapter.canDrag(entry));
		// Dragging hands over the remote file itself, not the entry.
		assertEquals(a, adapter.doDrag(entry, true, null));
		assertEquals(a, ((ISystemRemoteElementAdapter) adapter).getEditableRemoteObject(entry).getRemoteObject());

		files.disconnect();
		// After the disconnect, the same adapter reports the placeholder as inactive, not
		// draggable and without an editable object.
		DisconnectedEditHistoryResource placeholder = (DisconnectedEditHistoryResource) history.getChildren()[0];
		assertTrue(adapter.testAttribute(placeholder, "active", "false"));
		assertFalse(adapter.canDrag(placeholder));
		assertNull(adapter.getEditableRemoteObject(placeholder));
	}
}
