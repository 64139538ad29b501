/*
 * Tests the edit history model: finding entries by remote object or by subsystem and path,
 * placeholder entries while a subsystem is disconnected, saving to and restoring from the
 * plug-in's preference store, and loaders contributed for path patterns. Each test opens remote
 * files to add entries, then checks the model, the stored preference strings or the logged output.
 */
package org.eclipse.rse.internal.files.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.rse.core.RSECorePlugin;
import org.eclipse.rse.files.ui.history.IEditHistoryLoader;
import org.eclipse.rse.files.ui.history.IRemoteEditHistoryResource;
import org.eclipse.rse.internal.files.ui.history.DisconnectedEditHistoryResource;
import org.eclipse.rse.internal.files.ui.history.RemoteEditHistoryResource;
import org.eclipse.rse.subsystems.files.core.FileSubSystem;
import org.eclipse.rse.subsystems.files.core.RemoteFile;
import org.junit.jupiter.api.Test;

class HistoryModelTest extends EditHistoryTestBase {

	/**
	 * Lookup needs the same subsystem and the full path: a trailing slash still matches, the bare
	 * name "/a.txt" does not, and a member written as "LIB.FILE(MBR)" finds the entry opened as
	 * "LIB.FILE/MBR.TXT".
	 */
	@Test
	void findsLiveEntriesOfTheSubsystemByObjectPathOrSegments() throws Exception {
		RemoteFile a = file("/dir/a.txt", "a");
		IRemoteEditHistoryResource entry = open(a);
		IRemoteEditHistoryResource member = open(file("LIB.FILE/MBR.TXT", "m"));

		// A newly built RemoteFile with the same subsystem and path finds the entry, so the lookup
		// does not depend on the instance that was opened.
		assertSame(entry, history.findHistory(new RemoteFile(files, "/dir/a.txt")));
		assertSame(entry, history.findHistory(files, "/dir/a.txt"));
		assertSame(entry, history.findHistory(files, "/dir/a.txt/"));
		assertSame(member, history.findHistory(files, "LIB.FILE(MBR)"));
		assertNull(history.findHistory(files, "/dir/b.txt"));
		assertNull(history.findHistory(files, "/a.txt"));
		assertTrue(history.contains(new RemoteFile(files, "/dir/a.txt")));

		// A second connection's subsystem finds nothing for the same path, so entries are told
		// apart by subsystem as well as by path.
		FileSubSystem other = connection();
		assertNull(history.findHistory(other, "/dir/a.txt"));
		assertFalse(history.contains(new RemoteFile(other, "/dir/a.txt")));

		files.disconnect();
		// Once disconnected, path lookup gives null because the entries are then placeholders
		// rather than live resources.
		assertNull(history.findHistory(files, "/dir/a.txt"));
	}

	@Test
	void entriesBecomePlaceholdersWhileDisconnectedAndGoneFilesAreDropped() throws Exception {
		IRemoteEditHistoryResource a = open(file("/a.txt", "a"));
		open(file("/b.txt", "b"));
		files.disconnect();

		// Children are newest first, so a, opened before b, is at index 1; the placeholder keeps
		// the name, location and date of the live entry.
		Object[] children = history.getActiveChildren();
		assertEquals(2, children.length);
		DisconnectedEditHistoryResource placeholder = (DisconnectedEditHistoryResource) children[1];
		assertEquals("a.txt", placeholder.getName());
		assertEquals("/a.txt", placeholder.getLocation());
		assertEquals(a.getDate(), placeholder.getDate());

		// b's file is removed before reconnecting, so reconnecting drops b and turns a back into a
		// live entry with its original date and the default row colour.
		Files.delete(folder.resolve("b.txt"));
		files.connect(false, null);
		assertEquals("a.txt", rows()[0].getText());
		assertNull(rows()[0].getForeground());
		children = history.getActiveChildren();
		assertEquals(1, children.length);
		RemoteEditHistoryResource live = (RemoteEditHistoryResource) children[0];
		assertEquals(new RemoteFile(files, "/a.txt"), live.getRemoteResource());
		assertEquals(a.getDate(), live.getDate());
		// getChildren also has one entry, so the dropped entry leaves the model itself and not
		// only the active list.
		assertEquals(1, history.getChildren().length);
	}

