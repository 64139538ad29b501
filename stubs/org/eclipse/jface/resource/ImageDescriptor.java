// Stand-in for the host: describes an image; nothing is drawn.
package org.eclipse.jface.resource;

public class ImageDescriptor {
}
