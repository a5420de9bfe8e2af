package com.google.android.libraries.places.widget

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.libraries.places.R
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Stand-in for the Places SDK (not served by the registries here): only the members this project
 * calls.
 * A search box: the text typed is looked up when the user presses search, and the place found is
 * handed to the listener.
 */
class AutocompleteSupportFragment : Fragment() {
    private var listener: PlaceSelectionListener? = null
    private var fields: List<Place.Field> = emptyList()

    fun setPlaceFields(fields: List<Place.Field>): AutocompleteSupportFragment = apply { this.fields = fields }

    fun setOnPlaceSelectedListener(listener: PlaceSelectionListener): AutocompleteSupportFragment = apply { this.listener = listener }

    // The box sits in a frame: a <fragment> tag gives the fragment's root view the tag's own id.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { addView(searchBox(inflater)) }

    private fun searchBox(inflater: LayoutInflater): View =
        EditText(inflater.context).apply {
            id = R.id.places_autocomplete_search_input
            isSingleLine = true
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            setOnEditorActionListener { view, actionId, event ->
                val search = actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP)
                if (search) search(view.text.toString())
                search
            }
        }

    private fun search(query: String) {
        if (query.isBlank()) return
        val client = Places.createClient(requireContext())
        viewLifecycleOwner.lifecycleScope.launch {
            val place = withContext(Dispatchers.IO) { runCatching { client.findPlace(query) }.getOrNull() }
            if (place != null) listener?.onPlaceSelected(place)
            else listener?.onError(Status(CommonStatusCodes.ERROR, "No place found for $query"))
        }
    }
}
