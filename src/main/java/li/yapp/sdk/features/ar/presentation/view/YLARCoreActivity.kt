package li.yapp.sdk.features.ar.presentation.view

import androidx.appcompat.app.AppCompatActivity

class YLARCoreActivity : AppCompatActivity() {
    companion object
}
