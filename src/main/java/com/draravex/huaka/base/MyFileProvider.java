package com.draravex.huaka.base;

import androidx.core.content.FileProvider;

/**
 * The app's FileProvider, under the authority in R.string.file_name.
 */
public class MyFileProvider extends FileProvider {
}
