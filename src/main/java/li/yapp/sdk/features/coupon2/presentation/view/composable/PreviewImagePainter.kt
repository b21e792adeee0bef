package li.yapp.sdk.features.coupon2.presentation.view.composable

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalInspectionMode
import coil3.compose.rememberAsyncImagePainter

/** Loads [uri]; in a preview, where nothing is fetched, a grey painter stands in. */
@Composable
fun previewImagePainter(uri: Uri): Painter =
    if (LocalInspectionMode.current) ColorPainter(Color.LightGray) else rememberAsyncImagePainter(uri.toString())
