package app.snapshot

import app.binding.ValueSource

/**
 * The request headers of an item that loads from a url (image, background image, media): each
 * header name with the bound source of its value, in the order the definition gives them.
 */
class FontMap : LinkedHashMap<String, ValueSource>()
