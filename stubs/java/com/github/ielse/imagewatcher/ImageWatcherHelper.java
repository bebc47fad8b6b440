// Stand-in for ImageWatcher's ImageWatcherHelper (com.github.ielse.imagewatcher, not served).
package com.github.ielse.imagewatcher;

/** Handle of an image viewer; the app only keeps a field of this type. */
public class ImageWatcherHelper {
}
