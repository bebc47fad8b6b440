/*
 * Empty FileProvider subclass that adds no code of its own.
 */
package com.obmevio.bailuyiguan;

import androidx.core.content.FileProvider;

public class TinkerFileProvider extends FileProvider {


}
