// Stand-in for the injector's instance provider of the application context.
package appcontext

import android.content.Context
import dagger.internal.Provider

class ContextSource(@JvmField val context: Context, @JvmField val kind: Int, @JvmField val flag: Boolean) : Provider<Context> {
    override fun get(): Context = context
}
