// Stand-in for the host: an image; nothing is drawn.
package org.eclipse.swt.graphics;

public class Image {
}
