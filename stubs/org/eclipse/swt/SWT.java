// Stand-in for the host: the widget toolkit's constants that are used here.
package org.eclipse.swt;

public class SWT {
	public static final int NONE = 0;
	public static final int Selection = 13;
	public static final int PUSH = 1 << 3;
	public static final int BORDER = 1 << 11;
	public static final int MULTI = 1 << 1;
	public static final int FULL_SELECTION = 1 << 16;
}
