/*
 * Creates the app-wide AppComponent in onCreate and exposes it read-only as component, which
 * Context.appComponent reads.
 */
package li.yapp.sdk

import android.app.Application
import app.di.factory.AppComponent

open class BaseApplication : Application() {
    lateinit var component: AppComponent
        private set

    override fun onCreate() {
        component = AppComponent(this)
        super.onCreate()
    }
}
