/*
 * Runs a map screen where the user picks a point and shares it back into a chat message. onCreate
 * themes the views, restores the saved camera and last location, starts loading the message named
 * by the "messageId" extra, wires place search and asks for the map; onMapReady then wires taps,
 * long presses and marker drags. Every pick goes through moveCameraTo, which redraws the marker,
 * stores the point as the view model's selectedLatLng, fills the coordinate and address texts and
 * opens the bottom sheet. Because selectedLatLng lives in the view model it outlasts recreation,
 * and several steps act only while it is still null. Location access flows through
 * enableMyLocation, requestLastLocation and onRequestPermissionsResult, which share request code
 * 1.
 */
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
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.enableEdgeToEdge
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import app.util.MultiDispatcher

import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.R as R_2
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.database.NewChatDataStoreFactory
import com.zoho.desk.conversation.chat.view.ChatViewModelFactory2
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.gc.gc_base.BaseActivity
import com.zoho.gc.gc_base.Logger
import com.zoho.gc.gc_base.ZConfigUtil
import com.zoho.gc.gc_base.ZDTheme
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZDUtil
import com.zoho.gc.gc_base.ZInternalUtil

import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ZDMapActivity : BaseActivity(), OnMapReadyCallback {

    /**
     * Shows the picked point as latitude , longitude, rewritten on each pick by moveCameraTo.
     */
    @JvmField
    var coordinatesView: TextView? = null
    /**
     * Emptied on each pick and later filled with the first reverse-geocoded address line, from
     * either geocoding path.
     */
    @JvmField
    var addressView: TextView? = null
    /**
     * Null until onMapReady; while it is null, enableMyLocation and moveCameraTo do nothing and
     * onSaveInstanceState saves nothing.
     */
    @JvmField
    var googleMap: GoogleMap? = null
    @JvmField
    var locationFab: FloatingActionButton? = null
    @JvmField
    var mapTypeFab: FloatingActionButton? = null
    /**
     * Disabled until a point is selected; its click runs MapClickListener action 1.
     */
    @JvmField
    var shareButton: MaterialButton? = null
    @JvmField
    var messageId: String? = null
    /**
     * Assigned in onCreate before the map is requested, so the location calls reached from
     * onMapReady and from the buttons find it set.
     */
    lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * Set true only after the fine-location permission is seen as granted;
     * onRequestPermissionsResult clears it first on every result.
     */
    @JvmField
    var locationPermissionGranted = false
    /**
     * Written by location results and kept across recreation under the "location" key.
     */
    @JvmField
    var lastLocation: Location? = null
    /**
     * Restored from the "camera_position" key, applied once in onMapReady and then cleared.
     */
    private var savedCameraPosition: CameraPosition? = null
    /**
     * Re-read in onCreate after the night-mode flags are updated, so the dark-style check in
     * onMapReady sees the current mode.
     */
    @JvmField
    var zdTheme: ZDTheme = ZInternalUtil.getCurrentThemeBuilder()
    @JvmField
    val defaultLatLng = LatLng(12.8313615, 80.0478366)
    /**
     * Created on first access through ViewModelProvider, so the same model instance, and with it
     * selectedLatLng and messageData, survives recreation of the activity; getViewModel casts it
     * for use.
     */
    @JvmField
    val viewModel: Lazy<Any?> = lazy {
        ViewModelProvider(this, ChatViewModelFactory2(NewChatDataStoreFactory.create(this)))[MapChatViewModel::class.java]
    }

    fun setMapView(view: View) {
    }

    /**
     * Needs the map, and gives the location button MapClickListener action 2. With permission, the
     * location dot is shown while the map's own location button stays off, leaving the floating
     * button as the control. Without the flag it turns location off, drops lastLocation and
     * re-checks the system permission. If the permission was granted meanwhile, it sets the flag,
     * calls itself once (now taking the granted branch) and fetches the last location. Otherwise
     * it asks the user with request code 1.
     */
    fun enableMyLocation() {
        if (googleMap == null) return
        locationFab?.setOnClickListener(MapClickListener(this, 2))
        try {
            if (locationPermissionGranted) {
                googleMap?.isMyLocationEnabled = true
                googleMap?.uiSettings?.isMyLocationButtonEnabled = false
            } else {
                googleMap?.isMyLocationEnabled = false
                googleMap?.uiSettings?.isMyLocationButtonEnabled = false
                lastLocation = null
                if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    locationPermissionGranted = true
                    enableMyLocation()
                    requestLastLocation()
                } else {
                    // The answer arrives in onRequestPermissionsResult, whose branch for code 1
                    // must match this number.
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        1
                    )
                }
            }
        } catch (e: SecurityException) {
            // Turning on the location layer throws SecurityException when the permission is
            // missing; the exception is logged and nothing else changes.
            Logger.checkAndLogMessage("Exception ${e.message}")
        }
    }

    /**
     * Does nothing unless the permission flag is set. Passing the activity to addOnSuccessListener
     * ties the listener to the activity's lifecycle, and a null result, as when the device has no
     * location yet, changes nothing.
     */
    fun requestLastLocation() {
        try {
            if (locationPermissionGranted) {
                // The last known location is kept and, while nothing is picked yet, shown on the map.
                fusedLocationProviderClient.lastLocation.addOnSuccessListener(this) { location: Location? ->
                    if (location != null) {
                        lastLocation = location
                        if (getViewModel(this).selectedLatLng == null) moveCameraTo(LatLng(location.latitude, location.longitude))
                    }
                }
            }
        } catch (e: SecurityException) {
        }
    }
    /**
     * Night mode and status-bar theming run before super.onCreate and setContentView, so zdTheme
     * and the views built below use the current mode; uiMode is masked to its night bits only.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        ZInternalUtil.setNightModeFlags(getResources().getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK)
        zdTheme = ZInternalUtil.getCurrentThemeBuilder()
        ZDUtil.applyStatusBarTheme(window, window.decorView)
        super.onCreate(savedInstanceState)
        // Reads back the state written by onSaveInstanceState; both values may be null when the
        // map was not ready at save time.
        savedInstanceState?.run {
            lastLocation = getParcelable("location")
            savedCameraPosition = getParcelable<CameraPosition>("camera_position")
        }
        setContentView(2131558432)
        val sheet = findViewById<View>(2131362462)
        val behavior = BottomSheetBehavior.from(sheet)
        // Posted to the sheet's message queue, so it runs after onCreate returns rather than
        // during view setup.
        sheet.post(AnimateAddRunnable(behavior, 0))
        val rootView = findViewById<View>(2131362233)
        // The root is padded clear of the navigation bar, and the top view fills the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, MultiDispatcher(21))
        findViewById<View>(2131362560).apply {
            ViewCompat.setOnApplyWindowInsetsListener(this, MultiDispatcher(22))
        }
        val launchIntent = intent
        // The message is loaded only on a fresh pick: once the view model holds a selection, as
        // after recreation, the load is skipped. The load runs on the IO dispatcher, and its
        // result reaches the screen through the messageData observer below.
        if (launchIntent != null && getViewModel(this).selectedLatLng == null && launchIntent.hasExtra("messageId")) {
            messageId = launchIntent.getStringExtra("messageId")
            val model = getViewModel(this)
            val id = messageId
            if (id != null) {
                model.viewModelScope.launch(Dispatchers.IO) { model.loadMessage(id) }
            }
        }
        // Label text, icon tint and text colours come from the theme colours rather than from the
        // layout.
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

            // The location button takes the accent colour and the map-type button the container
            // colour, each with a contrasting icon tint.
            locationFab?.apply {
                ViewCompat.setBackgroundTintList(
                    this, ZDUIUtil.getTintColorList(
                        ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)
                    )
                )
                ImageViewCompat.setImageTintList(this, ZDUIUtil.getTintColorList(
                    ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ON_PRIMARY)
                ))
            }
            mapTypeFab?.apply {
                ViewCompat.setBackgroundTintList(this, ZDUIUtil.getTintColorList(
                    ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.CONTAINER_COLOR)
                ))
                ImageViewCompat.setImageTintList(this, ZDUIUtil.getTintColorList(
                    ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY)
                ))
            }

        // Places must be initialised before the autocomplete fragment further down is configured;
        // the key comes from a string resource.
        Places.initialize(applicationContext, getString(2131952016))
        Places.createClient(this)
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        val mapFragment =
            supportFragmentManager.findFragmentById(2131362232) as SupportMapFragment?

        mapFragment?.view?.findViewById<View>(2131362232)
        shareButton = findViewById<MaterialButton>(2131362461)
        shareButton?.apply {
            // Starts enabled only when a selection already exists, for example after recreation.
            isEnabled = getViewModel(this@ZDMapActivity).selectedLatLng != null
        }
        shareButton?.apply {
            text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SHARE)
        }

        shareButton?.apply {
            rippleColor = null
            setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ON_PRIMARY))
            // The corner radius is in pixels.
            cornerRadius = 50
            setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        }

        shareButton?.setOnClickListener(
            MapClickListener(
                this@ZDMapActivity,
                1
            ))

        sheet.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND))
        // A peek height of 0 keeps the collapsed sheet hidden until moveCameraTo expands it after
        // the first pick.
        behavior.peekHeight = 0
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // onMapReady runs once the map is ready.
        mapFragment?.getMapAsync(this)

        // A message already answered shows its stored point ("lat,lng") when nothing is picked yet.
        getViewModel(this).messageData.observe(this) { message ->
            val stored = message?.combineLayout()?.firstOrNull { it.first.type == "INPUT" }?.second?.value
            // Only a value of exactly two numbers is used: "12.5, 80.25" gives [12.5, 80.25],
            // while "abc,80.25" leaves one number and is ignored.
            val parts = stored?.split(",")?.mapNotNull { it.trim().toDoubleOrNull() }
            if (parts?.size == 2 && getViewModel(this).selectedLatLng == null) {
                // Before the map is ready the point is only stored, and onMapReady later moves to
                // it; once the map exists, moveCameraTo draws it at once.
                if (googleMap == null) getViewModel(this).selectedLatLng = LatLng(parts[0], parts[1])
                else moveCameraTo(LatLng(parts[0], parts[1]))
            }
        }

        val autocompleteFragment =
            supportFragmentManager.findFragmentById(2131361901) as AutocompleteSupportFragment
        // Only coordinates and name are requested, and a place without coordinates is ignored.
        autocompleteFragment.setPlaceFields(listOf(Place.Field.LAT_LNG, Place.Field.NAME))
        autocompleteFragment.setOnPlaceSelectedListener(object : PlaceSelectionListener {
            override fun onPlaceSelected(place: Place) {
                place.latLng?.let { moveCameraTo(it) }
            }

            override fun onError(status: Status) {
                Logger.checkAndLogMessage("Place search failed: ${status.statusMessage}")
            }
        })
        val searchPhotos = findViewById<ConstraintLayout>(2131362436)
        (autocompleteFragment.requireView().findViewById<View>(
            R_2.id.places_autocomplete_search_input
        ) as EditText).apply {
            setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
            hint = "Search"
            setHintTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY))
        }
        val v = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.CONTAINER_COLOR)
        // The same rounded shape serves the selected and unselected states, so the search box
        // looks the same either way. The eight radii are x and y pairs for the four corners, each
        // 75 pixels.
        val background = StateListDrawable().apply {
            val corner = 75f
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
        // A configuration flag can hide place search entirely.
        if(ZConfigUtil.hideLocationSearch)
            searchPhotos.visibility=View.GONE
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {

        // The flag is cleared first, so only a fresh grant sets it again.
        locationPermissionGranted = false
        when (requestCode) {
            1 -> {
                // An empty result, as when the request is interrupted, counts as denial. On denial
                // the app's system settings page opens so the user can grant the permission there.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    locationPermissionGranted = true
                    enableMyLocation()
                    requestLastLocation()
                } else {
                    val intent = Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        data = Uri.fromParts("package", packageName, null)
                    }
                    startActivity(intent)
                }
            }

            else -> {
                // Other request codes belong to the base class.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    /**
     * Saves the camera and last location only once the map exists; onCreate reads both back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        googleMap?.let {
            outState.run {
                putParcelable("camera_position", it.getCameraPosition())
                putParcelable("location", lastLocation)
            }
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Called once the fragment's map is ready, so everything that needs the map is wired here.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        if (zdTheme.isDarkMode) {
            // If the dark style resource is missing, the default style stays.
            try {
                googleMap?.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.zd_map_dark_style))
            } catch (e: Resources.NotFoundException) {
            }
        }
        mapTypeFab?.setOnClickListener(MapClickListener(this@ZDMapActivity, 0))
        // A tap or a long press picks the point.
        googleMap?.setOnMapClickListener { moveCameraTo(it) }
        googleMap?.setOnMapLongClickListener { moveCameraTo(it) }
        // Only the end of a drag re-picks, so the selection and address update once per drag and
        // not on every move.
        googleMap?.setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {
            override fun onMarkerDragStart(marker: Marker) {}
            override fun onMarkerDrag(marker: Marker) {}
            override fun onMarkerDragEnd(marker: Marker) {
                moveCameraTo(marker.position)
            }
        })
        // Redraws a selection kept in the view model, whether it survived recreation or was stored
        // by the message observer before the map was ready.
        getViewModel(this).selectedLatLng?.let { moveCameraTo(it) }
        // Applied after the selection is redrawn, then cleared so it is used only once.
        savedCameraPosition?.let { map.moveCamera(CameraUpdateFactory.newCameraPosition(it)) }
        savedCameraPosition = null
        // When permission is already held, location is enabled directly; otherwise the flow
        // continues in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(
                this.applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            locationPermissionGranted = true
            enableMyLocation()
            requestLastLocation()
        } else {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                1
            )
        }
    }

    /**
     * Does nothing while the map is not ready. Clears the map, moves to latLng, drops a draggable
     * marker, stores the selection, enables share, zooms, shows coordinates and address, then
     * expands the sheet. 
     */
    fun moveCameraTo(latLng: LatLng) {
        googleMap?.run {
            // The map is cleared, moved to the point and given a draggable marker there.
            clear()
            moveCamera(CameraUpdateFactory.newLatLng(latLng))
            addMarker(MarkerOptions().position(latLng).draggable(true))?.showInfoWindow()
            val model = getViewModel(this@ZDMapActivity)
            // The stored point feeds the share action, the stale-result guard in the IO geocoding
            // path and the null checks in onCreate and requestLastLocation.
            model.selectedLatLng = latLng
            shareButton?.run { isEnabled = true }
            val selected = model.selectedLatLng!!
            val latest = model.selectedLatLng!!
            // Animates to zoom 18 around the stored point over 500 ms.
            val zoomUpdate = CameraUpdateFactory.newLatLngZoom(LatLng(selected.latitude, latest.longitude), 18f)
            googleMap?.animateCamera(
                zoomUpdate,
                500,
                null
            )
            val sheet = findViewById<View>(2131362462)
            val behavior = BottomSheetBehavior.from(sheet)
            val location = model.selectedLatLng!!

            val geocoder = Geocoder(this@ZDMapActivity, Locale.getDefault())

            // Each coordinate is rounded to five decimals, and the Double round trip drops
            // trailing zeros: 12.8 shows as "12.8" and 12.345678 as "12.34568".
            coordinatesView?.apply {
                    text = String.format(Locale.ROOT, "%.5f", location.latitude).toDouble().toString() +" , "+
                            String.format(Locale.ROOT, "%.5f", location.longitude).toDouble().toString()
            }

            // Cleared first so that the address of an earlier pick does not stay on screen while
            // the new lookup runs.
            addressView?.text = ""
            try {
                // From API 33 the listener-based lookup calls back asynchronously. Older releases
                // use the blocking call, which is moved to the IO dispatcher to keep it off the
                // main thread.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    geocoder.getFromLocation(
                        location.latitude,
                        location.longitude,
                        1,
                        AddressGeocodeListener(this@ZDMapActivity)
                    )
                } else {
                    model.viewModelScope.launch(Dispatchers.IO) {
                        val address = try {
                            @Suppress("DEPRECATION")
                            geocoder.getFromLocation(
                                location.latitude,
                                location.longitude,
                                1
                            )
                        } catch (e: Exception) {
                            Logger.checkAndLogMessage("Exception ${e.message}")
                            null
                        }
                        // Switches back to the main thread to touch the view. The result is
                        // dropped if another point was picked meanwhile, because LatLng compares
                        // by value and selectedLatLng then differs from location.
                        withContext(Dispatchers.Main) {
                            // The result may be null or empty, and then the address text stays empty.
                            if (address?.isNotEmpty() == true && model.selectedLatLng == location) {
                                val addressName: String = address[0].getAddressLine(0)
                                addressView?.text = addressName
                            }
                        }
                    }
                }
            }catch (e:Exception){
                // Failures while starting the lookup are logged, and the address text stays empty.
                Logger.checkAndLogMessage("Exception ${e.message}")
            }
            // The sheet opens only after the texts are set; with a peek height of 0, this is when
            // it first becomes visible.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
        /**
         * Forces the lazy view model and casts it; every use of the view model inside this
         * activity goes through here.
         */
        @JvmStatic
        fun getViewModel(activity: ZDMapActivity): ZDMapViewModel {
            return activity.viewModel.value as ZDMapViewModel
        }
    }
}
