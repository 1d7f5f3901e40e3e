/*
 * Subclasses the support FileProvider with no changes, giving the app a provider class of its own.
 */
package com.renmeto;

import android.support.v4.content.FileProvider;

public class SqjzFileProvider extends FileProvider {

}
