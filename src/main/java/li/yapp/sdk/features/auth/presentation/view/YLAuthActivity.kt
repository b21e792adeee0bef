package li.yapp.sdk.features.auth.presentation.view

import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import li.yapp.sdk.R

class YLAuthActivity : AppCompatActivity() {
    fun showTabBarInfoFailureSnackBar() {
        Snackbar.make(findViewById(android.R.id.content), R.string.tab_bar_info_failure, Snackbar.LENGTH_LONG).show()
    }
}
