package com.zoho.desk.conversation.map

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.RemoteException
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope

import apicall.ApiCallBuilder
import apiclient.ApiClient
import apiclient.ApiOptionsHolder
import apiclient.ApiSettings

import app.background.SuspendTask

import camera.CameraUpdates

import checks.Checks

import com.google.android.gms.internal.location.c_2
import com.google.android.gms.internal.location.e_2
import com.google.android.gms.internal.mlkit_vision_barcode.s0_2
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.R_2
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zoho.desk.conversation.carousel.FunctionObserver
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.gc.gc_base.BaseActivity
import com.zoho.gc.gc_base.Logger
import com.zoho.gc.gc_base.ZConfigUtil
import com.zoho.gc.gc_base.ZDTheme
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZDUtil
import com.zoho.gc.gc_base.ZInternalUtil

import compat.GeocoderCompat

import edge.EdgeSetup

import functions.ActivityFunction

import handlers.CompositeHandler
import app.bridge2.DispatchAdapter

import insets.InsetsListener

import java.util.Locale

import launching.Dispatching
import launching.Launcher

import mapmodel.MapStyles
import mapmodel.MarkerSpec

import mapsdk.MapController
import mapsdk.MapFragmentDelegate
import mapsdk.OnMapReadyListener

import parcel.ParcelWriter

import providers.ValueProvider

import remote.RemoteCallException

import tint.ImageTintSupport

import viewcompat.ViewSupport

import wrapper.WrapperStub

/**
 * Map screen for picking a location. The picked point lives in the view model's selectedLatLng,
 * and sharing writes it into the loaded message and closes the screen.
 */
class ZDMapActivity : BaseActivity(), OnMapReadyListener {

    @JvmField
    var coordinatesView: TextView? = null
    @JvmField
    var addressView: TextView? = null
    @JvmField
    var googleMap: MapController? = null
    @JvmField
    var locationFab: FloatingActionButton? = null
    @JvmField
    var mapTypeFab: FloatingActionButton? = null
    @JvmField
    var shareButton: MaterialButton? = null
    @JvmField
    var messageId: String? = null
    lateinit var fusedLocationProviderClient: e_2
    @JvmField
    var locationPermissionGranted = false
    @JvmField
    var lastLocation: Location? = null
    @JvmField
    var zdTheme: ZDTheme = ZInternalUtil.getCurrentThemeBuilder()
    @JvmField
    val defaultLatLng = LatLng(12.8313615, 80.0478366)
    @JvmField
    val deferredHelper: Lazy<Any?> = lazy(DeferredHelper(this))
    @JvmField
    val viewModel: Lazy<Any?> = lazy(ValueProvider(this, 23))

    fun setMapView(view: View) {
    }

    /**
     * Does nothing until the map is ready. If the permission is already granted, it sets the flag
     * and calls itself once; that second call takes the granted branch, so the recursion stops
     * there.
     */
    fun enableMyLocation() {
        if (googleMap == null) return
        locationFab?.setOnClickListener(MapClickListener(this, 2))
        try {
            if (locationPermissionGranted) {
                googleMap?.setMyLocationEnabled(true)
                googleMap?.getUiSettings()?.setMyLocationButtonEnabled(false)
            } else {
                googleMap?.setMyLocationEnabled(false)
                googleMap?.getUiSettings()?.setMyLocationButtonEnabled(false)
                // Any earlier location is dropped while permission is not known to be granted.
                lastLocation = null
                if (s0_2.a(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION) == 0) {
                    locationPermissionGranted = true
                    enableMyLocation()
                    requestLastLocation()
                } else {
                    // Request code 1 must match the branch handled in onRequestPermissionsResult.
                    s0_2.d(
                        this,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        1
                    )
                }
            }
        } catch (e: SecurityException) {
            Logger.checkAndLogMessage("Exception ${e.message}")
        }
    }

