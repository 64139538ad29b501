// Stand-in for the host: what an editor is opened on.
package org.eclipse.ui;

public interface IEditorInput {
}