	@Test
	void saveWritesEntriesAndLimitAndRestoreRebuildsThem() throws Exception {
		IRemoteEditHistoryResource drive = open(file("C:/dir/a.txt", "a"));
		FileSubSystem offline = connection();
		file("/b.txt", "b");
		IRemoteEditHistoryResource entryB = open(new RemoteFile(offline, "/b.txt"));
		offline.disconnect();
		history.setLimit(5);

		history.saveEditHistory(null);
		IPreferenceStore store = Activator.getDefault().getPreferenceStore();
		String offlineId = RSECorePlugin.getTheSystemRegistry().getAbsoluteNameForSubSystem(offline);
		String filesId = RSECorePlugin.getTheSystemRegistry().getAbsoluteNameForSubSystem(files);
		// Each entry is stored as subsystem ID, path, date in milliseconds and name, joined by
		// ':', with entries joined by '|' and newest first; the drive path keeps its own colon.
		assertEquals(offlineId + ":/b.txt:" + entryB.getDate().getTime() + ":b.txt|"
				+ filesId + ":C:/dir/a.txt:" + drive.getDate().getTime() + ":a.txt", store.getString("historyRSEObjectsID"));
		assertEquals("5", store.getString("history.limit"));

		history.clearHistory();
		// The limit is set to 10 before restoring, so getting 5 afterwards shows that restore
		// takes the stored limit.
		history.setLimit(10);
		history.restoreEditHistory(null);
		assertEquals(5, history.getLimit());
		Object[] restored = history.getChildren();
		assertEquals(2, restored.length);
		// b's subsystem is still disconnected, so b comes back as a placeholder while a comes back
		// live.
		assertEquals("/b.txt", ((DisconnectedEditHistoryResource) restored[0]).getLocation());
		assertEquals(entryB.getDate(), ((IRemoteEditHistoryResource) restored[0]).getDate());
		assertEquals(new RemoteFile(files, "C:/dir/a.txt"), ((RemoteEditHistoryResource) restored[1]).getRemoteResource());
	}

	@Test
	void restoreLogsAndSkipsUnknownSubsystemsAndUnresolvedFiles() {
		String filesId = RSECorePlugin.getTheSystemRegistry().getAbsoluteNameForSubSystem(files);
		// Three entries, one with a subsystem ID the registry does not know and two paths that do
		// not resolve; none of them is restored.
		Activator.getDefault().getPreferenceStore().putValue("historyRSEObjectsID",
				"nobody.nowhere:files:/x.txt:1:x.txt|" + filesId + ":/missing.lst:1:missing.lst|" + filesId + ":/gone.txt:1:gone.txt");
		String log = output(() -> history.restoreEditHistory(null));
		assertTrue(log.contains("RSEG1103"), log);
		assertTrue(log.contains("RSEG1106"), log);
		assertFalse(history.hasHistory());
	}

	@Test
	void contributedLoaderResolvesTheEntriesMatchingItsPattern() throws Exception {
		IEditHistoryLoader loader = Activator.getEditHistoryLoader("/x.lst");
		assertInstanceOf(ListingLoader.class, loader);
		assertEquals(".*\\.lst", loader.getResourceIDPattern());
		assertSame(loader, Activator.getEditHistoryLoader("/dir/y.lst"));
		// The pattern must match the whole path, so "/x.lst.txt" gets no loader, while every path
		// ending in ".lst" gets the same loader instance.
		assertNull(Activator.getEditHistoryLoader("/x.lst.txt"));

		IRemoteEditHistoryResource text = open(file("/x.txt", "t"));
		assertSame(text.getRemoteResource(), text.getRawResource());
		IRemoteEditHistoryResource listing = open(file("/x.lst", "l"));
		// The listing's raw resource is the ".src" file beside it, taken from ListingLoader; a
		// plain text file's raw resource is the remote file itself.
		assertEquals(new RemoteFile(files, "/x.src"), listing.getRawResource());

		history.saveEditHistory(null);
		history.clearHistory();
		history.restoreEditHistory(null);
		// After a save and restore, the listing is resolved again through its loader and still
		// gives the ".src" file.
		assertEquals(new RemoteFile(files, "/x.src"), history.findHistory(files, "/x.lst").getRawResource());
	}
}
