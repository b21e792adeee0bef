/*
 * Extends the Maps SupportMapFragment so that its view is the map nested inside a MapWrapperLayout
 * built with this fragment and its context.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.SupportMapFragment

class YLSupportMapFragment : SupportMapFragment() {
    interface OnMapMoveGestureListener {
        fun onMoveGesture()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass creates the map view first, and it is then added as the wrapper's child.
        // The view this fragment returns is therefore the wrapper, not the map.
        val mapView = super.onCreateView(inflater, container, savedInstanceState)
        // wrap the map view so that gestures on it can be observed
        val frameLayout: ViewGroup = MapWrapperLayout(
            this,
            requireContext()
        )
        frameLayout.addView(mapView)
        return frameLayout
    }
}
