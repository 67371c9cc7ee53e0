/*
 * Stand-in for UpdatePlugin (not served by the registries here): what is done with the downloaded
 * package.
 */
package org.lzh.framework.updatepluginlib.base;

import android.content.Context;

import org.lzh.framework.updatepluginlib.model.Update;

public abstract class InstallStrategy {

    public abstract void install(Context context, String filename, Update update);
}
