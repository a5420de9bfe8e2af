/*
 * Builds an AppViewModel from values captured at construction and ignores the argument it is
 * invoked with. Each call gives the model a new ScreenPending for the chosen name.
 */
package app.bridge2

import android.content.res.AssetManager
import android.content.Context
import app.pending.ScreenPending
import o2.c_2
import kotlin.jvm.functions.Function1

class ViewModelFactoryLambda(private val name: String?, private val path: String?,
                             private val absolutePath: String,
                             private val token: String?,
                             private val assetManager: AssetManager,
                             private val locale: String?,
                             private val params: HashMap<*, *>?,
                             private val context: Context): Function1<c_2, AppViewModel> {
    override fun invoke(p1: c_2): AppViewModel {
        // Falls back to path when no name was given; if both are null, the view model and
        // ScreenPending get a null name.
        val name = if (name == null) { path } else { name };
        val pending = ScreenPending(context, name);
        return AppViewModel(name, absolutePath, token, assetManager, locale, params as HashMap<Any?, Any?>?, pending)
    }
}
