package app.di.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/** Default ViewModel factory of the Hilt_* screens: hands the assisted factories (id 1) to the creation callback in the extras. */
class ComponentViewModelFactory(private val component: AppComponent) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        extras[HiltViewModelFactory.CREATION_CALLBACK_KEY]?.invoke(component.get(1)) as T? ?: super.create(modelClass, extras)
}