    /**
     * Does nothing without permission. A SecurityException, for example from permission revoked
     * after the flag was set, is swallowed.
     */
    fun requestLastLocation() {
        try {
            if (locationPermissionGranted) {
                // Reads the last known location through the fused location client
                val client: ApiClient = fusedLocationProviderClient
                val builder = ApiCallBuilder.create()
                builder.call = c_2.a
                builder.methodKey = 2414
                val lastLocationTask = client.doRead(0, builder.build())
                // The result goes to ActivityCallback with action 2.
                lastLocationTask.k(this, ActivityCallback(this, 2))
            }
        } catch (e: SecurityException) {
        }
    }
    /**
     * Night-mode flags are set before the theme builder is read, so zdTheme matches the current
     * uiMode. Theme and status bar are applied before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        EdgeSetup.enable(this)
        // Only the night bits of uiMode are passed on.
        ZInternalUtil.setNightModeFlags(getResources().getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK)
        zdTheme = ZInternalUtil.getCurrentThemeBuilder()
        ZDUtil.applyStatusBarTheme(window, window.decorView)
        super.onCreate(savedInstanceState)
        savedInstanceState?.run {
            // Restores the last location after the activity is recreated.
            lastLocation = getParcelable("location")
            getParcelable<CameraPosition>("camera_position")
        }
        setContentView(2131558432)
        val sheet = findViewById<View>(2131362462)
        val behavior = BottomSheetBehavior.from(sheet)
        // Posted so that it runs once the sheet has been laid out.
        sheet.post(AnimateAddRunnable(behavior, 0))
        val rootView = findViewById<View>(2131362233)
        val safeInsets =
            InsetsListener(18)
        ViewSupport.setOnApplyWindowInsetsListener(rootView, safeInsets)
        findViewById<View>(2131362560).apply {
            ViewSupport.setOnApplyWindowInsetsListener(
                this,
                ActivityCallback(this@ZDMapActivity, 1)
            )
        }
        val launchIntent = intent
        // The message is loaded only when the intent carries messageId and no point has been
        // selected yet in the view model.
        if (launchIntent != null && getViewModel(this).selectedLatLng == null && launchIntent.hasExtra("messageId")) {
            messageId = launchIntent.getStringExtra("messageId")
            val model = getViewModel(this)
            val id = messageId
            if (id != null) {
                // Loads the message in the background. The result arrives through messageData,
                // which is observed further down.
                Launcher.launch(model.viewModelScope, Dispatching.background, null, SuspendTask(model, id, null, 17), 2)
            }
        }
        findViewById<TextView>(2131362554).apply {
            text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.PIN_ADDRESS)
            setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        }
        findViewById<ImageView>(2131362028).setImageTintList(ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.ICON_TINT)))
        coordinatesView = findViewById<TextView>(2131362212)
        addressView = findViewById<TextView>(2131361868)
        addressView?.apply {
            setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
            setCompoundDrawablesWithIntrinsicBounds(2131231179, 0, 0, 0)
            ZDUIUtil.setTextViewDrawableColor(this, ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        }

        coordinatesView?.apply {
            setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
            setCompoundDrawablesWithIntrinsicBounds(2131231176, 0, 0, 0)
            ZDUIUtil.setTextViewDrawableColor(this, ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        }
        locationFab = findViewById<FloatingActionButton>(2131362306)
        mapTypeFab = findViewById<FloatingActionButton>(2131362234)

            locationFab?.apply {
                ViewSupport.setBackgroundTintList(
                    this, ZDUIUtil.getTintColorList(
                        ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)
                    )
                )
                ImageTintSupport.setImageTintList(this, ZDUIUtil.getTintColorList(
                    ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ON_PRIMARY)
                ))
            }
            mapTypeFab?.apply {
                ViewSupport.setBackgroundTintList(this, ZDUIUtil.getTintColorList(
                    ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.CONTAINER_COLOR)
                ))
                ImageTintSupport.setImageTintList(this, ZDUIUtil.getTintColorList(
                    ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY)
                ))
            }

        // Places must be initialized before the autocomplete fragment below is configured.
        Places.initialize(applicationContext, getString(2131952016))
        Places.createClient(this)
        // Assigned here because the field is lateinit. Reading it before this line throws
        // UninitializedPropertyAccessException.
        fusedLocationProviderClient =
            e_2(this, this, e_2.i, ApiOptionsHolder.noOptions, ApiSettings.defaultSettings)
        val mapFragment =
            supportFragmentManager.findFragmentById(2131362232) as SupportMapFragment?

        mapFragment?.view?.findViewById<View>(2131362232)
        shareButton = findViewById<MaterialButton>(2131362461)
        shareButton?.apply {
            // Share stays disabled until a point exists; moveCameraTo enables it.
            isEnabled = getViewModel(this@ZDMapActivity).selectedLatLng != null
        }
        shareButton?.apply {
            text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SHARE)
        }

        shareButton?.apply {
            rippleColor = null
            setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ON_PRIMARY))
            cornerRadius = 50
            setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        }

        shareButton?.setOnClickListener(
            MapClickListener(
                this@ZDMapActivity,
                1
            ))

        sheet.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND))
        behavior.H(0)
        // The sheet starts collapsed and moveCameraTo expands it.
        behavior.I(BottomSheetBehavior.STATE_COLLAPSED)
        if (mapFragment != null) {
            // Calling from any thread other than the main looper throws.
            if (Looper.getMainLooper() != Looper.myLooper()) {
                throw IllegalStateException("getMapAsync must be called on the main thread.")
            }
            // Hands this callback to the map delegate, or queues it until the delegate exists
            val fragmentHelper = mapFragment.x
            val fragmentDelegate = fragmentHelper.delegate
            if (fragmentDelegate != null) {
                (fragmentDelegate as MapFragmentDelegate).requestMap(this)
            } else {
                // When there is no delegate yet, this activity is queued and onMapReady runs
                // later.
                fragmentHelper.pendingCallbacks.add(this)
            }
        }

        getViewModel(this).messageData.observe(this, FunctionObserver(ActivityFunction(this, 3), 2))

        val autocompleteFragment =
            supportFragmentManager.findFragmentById(2131361901) as AutocompleteSupportFragment
        // Only LAT_LNG and NAME are requested, so a selected place carries just these fields.
        autocompleteFragment.setPlaceFields(listOf(Place.Field.LAT_LNG, Place.Field.NAME))
        autocompleteFragment.setOnPlaceSelectedListener (
            DispatchAdapter(
                this@ZDMapActivity,
                15
            )
        )
        val searchPhotos = findViewById<ConstraintLayout>(2131362436)
        (autocompleteFragment.requireView().findViewById<View>(
            R_2.id.places_autocomplete_search_input
        ) as EditText).apply {
            setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
            hint = "Search"
            setHintTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY))
        }
        val v = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.CONTAINER_COLOR)
        // The same rounded shape is used for the selected and unselected states, so the background
        // does not change on selection.
        val background = StateListDrawable().apply {
            val corner = 75f
            // Eight values give an x and y radius for each of the four corners.
            val cornerRadius: FloatArray = floatArrayOf(
                corner, corner, corner, corner,
                corner, corner, corner, corner
            )
            val shape = GradientDrawable().also {
                it.shape = GradientDrawable.RECTANGLE
                it.setCornerRadii(cornerRadius)
                it.setColor(v)
            }
            addState(intArrayOf(android.R.attr.state_selected), shape)
            addState(intArrayOf(-android.R.attr.state_selected), shape)
        }
        searchPhotos.background = background
        // The search bar is removed entirely when the configuration hides location search.
        if(ZConfigUtil.hideLocationSearch)
            searchPhotos.visibility=View.GONE
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {

        // The flag is reset first, so any result other than a grant leaves it false.
        locationPermissionGranted = false
        when (requestCode) {
            1 -> {
                // An empty grantResults array, as when the request is cancelled, counts as a
                // denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    locationPermissionGranted = true
                    enableMyLocation()
                    requestLastLocation()
                } else {
                    // On denial the app's system settings page opens so the user can grant the
                    // permission by hand.
                    val intent = Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        data = Uri.fromParts("package", packageName, null)
                    }
                    startActivity(intent)
                }
            }

            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is saved while the map is not ready, so a restore then finds no location.
        googleMap?.let {
            outState.run {
                putParcelable("camera_position", it.getCameraPosition())
                putParcelable("location", lastLocation)
            }
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Map listeners and the location button are wired here because they need a ready map.
     */
    override fun onMapReady(map: MapController) {
        googleMap = map
        if (zdTheme.isDarkMode()) {
            try {
                // The dark style applies only in dark mode. If the style resource is missing, the
                // default style stays.
                googleMap?.setMapStyle(MapStyles.fromContext(this))
            } catch (e: Resources.NotFoundException) {
            }
        }
        mapTypeFab?.setOnClickListener(MapClickListener(this@ZDMapActivity, 0))
        googleMap?.setOnMapClickListener(ActivityCallback(this@ZDMapActivity, 0))
        googleMap?.setOnMapLongClickListener(CompositeHandler(25, this, map))
        if (s0_2.a(
                this.applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            locationPermissionGranted = true
            enableMyLocation()
            requestLastLocation()
        } else {
            s0_2.d(
                this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                1
            )
        }
    }

    /**
     * Does nothing while the map is not ready. Clears the map, moves to latLng, drops a draggable
     * marker, stores the selection, enables share, zooms, shows coordinates and address, then
     * expands the sheet. Remote failures are rethrown as RemoteCallException.
     */
    fun moveCameraTo(latLng: LatLng) {
        googleMap?.run {
            val mapDelegate = this.delegate
            // Clears the map before moving the camera to the new position
            try {
                mapDelegate.l(mapDelegate.j(), 14)
            } catch (e: RemoteException) {
                throw RemoteCallException(15, e)
            }
            Checks.requireNonNull(latLng, "latLng must not be null")
            val cameraUpdate = try {
                val factoryDelegate = CameraUpdates.factoryDelegate
                Checks.requireNonNull(factoryDelegate, "CameraUpdateFactory is not initialized")
                val request = factoryDelegate.j()
                ParcelWriter.writeParcelable(request, latLng)
                val reply = factoryDelegate.g(request, 8)
                // The binder is read before the reply is recycled.
                val wrapped = WrapperStub.asInterface(reply.readStrongBinder())
                reply.recycle()
                Checks.checkNotNull(wrapped)
                wrapped
            } catch (e: RemoteException) {
                throw RemoteCallException(15, e)
            }
            try {
                val request = mapDelegate.j()
                ParcelWriter.writeStrongInterface(request, cameraUpdate)
                mapDelegate.l(request, 5)
            } catch (e: RemoteException) {
                throw RemoteCallException(15, e)
            }
            val markerSpec = MarkerSpec()
            markerSpec.position = latLng
            markerSpec.draggable = true
            addMarker(markerSpec)?.showInfoWindow()
            val model = getViewModel(this@ZDMapActivity)
            model.selectedLatLng = latLng
            shareButton?.run { isEnabled = true }
            val selected = model.selectedLatLng!!
            val latest = model.selectedLatLng!!
            // Zooms to level 18 over 500 ms.
            val zoomUpdate = CameraUpdates.zoomTo(LatLng(selected.latitude, latest.longitude), 18f)
            googleMap?.animateCamera(
                zoomUpdate,
                500,
                null
            )
            val sheet = findViewById<View>(2131362462)
            val behavior = BottomSheetBehavior.from(sheet)
            val location = model.selectedLatLng!!

            val geocoder = Geocoder(this@ZDMapActivity, Locale.getDefault())

            coordinatesView?.apply {
                    text = String.format(Locale.ROOT, "%.5f", location.latitude).toDouble().toString() +" , "+
                            String.format(Locale.ROOT, "%.5f", location.longitude).toDouble().toString()
            }

            try {
                // From API 33 the address arrives through AddressGeocodeListener. Older versions
                // use the blocking call with at most one result.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    GeocoderCompat.getFromLocation(
                        geocoder,
                        location.latitude,
                        location.longitude,
                        AddressGeocodeListener(this@ZDMapActivity)
                    )
                } else {
                    @Suppress("DEPRECATION")
                    val address = geocoder.getFromLocation(
                        location.latitude,
                        location.longitude,
                        1
                    )
                    // The result may be null or empty, and then the previous address text stays.
                    if (address?.isNotEmpty() == true) {
                        val addressName: String = address[0].getAddressLine(0)
                        addressView?.text = addressName
                    }
                }
            }catch (e:Exception){
            }
            // The sheet expands even when geocoding threw or found nothing.
            behavior.I(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
        @JvmStatic
        fun getViewModel(activity: ZDMapActivity): ZDMapViewModel {
            // The lazy value is cast to ZDMapViewModel. Any other type throws ClassCastException.
            return activity.viewModel.value as ZDMapViewModel
        }
    }
}
